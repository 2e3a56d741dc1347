/*
 * Supplies the OkHttpClient to the injection graph by asking the TreatmentCentersModule singleton
 * for it. The factory holds no state, so create() always returns the same shared instance.
 */
package com.fm.smilefinder.sources.tc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class TreatmentCentersModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideApiClient();
  }

  public static TreatmentCentersModule_ProvideApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideApiClient() {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null client.
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideApiClient());
  }

  private static final class InstanceHolder {
    private static final TreatmentCentersModule_ProvideApiClientFactory INSTANCE = new TreatmentCentersModule_ProvideApiClientFactory();
  }
}
