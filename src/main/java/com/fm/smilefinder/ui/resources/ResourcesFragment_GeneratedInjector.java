/*
 * Declares the method through which a ResourcesFragment receives its injected members.
 */
package com.fm.smilefinder.ui.resources;

public interface ResourcesFragment_GeneratedInjector {
  void injectResourcesFragment(ResourcesFragment resourcesFragment);
}
