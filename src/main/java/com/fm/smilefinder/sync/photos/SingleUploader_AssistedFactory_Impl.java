/*
 * Adapts SingleUploader_Factory to the SingleUploader_AssistedFactory interface. create passes the
 * context and worker parameters known at run time straight through, and the delegate adds the
 * injected dependencies.
 */
package com.fm.smilefinder.sync.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SingleUploader_AssistedFactory_Impl implements SingleUploader_AssistedFactory {
  private final SingleUploader_Factory delegateFactory;

  SingleUploader_AssistedFactory_Impl(SingleUploader_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SingleUploader create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one adapter around the given delegate in a Provider, so every lookup through that
   * Provider returns the same adapter object.
   */
  public static Provider<SingleUploader_AssistedFactory> create(
      SingleUploader_Factory delegateFactory) {
    return InstanceFactory.create(new SingleUploader_AssistedFactory_Impl(delegateFactory));
  }
}
