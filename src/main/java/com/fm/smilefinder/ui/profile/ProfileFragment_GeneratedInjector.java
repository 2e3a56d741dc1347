/*
 * Declares the method through which a ProfileFragment receives its injected members.
 */
package com.fm.smilefinder.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
