/*
 * Fills a BaseFragment's sessionUtils field with a value taken from a SessionUtils provider. The
 * provider is asked for a value on each injectMembers call. The static setter is shared: the
 * subclass injectors for CommentFragment, CaseStep3Fragment and CaseReadFragment call it to fill
 * the same inherited field.
 */
package com.fm.smilefinder.ui.base;

import com.fm.smilefinder.utils.SessionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SessionUtils> sessionUtilsProvider;

  public BaseFragment_MembersInjector(Provider<SessionUtils> sessionUtilsProvider) {
    this.sessionUtilsProvider = sessionUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SessionUtils> sessionUtilsProvider) {
    return new BaseFragment_MembersInjector(sessionUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSessionUtils(instance, sessionUtilsProvider.get());
  }

  /**
   * Static, so subclass injectors can set the inherited field without holding an instance of this
   * class.
   */
  public static void injectSessionUtils(BaseFragment instance, SessionUtils sessionUtils) {
    instance.sessionUtils = sessionUtils;
  }
}
