/*
 * Declares the method through which a FindFragment receives its injected members.
 */
package com.fm.smilefinder.ui.find;

public interface FindFragment_GeneratedInjector {
  void injectFindFragment(FindFragment findFragment);
}
