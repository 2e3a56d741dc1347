/*
 * Fills the sessionUtils field of a LoginFragment that already exists. injectMembers fetches a
 * SessionUtils from the stored provider and passes it to the static injectSessionUtils, which
 * assigns the field. Whether each injection gets the same SessionUtils depends on the provider's
 * scope.
 */
package com.fm.smilefinder.ui.login;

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
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public LoginFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<SessionUtils> sessionUtilsProvider) {
    return new LoginFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call to injectMembers asks the provider again, so injecting the same fragment twice
    // replaces the field.
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  public static void injectSessionUtils(LoginFragment instance, SessionUtils sessionUtils) {
    // The field is written directly, which requires LoginFragment.sessionUtils to be visible to
    // this package, not private.
    instance.sessionUtils = sessionUtils;
  }
}
