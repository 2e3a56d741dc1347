/*
 * Implements SyncManager_AssistedFactory by forwarding the run-time Context and WorkerParameters
 * to SyncManager_Factory, which adds the injected session utilities and repositories.
 */
package com.fm.smilefinder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncManager_AssistedFactory_Impl implements SyncManager_AssistedFactory {
  private final SyncManager_Factory delegateFactory;

  SyncManager_AssistedFactory_Impl(SyncManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncManager create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncManager_AssistedFactory> create(SyncManager_Factory delegateFactory) {
    // InstanceFactory wraps this one implementation, so every get() on the returned provider
    // yields the same object.
    return InstanceFactory.create(new SyncManager_AssistedFactory_Impl(delegateFactory));
  }
}
