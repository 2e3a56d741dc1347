/*
 * Provides the ResourcesLocalDao by asking the given ResourceModule instance to take it from the
 * AppDatabase that the provider supplies. checkNotNullFromProvides turns a null DAO into a
 * NullPointerException.
 */
package com.fm.smilefinder.sources.resources;

import com.fm.smilefinder.sources.base.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvideResourcesLocalDaoFactory implements Factory<ResourcesLocalDao> {
  private final ResourceModule module;

  private final Provider<AppDatabase> dbProvider;

  public ResourceModule_ProvideResourcesLocalDaoFactory(ResourceModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ResourcesLocalDao get() {
    // The module instance is fixed when the factory is built, while the database is fetched from
    // the provider on every call.
    return provideResourcesLocalDao(module, dbProvider.get());
  }

  public static ResourceModule_ProvideResourcesLocalDaoFactory create(ResourceModule module, Provider<AppDatabase> dbProvider) {
    return new ResourceModule_ProvideResourcesLocalDaoFactory(module, dbProvider);
  }

  public static ResourcesLocalDao provideResourcesLocalDao(ResourceModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesLocalDao(db));
  }
}
