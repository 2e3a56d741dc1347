/*
 * Builds a ResourcesViewModel from four dependencies: a ResourcesRepository, a ResourcesLocalDao,
 * a DownloadHelper and a SavedStateHandle. The four providers are stored when the factory is
 * constructed. Each get() call resolves all four once and passes them to newInstance, which calls
 * the constructor directly. Caching or sharing of each dependency is decided by its provider, not
 * here.
 */
package com.fm.smilefinder.ui.resources;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.download_manager.DownloadHelper;
import com.fm.smilefinder.sources.resources.ResourcesLocalDao;
import com.fm.smilefinder.sources.resources.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesViewModel_Factory implements Factory<ResourcesViewModel> {
  // Supplies the repository passed first to the view model.
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  // Supplies the local DAO passed second to the view model.
  private final Provider<ResourcesLocalDao> resourcesLocalDaoProvider;

  // Supplies the download helper passed third to the view model.
  private final Provider<DownloadHelper> downloadHelperProvider;

  // Supplies the saved-state handle passed last to the view model.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResourcesViewModel_Factory(Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ResourcesLocalDao> resourcesLocalDaoProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.resourcesLocalDaoProvider = resourcesLocalDaoProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResourcesViewModel get() {
    // The providers are resolved left to right in constructor order, and a new view model is
    // returned on every call. If any provider throws, the throw propagates and no view model is
    // built.
    return newInstance(resourcesRepositoryProvider.get(), resourcesLocalDaoProvider.get(), downloadHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static ResourcesViewModel_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<ResourcesLocalDao> resourcesLocalDaoProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResourcesViewModel_Factory(resourcesRepositoryProvider, resourcesLocalDaoProvider, downloadHelperProvider, savedStateHandleProvider);
  }

  // Usable without providers, for example when all four dependencies are already at hand. The
  // argument order matches the constructor.
  public static ResourcesViewModel newInstance(ResourcesRepository resourcesRepository,
      ResourcesLocalDao resourcesLocalDao, DownloadHelper downloadHelper,
      SavedStateHandle savedStateHandle) {
    return new ResourcesViewModel(resourcesRepository, resourcesLocalDao, downloadHelper, savedStateHandle);
  }
}
