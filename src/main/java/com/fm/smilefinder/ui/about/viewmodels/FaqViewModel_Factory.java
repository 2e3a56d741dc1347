/*
 * Supplies FaqViewModel instances to Dagger. The constructor stores providers for an
 * AboutRepository and a SavedStateHandle; get asks each provider for a value and passes both to
 * newInstance, which calls the FaqViewModel constructor. create is a static shortcut for the
 * constructor.
 */
package com.fm.smilefinder.ui.about.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.about.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<AboutRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FaqViewModel_Factory(Provider<AboutRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call reads both providers again and returns a new view model, because nothing is cached
   * here.
   */
  @Override
  public FaqViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<AboutRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FaqViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static FaqViewModel newInstance(AboutRepository repository,
      SavedStateHandle savedStateHandle) {
    return new FaqViewModel(repository, savedStateHandle);
  }
}
