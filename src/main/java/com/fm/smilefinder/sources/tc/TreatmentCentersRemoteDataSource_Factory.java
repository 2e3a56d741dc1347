/*
 * Creates a TreatmentCentersRemoteDataSource by calling its constructor directly with a service
 * from the provider, not through TreatmentCentersModule. No null check is needed because a
 * constructor cannot return null.
 */
package com.fm.smilefinder.sources.tc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreatmentCentersRemoteDataSource_Factory implements Factory<TreatmentCentersRemoteDataSource> {
  private final Provider<TreatmentCentersService> serviceProvider;

  public TreatmentCentersRemoteDataSource_Factory(
      Provider<TreatmentCentersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TreatmentCentersRemoteDataSource get() {
    // Every call constructs a new data source; this factory does no caching of its own.
    return newInstance(serviceProvider.get());
  }

  public static TreatmentCentersRemoteDataSource_Factory create(
      Provider<TreatmentCentersService> serviceProvider) {
    return new TreatmentCentersRemoteDataSource_Factory(serviceProvider);
  }

  public static TreatmentCentersRemoteDataSource newInstance(TreatmentCentersService service) {
    return new TreatmentCentersRemoteDataSource(service);
  }
}
