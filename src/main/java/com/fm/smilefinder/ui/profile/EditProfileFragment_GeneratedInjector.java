/*
 * Declares the method through which an EditProfileFragment receives its injected members.
 */
package com.fm.smilefinder.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
