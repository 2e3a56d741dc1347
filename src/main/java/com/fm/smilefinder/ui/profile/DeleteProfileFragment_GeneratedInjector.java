/*
 * Declares the method through which a DeleteProfileFragment receives its injected members.
 */
package com.fm.smilefinder.ui.profile;

public interface DeleteProfileFragment_GeneratedInjector {
  void injectDeleteProfileFragment(DeleteProfileFragment deleteProfileFragment);
}
