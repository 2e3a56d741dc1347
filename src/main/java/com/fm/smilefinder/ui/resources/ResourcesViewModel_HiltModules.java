/*
 * Registers ResourcesViewModel with Hilt's view-model lookup. BindsModule maps its fully qualified
 * class name to the injected instance, typed as ViewModel. KeyModule puts the same name into a key
 * set. The two literals are kept identical so the key names its map entry, and a class rename must
 * change both.
 */
package com.fm.smilefinder.ui.resources;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResourcesViewModel_HiltModules {
  private ResourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.fm.smilefinder.ui.resources.ResourcesViewModel")
    public abstract ViewModel binds(ResourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fm.smilefinder.ui.resources.ResourcesViewModel";
    }
  }
}
