/*
 * Builds a CountriesViewModel for Dagger from one dependency, a SavedStateHandle. The provider is
 * stored when the factory is constructed, and each get() call asks it for a handle. That handle
 * goes to newInstance, which calls the view model's constructor directly.
 */
package com.fm.smilefinder.ui.content.countries;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountriesViewModel_Factory implements Factory<CountriesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CountriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CountriesViewModel get() {
    // Every call returns a new view model, because this factory keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CountriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CountriesViewModel_Factory(savedStateHandleProvider);
  }

  public static CountriesViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CountriesViewModel(savedStateHandle);
  }
}
