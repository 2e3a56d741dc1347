/*
 * Builds a FindViewModel from a TreatmentCentersRepository and a SavedStateHandle. The two
 * providers are stored when the factory is constructed. Each get() call resolves both of them once
 * and passes the results to newInstance, which calls the constructor directly. A caller that
 * already holds both dependencies can therefore call newInstance and skip the providers.
 */
package com.fm.smilefinder.ui.find;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.tc.TreatmentCentersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindViewModel_Factory implements Factory<FindViewModel> {
  private final Provider<TreatmentCentersRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FindViewModel_Factory(Provider<TreatmentCentersRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FindViewModel get() {
    // The repository is resolved before the handle, matching the constructor's parameter order.
    // Whether the repository instance is shared between view models depends on how its provider is
    // scoped.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FindViewModel_Factory create(
      Provider<TreatmentCentersRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FindViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static FindViewModel newInstance(TreatmentCentersRepository repository,
      SavedStateHandle savedStateHandle) {
    return new FindViewModel(repository, savedStateHandle);
  }
}
