/*
 * Builds an AboutRepository by first pulling an AboutRemoteDataSource from the injected provider
 * and then passing it to AboutModule.provideRepository. The data source is always resolved before
 * the repository, on every get call.
 */
package com.fm.smilefinder.sources.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideRepositoryFactory implements Factory<AboutRepository> {
  private final AboutModule module;

  private final Provider<AboutRemoteDataSource> remoteDataSourceProvider;

  public AboutModule_ProvideRepositoryFactory(AboutModule module,
      Provider<AboutRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AboutRepository get() {
    // The provider is asked inside get rather than in the constructor, so the data source is
    // created only when a repository is actually requested.
    return provideRepository(module, remoteDataSourceProvider.get());
  }

  public static AboutModule_ProvideRepositoryFactory create(AboutModule module,
      Provider<AboutRemoteDataSource> remoteDataSourceProvider) {
    return new AboutModule_ProvideRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static AboutRepository provideRepository(AboutModule instance,
      AboutRemoteDataSource remoteDataSource) {
    // A null result from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(remoteDataSource));
  }
}
