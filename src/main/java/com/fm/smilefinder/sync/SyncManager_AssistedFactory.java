/*
 * Declares the factory type that builds SyncManager workers at run time from a Context and
 * WorkerParameters.
 */
package com.fm.smilefinder.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncManager_AssistedFactory extends WorkerAssistedFactory<SyncManager> {
}
