/*
 * Registers SyncManager_AssistedFactory in a map of worker factories under the string key equal to
 * SyncManager's full class name, so a lookup by that name finds this factory.
 */
package com.fm.smilefinder.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.fm.smilefinder.sync.SyncManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncManager_AssistedFactory factory);
}
