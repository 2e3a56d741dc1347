/*
 * Supplies an AboutRemoteDataSource on demand by calling the held AboutModule's
 * provideRemoteDataSource each time get runs. No instance is cached here, so reuse depends on the
 * module or on the surrounding scope.
 */
package com.fm.smilefinder.sources.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideRemoteDataSourceFactory implements Factory<AboutRemoteDataSource> {
  private final AboutModule module;

  public AboutModule_ProvideRemoteDataSourceFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutRemoteDataSource get() {
    return provideRemoteDataSource(module);
  }

  public static AboutModule_ProvideRemoteDataSourceFactory create(AboutModule module) {
    return new AboutModule_ProvideRemoteDataSourceFactory(module);
  }

  public static AboutRemoteDataSource provideRemoteDataSource(AboutModule instance) {
    // Throws if the module returns null, so a caller never receives a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource());
  }
}
