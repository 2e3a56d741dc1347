/*
 * Supplies TimelineViewModel instances to Dagger. The constructor stores providers for an
 * AboutRepository and a SavedStateHandle; get asks each provider for a value and passes both to
 * newInstance, which calls the TimelineViewModel constructor. create is a static shortcut for the
 * constructor.
 */
package com.fm.smilefinder.ui.about.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.fm.smilefinder.sources.about.AboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<AboutRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TimelineViewModel_Factory(Provider<AboutRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call reads both providers again and returns a new view model, because nothing is cached
   * here.
   */
  @Override
  public TimelineViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TimelineViewModel_Factory create(Provider<AboutRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TimelineViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static TimelineViewModel newInstance(AboutRepository repository,
      SavedStateHandle savedStateHandle) {
    return new TimelineViewModel(repository, savedStateHandle);
  }
}
