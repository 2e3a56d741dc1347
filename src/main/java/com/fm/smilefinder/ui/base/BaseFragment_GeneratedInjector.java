/*
 * Declares the one hook that fills a BaseFragment's injected fields in place.
 */
package com.fm.smilefinder.ui.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
