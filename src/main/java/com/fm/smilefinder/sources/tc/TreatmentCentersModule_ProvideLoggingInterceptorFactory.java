/*
 * Passes the HttpLoggingInterceptor from TreatmentCentersModule to the injection graph. A null
 * from the module is turned into an exception instead of being handed on.
 */
package com.fm.smilefinder.sources.tc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TreatmentCentersModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // This delegates to the static method, so each call goes back to the module. The factory keeps
    // no earlier interceptor.
    return provideLoggingInterceptor();
  }

  public static TreatmentCentersModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final TreatmentCentersModule_ProvideLoggingInterceptorFactory INSTANCE = new TreatmentCentersModule_ProvideLoggingInterceptorFactory();
  }
}
