/*
 * Declares the method through which a ResourceChooserFragment receives its injected members.
 */
package com.fm.smilefinder.ui.resources;

public interface ResourceChooserFragment_GeneratedInjector {
  void injectResourceChooserFragment(ResourceChooserFragment resourceChooserFragment);
}
