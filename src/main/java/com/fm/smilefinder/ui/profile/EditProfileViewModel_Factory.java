/*
 * Builds an EditProfileViewModel for Dagger from one dependency, a SavedStateHandle. Each get()
 * call takes a handle from the stored provider and passes it to newInstance, which calls the view
 * model's constructor directly.
 */
package com.fm.smilefinder.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Produces a new view model on each call; this factory caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditProfileViewModel_Factory(savedStateHandleProvider);
  }

  public static EditProfileViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EditProfileViewModel(savedStateHandle);
  }
}
