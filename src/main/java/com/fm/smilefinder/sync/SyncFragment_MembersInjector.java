/*
 * Performs field injection on an existing SyncFragment. injectMembers fetches a SessionUtils from
 * the provider and writes it into the fragment's sessionUtils field.
 */
package com.fm.smilefinder.sync;

import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public SyncFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<SyncFragment> create(
      Provider<SessionUtils> sessionUtilsProvider) {
    return new SyncFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  /**
   * The field is written directly, so sessionUtils in SyncFragment cannot be private. The static
   * form lets other injectors set the field without a provider.
   */
  public static void injectSessionUtils(SyncFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
