/*
 * Builds SingleUploader instances by joining two values known only when work runs, the Context and
 * WorkerParameters, with an AppDatabase and a CasesRepository taken from Dagger providers. get
 * reads both providers and hands all four values to newInstance, which calls the constructor.
 * create is a static shortcut for the constructor.
 */
package com.fm.smilefinder.sync.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fm.smilefinder.sources.base.AppDatabase;
import com.fm.smilefinder.sources.cases.CasesRepository;

import javax.inject.Provider;

public final class SingleUploader_Factory {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CasesRepository> casesRepositoryProvider;

  public SingleUploader_Factory(Provider<AppDatabase> databaseProvider,
      Provider<CasesRepository> casesRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.casesRepositoryProvider = casesRepositoryProvider;
  }

  /**
   * Both providers are read again on every call, so whether two workers share a database or
   * repository object depends on how those providers are scoped.
   */
  public SingleUploader get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, databaseProvider.get(), casesRepositoryProvider.get());
  }

  public static SingleUploader_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<CasesRepository> casesRepositoryProvider) {
    return new SingleUploader_Factory(databaseProvider, casesRepositoryProvider);
  }

  public static SingleUploader newInstance(Context appContext, WorkerParameters workerParams,
      AppDatabase database, CasesRepository casesRepository) {
    return new SingleUploader(appContext, workerParams, database, casesRepository);
  }
}
