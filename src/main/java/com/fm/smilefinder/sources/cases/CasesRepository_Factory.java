/*
 * Creates a CasesRepository directly through its constructor, drawing the CasesRemoteDataSource
 * from the provider on each get call. Unlike the module-based factory, no module method or null
 * check sits between them.
 */
package com.fm.smilefinder.sources.cases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasesRepository_Factory implements Factory<CasesRepository> {
  private final Provider<CasesRemoteDataSource> remoteDataSourceProvider;

  public CasesRepository_Factory(Provider<CasesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CasesRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CasesRepository_Factory create(
      Provider<CasesRemoteDataSource> remoteDataSourceProvider) {
    return new CasesRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build a repository without any provider.
   */
  public static CasesRepository newInstance(CasesRemoteDataSource remoteDataSource) {
    return new CasesRepository(remoteDataSource);
  }
}
