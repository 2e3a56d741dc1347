/*
 * Builds a ResourceChooserViewModel from a ResourcesRepository and a SavedStateHandle. Both
 * providers are stored when the factory is constructed, and get() resolves each of them once per
 * call. The results, repository first, go to newInstance. newInstance calls the constructor
 * directly, so it can also be used with dependencies the caller already has.
 */
package com.fm.smilefinder.ui.resources;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.resources.ResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceChooserViewModel_Factory implements Factory<ResourceChooserViewModel> {
  private final Provider<ResourcesRepository> resourcesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResourceChooserViewModel_Factory(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourcesRepositoryProvider = resourcesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResourceChooserViewModel get() {
    // Every call resolves both providers afresh and returns a new view model. Repository sharing
    // depends only on the scope of the repository's provider.
    return newInstance(resourcesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ResourceChooserViewModel_Factory create(
      Provider<ResourcesRepository> resourcesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResourceChooserViewModel_Factory(resourcesRepositoryProvider, savedStateHandleProvider);
  }

  // Argument order follows the view model's constructor: repository, then saved state.
  public static ResourceChooserViewModel newInstance(ResourcesRepository resourcesRepository,
      SavedStateHandle savedStateHandle) {
    return new ResourceChooserViewModel(resourcesRepository, savedStateHandle);
  }
}
