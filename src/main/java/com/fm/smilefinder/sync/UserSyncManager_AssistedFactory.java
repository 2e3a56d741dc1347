/*
 * Declares the factory type that builds UserSyncManager workers at run time from a Context and
 * WorkerParameters.
 */
package com.fm.smilefinder.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UserSyncManager_AssistedFactory extends WorkerAssistedFactory<UserSyncManager> {
}
