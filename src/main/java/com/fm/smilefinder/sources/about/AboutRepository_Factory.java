/*
 * Creates an AboutRepository directly through its constructor, drawing the AboutRemoteDataSource
 * from the provider on each get call. Unlike the module-based factory, no module method or null
 * check sits between them.
 */
package com.fm.smilefinder.sources.about;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRepository_Factory implements Factory<AboutRepository> {
  private final Provider<AboutRemoteDataSource> remoteDataSourceProvider;

  public AboutRepository_Factory(Provider<AboutRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AboutRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AboutRepository_Factory create(
      Provider<AboutRemoteDataSource> remoteDataSourceProvider) {
    return new AboutRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build a repository without any provider.
   */
  public static AboutRepository newInstance(AboutRemoteDataSource remoteDataSource) {
    return new AboutRepository(remoteDataSource);
  }
}
