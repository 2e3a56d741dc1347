/*
 * Provides the ResourcesRemoteDataSource directly from the held ResourceModule, with no other
 * input. Each get calls the module's provide method again, and a null result throws a
 * NullPointerException.
 */
package com.fm.smilefinder.sources.resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceModule_ProvideResourcesRemoteDataSourceFactory implements Factory<ResourcesRemoteDataSource> {
  private final ResourceModule module;

  public ResourceModule_ProvideResourcesRemoteDataSourceFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public ResourcesRemoteDataSource get() {
    return provideResourcesRemoteDataSource(module);
  }

  public static ResourceModule_ProvideResourcesRemoteDataSourceFactory create(ResourceModule module) {
    return new ResourceModule_ProvideResourcesRemoteDataSourceFactory(module);
  }

  /**
   * Static, so the module can be asked directly without building a factory.
   */
  public static ResourcesRemoteDataSource provideResourcesRemoteDataSource(ResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesRemoteDataSource());
  }
}
