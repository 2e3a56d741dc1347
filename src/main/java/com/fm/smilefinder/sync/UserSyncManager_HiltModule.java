/*
 * Adds UserSyncManager_AssistedFactory to the worker-factory map under UserSyncManager's full
 * class name, binding it as a WorkerAssistedFactory for a ListenableWorker subtype.
 */
package com.fm.smilefinder.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserSyncManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.fm.smilefinder.sync.UserSyncManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UserSyncManager_AssistedFactory factory);
}
