/*
 * Serves the ResourceChooserViewModel key string as a Dagger Factory<String>. Both get() and the
 * static provide() delegate to KeyModule.provide(), and a null result is rejected by
 * checkNotNullFromProvides.
 */
package com.fm.smilefinder.ui.resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResourceChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same instance is always returned. The holder class creates it on first use, and the
    // factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResourceChooserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResourceChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResourceChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
