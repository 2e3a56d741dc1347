/*
 * Builds SyncManager workers by combining two values known only at run time, the application
 * Context and the WorkerParameters, with five injected dependencies: SessionUtils and the about,
 * cases, resources and treatment-centers repositories. SyncManager_AssistedFactory_Impl calls
 * get() with the run-time values, while the five providers are fixed when the factory is
 * constructed. It does not implement Factory because its get() needs arguments.
 */
package com.fm.smilefinder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fm.smilefinder.sources.about.AboutRepository;
import com.fm.smilefinder.sources.cases.CasesRepository;
import com.fm.smilefinder.sources.resources.ResourcesRepository;
import com.fm.smilefinder.sources.tc.TreatmentCentersRepository;
import com.fm.smilefinder.utils.SessionUtils;

import javax.inject.Provider;

public final class SyncManager_Factory {
  /**
   * Each of the five providers is queried once per get(), so every SyncManager receives whatever
   * instance its provider returns at that moment.
   */
  private final Provider<SessionUtils> sessionUtilsProvider;

  private final Provider<AboutRepository> aboutRepositoryProvider;

  private final Provider<CasesRepository> casesRepositoryProvider;

  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<TreatmentCentersRepository> treatmentCentersRepositoryProvider;

  public SyncManager_Factory(Provider<SessionUtils> sessionUtilsProvider,
      Provider<AboutRepository> aboutRepositoryProvider,
      Provider<CasesRepository> casesRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TreatmentCentersRepository> treatmentCentersRepositoryProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
    this.aboutRepositoryProvider = aboutRepositoryProvider;
    this.casesRepositoryProvider = casesRepositoryProvider;
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.treatmentCentersRepositoryProvider = treatmentCentersRepositoryProvider;
  }

  public SyncManager get(Context appContext, WorkerParameters workerParams) {
    // The providers are called in argument order, from session utilities to treatment centers. If
    // any of them throws, the SyncManager is never constructed.
    return newInstance(appContext, workerParams, sessionUtilsProvider.get(), aboutRepositoryProvider.get(), casesRepositoryProvider.get(), resourcesRepositoryProvider.get(), treatmentCentersRepositoryProvider.get());
  }

  public static SyncManager_Factory create(Provider<SessionUtils> sessionUtilsProvider,
      Provider<AboutRepository> aboutRepositoryProvider,
      Provider<CasesRepository> casesRepositoryProvider,
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<TreatmentCentersRepository> treatmentCentersRepositoryProvider) {
    return new SyncManager_Factory(sessionUtilsProvider, aboutRepositoryProvider, casesRepositoryProvider, resourcesRepositoryProvider, treatmentCentersRepositoryProvider);
  }

  /**
   * Passes all seven values to SyncManager's constructor in the same order, with no null checks,
   * for callers that already hold every dependency.
   */
  public static SyncManager newInstance(Context appContext, WorkerParameters workerParams,
      SessionUtils sessionUtils, AboutRepository aboutRepository, CasesRepository casesRepository,
      ResourcesRepository resourcesRepository,
      TreatmentCentersRepository treatmentCentersRepository) {
    return new SyncManager(appContext, workerParams, sessionUtils, aboutRepository, casesRepository, resourcesRepository, treatmentCentersRepository);
  }
}
