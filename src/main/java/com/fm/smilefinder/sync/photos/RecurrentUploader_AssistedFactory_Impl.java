/*
 * Adapts RecurrentUploader_Factory to the RecurrentUploader_AssistedFactory interface. create
 * passes the context and worker parameters known at run time straight through, and the delegate
 * adds the injected dependencies.
 */
package com.fm.smilefinder.sync.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecurrentUploader_AssistedFactory_Impl implements RecurrentUploader_AssistedFactory {
  private final RecurrentUploader_Factory delegateFactory;

  RecurrentUploader_AssistedFactory_Impl(RecurrentUploader_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecurrentUploader create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one adapter around the given delegate in a Provider, so every lookup through that
   * Provider returns the same adapter object.
   */
  public static Provider<RecurrentUploader_AssistedFactory> create(
      RecurrentUploader_Factory delegateFactory) {
    return InstanceFactory.create(new RecurrentUploader_AssistedFactory_Impl(delegateFactory));
  }
}
