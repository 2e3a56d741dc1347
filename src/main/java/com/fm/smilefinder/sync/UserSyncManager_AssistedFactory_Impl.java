/*
 * Implements UserSyncManager_AssistedFactory by handing the run-time Context and WorkerParameters
 * to UserSyncManager_Factory, which adds the injected CasesRepository and builds the worker.
 */
package com.fm.smilefinder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserSyncManager_AssistedFactory_Impl implements UserSyncManager_AssistedFactory {
  private final UserSyncManager_Factory delegateFactory;

  UserSyncManager_AssistedFactory_Impl(UserSyncManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserSyncManager create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UserSyncManager_AssistedFactory> create(
      UserSyncManager_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so the returned provider always yields the
    // same object.
    return InstanceFactory.create(new UserSyncManager_AssistedFactory_Impl(delegateFactory));
  }
}
