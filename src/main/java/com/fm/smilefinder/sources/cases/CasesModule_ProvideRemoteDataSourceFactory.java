/*
 * Supplies a CasesRemoteDataSource by resolving a Context from its provider on each get call and
 * handing it to CasesModule.provideRemoteDataSource. The Context is fetched per call rather than
 * stored, so the factory holds only the provider and the module.
 */
package com.fm.smilefinder.sources.cases;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CasesModule_ProvideRemoteDataSourceFactory implements Factory<CasesRemoteDataSource> {
  private final CasesModule module;

  private final Provider<Context> contextProvider;

  public CasesModule_ProvideRemoteDataSourceFactory(CasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CasesRemoteDataSource get() {
    return provideRemoteDataSource(module, contextProvider.get());
  }

  public static CasesModule_ProvideRemoteDataSourceFactory create(CasesModule module,
      Provider<Context> contextProvider) {
    return new CasesModule_ProvideRemoteDataSourceFactory(module, contextProvider);
  }

  public static CasesRemoteDataSource provideRemoteDataSource(CasesModule instance,
      Context context) {
    // Throws instead of returning null if the module yields no data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(context));
  }
}
