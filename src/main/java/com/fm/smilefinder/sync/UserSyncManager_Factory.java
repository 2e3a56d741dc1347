/*
 * Builds UserSyncManager workers from a run-time Context and WorkerParameters plus a
 * CasesRepository taken from an injected provider. The assisted factory implementation supplies
 * the two run-time values through get().
 */
package com.fm.smilefinder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fm.smilefinder.sources.cases.CasesRepository;

import javax.inject.Provider;

public final class UserSyncManager_Factory {
  private final Provider<CasesRepository> casesRepositoryProvider;

  public UserSyncManager_Factory(Provider<CasesRepository> casesRepositoryProvider) {
    this.casesRepositoryProvider = casesRepositoryProvider;
  }

  public UserSyncManager get(Context appContext, WorkerParameters workerParams) {
    // The repository is fetched on every call, so each worker gets whatever the provider returns
    // at that moment.
    return newInstance(appContext, workerParams, casesRepositoryProvider.get());
  }

  public static UserSyncManager_Factory create(Provider<CasesRepository> casesRepositoryProvider) {
    return new UserSyncManager_Factory(casesRepositoryProvider);
  }

  public static UserSyncManager newInstance(Context appContext, WorkerParameters workerParams,
      CasesRepository casesRepository) {
    return new UserSyncManager(appContext, workerParams, casesRepository);
  }
}
