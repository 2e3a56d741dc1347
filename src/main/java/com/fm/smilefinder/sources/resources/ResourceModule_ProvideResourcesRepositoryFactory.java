/*
 * Supplies a ResourcesRepository to Dagger. It passes the local DAO, the remote data source and
 * the download helper, each taken from its own Provider, to
 * ResourceModule.provideResourcesRepository. The providers are read only when get() runs, not when
 * the factory is built. The module's result is checked for null before it is returned.
 */
package com.fm.smilefinder.sources.resources;

import com.fm.smilefinder.download_manager.DownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvideResourcesRepositoryFactory implements Factory<ResourcesRepository> {
  private final ResourceModule module;

  private final Provider<ResourcesLocalDao> localDaoProvider;

  private final Provider<ResourcesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public ResourceModule_ProvideResourcesRepositoryFactory(ResourceModule module, Provider<ResourcesLocalDao> localDaoProvider, Provider<ResourcesRemoteDataSource> remoteDataSourceProvider, Provider<DownloadHelper> downloadHelperProvider) {
    this.module = module;
    this.localDaoProvider = localDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  @Override
  public ResourcesRepository get() {
    // Asks each provider again on every call, so the repository is built from whatever instances
    // those providers hand out at that moment.
    return provideResourcesRepository(module, localDaoProvider.get(), remoteDataSourceProvider.get(), downloadHelperProvider.get());
  }

  public static ResourceModule_ProvideResourcesRepositoryFactory create(ResourceModule module, Provider<ResourcesLocalDao> localDaoProvider, Provider<ResourcesRemoteDataSource> remoteDataSourceProvider, Provider<DownloadHelper> downloadHelperProvider) {
    return new ResourceModule_ProvideResourcesRepositoryFactory(module, localDaoProvider, remoteDataSourceProvider, downloadHelperProvider);
  }

  public static ResourcesRepository provideResourcesRepository(ResourceModule instance, ResourcesLocalDao localDao, ResourcesRemoteDataSource remoteDataSource, DownloadHelper downloadHelper) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesRepository(localDao, remoteDataSource, downloadHelper));
  }
}
