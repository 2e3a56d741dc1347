/*
 * Constructs a TreatmentCentersRepository directly from an AppDatabase and a
 * TreatmentCentersRemoteDataSource, each fetched from its provider when get() runs. It builds the
 * same type as TreatmentCentersModule_ProvideRepositoryFactory but calls the constructor directly
 * instead of going through the module.
 */
package com.fm.smilefinder.sources.tc;

import com.fm.smilefinder.sources.base.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreatmentCentersRepository_Factory implements Factory<TreatmentCentersRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider;

  public TreatmentCentersRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TreatmentCentersRepository get() {
    // Arguments are evaluated left to right: the database first, then the remote data source. Each
    // call yields a new repository.
    return newInstance(databaseProvider.get(), remoteDataSourceProvider.get());
  }

  public static TreatmentCentersRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider) {
    return new TreatmentCentersRepository_Factory(databaseProvider, remoteDataSourceProvider);
  }

  /**
   * This static form is for callers that already hold both dependencies. It does no null checks,
   * so null arguments go straight to the constructor.
   */
  public static TreatmentCentersRepository newInstance(AppDatabase database,
      TreatmentCentersRemoteDataSource remoteDataSource) {
    return new TreatmentCentersRepository(database, remoteDataSource);
  }
}
