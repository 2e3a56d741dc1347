/*
 * Marks the Dagger assisted factory through which Hilt's WorkManager support builds SingleUploader
 * workers.
 */
package com.fm.smilefinder.sync.photos;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SingleUploader_AssistedFactory extends WorkerAssistedFactory<SingleUploader> {}
