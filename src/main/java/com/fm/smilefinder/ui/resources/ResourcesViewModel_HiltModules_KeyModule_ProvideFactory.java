/*
 * Exposes the ResourcesViewModel key string as a Dagger Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide(), which is checked for null before it is returned.
 */
package com.fm.smilefinder.ui.resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single instance that the holder class creates on first access. This is
    // enough because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResourcesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
