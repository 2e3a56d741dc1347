/*
 * Registers the RecurrentUploader assisted factory in Dagger's map of worker factories under the
 * worker's fully qualified class name, so a lookup by that name yields this factory.
 */
package com.fm.smilefinder.sync.photos;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RecurrentUploader_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.fm.smilefinder.sync.photos.RecurrentUploader")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RecurrentUploader_AssistedFactory factory);
}
