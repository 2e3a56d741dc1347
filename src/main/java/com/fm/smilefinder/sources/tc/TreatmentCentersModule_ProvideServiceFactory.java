/*
 * Turns a Retrofit instance, supplied through a provider, into a TreatmentCentersService by
 * calling the module's provideService. A null result makes it fail at once.
 */
package com.fm.smilefinder.sources.tc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TreatmentCentersModule_ProvideServiceFactory implements Factory<TreatmentCentersService> {
  /**
   * This provider is queried on every get(); the factory keeps no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TreatmentCentersModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TreatmentCentersService get() {
    return provideService(retrofitProvider.get());
  }

  public static TreatmentCentersModule_ProvideServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TreatmentCentersModule_ProvideServiceFactory(retrofitProvider);
  }

  /**
   * This static entry point works with a Retrofit the caller has already resolved, without going
   * through the provider.
   */
  public static TreatmentCentersService provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideService(retrofit));
  }
}
