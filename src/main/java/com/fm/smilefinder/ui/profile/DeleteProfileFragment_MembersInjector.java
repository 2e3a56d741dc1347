/*
 * Fills the sessionUtils field of a DeleteProfileFragment after the fragment has been constructed.
 * injectMembers takes a SessionUtils from the provider passed in through the constructor or
 * create(). It then passes that value to the static injectSessionUtils, which assigns it to the
 * fragment.
 */
package com.fm.smilefinder.ui.profile;

import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeleteProfileFragment_MembersInjector implements MembersInjector<DeleteProfileFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public DeleteProfileFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<DeleteProfileFragment> create(
      Provider<SessionUtils> sessionUtilsProvider) {
    return new DeleteProfileFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(DeleteProfileFragment instance) {
    // The provider is queried on every call, so the fragment holds whatever instance it supplied
    // most recently.
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  public static void injectSessionUtils(DeleteProfileFragment instance, SessionUtils sessionUtils) {
    // A plain field assignment, which requires DeleteProfileFragment.sessionUtils to be
    // non-private. This method can also be called on its own to set the field without a provider.
    instance.sessionUtils = sessionUtils;
  }
}
