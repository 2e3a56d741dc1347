/*
 * Builds a CasesViewModel from a CasesRepository and a SavedStateHandle, each taken from its own
 * provider. The static create method wraps the two providers in a factory. The static newInstance
 * method builds the view model straight from values the caller already holds.
 */
package com.fm.smilefinder.ui.cases;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.cases.CasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasesViewModel_Factory implements Factory<CasesViewModel> {
  private final Provider<CasesRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CasesViewModel_Factory(Provider<CasesRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CasesViewModel get() {
    // Both providers are asked again on every call and nothing is cached, so each get() returns a
    // new view model. The repository goes first and the saved state second, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CasesViewModel_Factory create(Provider<CasesRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CasesViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static CasesViewModel newInstance(CasesRepository repository,
      SavedStateHandle savedStateHandle) {
    return new CasesViewModel(repository, savedStateHandle);
  }
}
