/*
 * Sets the sessionUtils field of a MainActivity. injectMembers asks the provider given at
 * construction for a SessionUtils and hands it to the static injectSessionUtils, which does the
 * assignment.
 */
package com.fm.smilefinder;

import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Asked once per injectMembers call, so whether activities share one SessionUtils depends on how
   * its binding is scoped.
   */
  private final Provider<SessionUtils> sessionUtilsProvider;

  public MainActivity_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SessionUtils> sessionUtilsProvider) {
    return new MainActivity_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  public static void injectSessionUtils(MainActivity instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
