/*
 * Assembles a TreatmentCentersRepository by passing an AppDatabase and a
 * TreatmentCentersRemoteDataSource to the module's provideRepository. The module, not this
 * factory, decides how the repository is built. Both dependencies come from providers fixed at
 * construction and are fetched again on every get().
 */
package com.fm.smilefinder.sources.tc;

import com.fm.smilefinder.sources.base.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TreatmentCentersModule_ProvideRepositoryFactory implements Factory<TreatmentCentersRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider;

  public TreatmentCentersModule_ProvideRepositoryFactory(Provider<AppDatabase> dbProvider,
      Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider) {
    this.dbProvider = dbProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TreatmentCentersRepository get() {
    // Java evaluates arguments left to right, so the database is resolved before the remote data
    // source. If either provider throws, no repository is built.
    return provideRepository(dbProvider.get(), remoteDataSourceProvider.get());
  }

  public static TreatmentCentersModule_ProvideRepositoryFactory create(
      Provider<AppDatabase> dbProvider,
      Provider<TreatmentCentersRemoteDataSource> remoteDataSourceProvider) {
    return new TreatmentCentersModule_ProvideRepositoryFactory(dbProvider, remoteDataSourceProvider);
  }

  public static TreatmentCentersRepository provideRepository(AppDatabase db,
      TreatmentCentersRemoteDataSource remoteDataSource) {
    // A null returned by the module becomes an exception here rather than a null handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(TreatmentCentersModule.INSTANCE.provideRepository(db, remoteDataSource));
  }
}
