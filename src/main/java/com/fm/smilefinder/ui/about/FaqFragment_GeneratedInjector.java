/*
 * Declares the hook through which the dependency graph injects the members of a FaqFragment.
 */
package com.fm.smilefinder.ui.about;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
