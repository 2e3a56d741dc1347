/*
 * Declares the hook through which the dependency graph injects the members of an AboutFragment.
 */
package com.fm.smilefinder.ui.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
