/*
 * Builds a TreatmentCentersRemoteDataSource through TreatmentCentersModule, taking the
 * TreatmentCentersService from a provider only when get() runs. Unlike the factories without
 * arguments, each create() returns a new factory bound to the provider it is given.
 */
package com.fm.smilefinder.sources.tc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TreatmentCentersModule_ProvideRemoteDataSourceFactory implements Factory<TreatmentCentersRemoteDataSource> {
  /**
   * This provider is queried on every get(), so how widely the service is shared depends on
   * whoever supplies the provider.
   */
  private final Provider<TreatmentCentersService> serviceProvider;

  public TreatmentCentersModule_ProvideRemoteDataSourceFactory(
      Provider<TreatmentCentersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TreatmentCentersRemoteDataSource get() {
    return provideRemoteDataSource(serviceProvider.get());
  }

  public static TreatmentCentersModule_ProvideRemoteDataSourceFactory create(
      Provider<TreatmentCentersService> serviceProvider) {
    return new TreatmentCentersModule_ProvideRemoteDataSourceFactory(serviceProvider);
  }

  public static TreatmentCentersRemoteDataSource provideRemoteDataSource(
      TreatmentCentersService service) {
    // If the module returns null, this throws instead of injecting a null data source.
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideRemoteDataSource(service));
  }
}
