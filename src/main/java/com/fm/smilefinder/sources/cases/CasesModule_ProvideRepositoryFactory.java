/*
 * Builds a CasesRepository by first pulling a CasesRemoteDataSource from the injected provider and
 * then passing it to CasesModule.provideRepository. The data source is always resolved before the
 * repository, on every get call.
 */
package com.fm.smilefinder.sources.cases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasesModule_ProvideRepositoryFactory implements Factory<CasesRepository> {
  private final CasesModule module;

  private final Provider<CasesRemoteDataSource> remoteDataSourceProvider;

  public CasesModule_ProvideRepositoryFactory(CasesModule module,
      Provider<CasesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CasesRepository get() {
    // The provider is asked inside get rather than in the constructor, so the data source is
    // created only when a repository is actually requested.
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static CasesModule_ProvideRepositoryFactory create(CasesModule module,
      Provider<CasesRemoteDataSource> remoteDataSourceProvider) {
    return new CasesModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static CasesRepository provideRepository(CasesModule instance,
      CasesRemoteDataSource remoteDataSource) {
    // A null result from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(remoteDataSource));
  }
}
