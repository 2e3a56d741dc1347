/*
 * Builds a CaseViewModel from a CasesRepository and a SavedStateHandle, each taken from its own
 * provider. The static create method wraps the two providers in a factory. The static newInstance
 * method builds the view model straight from values the caller already holds.
 */
package com.fm.smilefinder.ui.cases.edit;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.cases.CasesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseViewModel_Factory implements Factory<CaseViewModel> {
  private final Provider<CasesRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CaseViewModel_Factory(Provider<CasesRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CaseViewModel get() {
    // Both providers are asked again on each call and nothing is cached, so each get() returns a
    // new view model. The repository goes first and the saved state second, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CaseViewModel_Factory create(Provider<CasesRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CaseViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static CaseViewModel newInstance(CasesRepository repository,
      SavedStateHandle savedStateHandle) {
    return new CaseViewModel(repository, savedStateHandle);
  }
}
