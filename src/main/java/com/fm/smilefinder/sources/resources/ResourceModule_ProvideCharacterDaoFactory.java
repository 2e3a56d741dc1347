package com.fm.smilefinder.sources.resources;

import com.fm.smilefinder.sources.base.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_ProvideCharacterDaoFactory implements Factory<ResourcesLocalDao> {
  private final ResourceModule module;

  private final Provider<AppDatabase> dbProvider;

  public ResourceModule_ProvideCharacterDaoFactory(ResourceModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ResourcesLocalDao get() {
    return provideCharacterDao(module, dbProvider.get());
  }

  public static ResourceModule_ProvideCharacterDaoFactory create(ResourceModule module, Provider<AppDatabase> dbProvider) {
    return new ResourceModule_ProvideCharacterDaoFactory(module, dbProvider);
  }

  public static ResourcesLocalDao provideCharacterDao(ResourceModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharacterDao(db));
  }
}
