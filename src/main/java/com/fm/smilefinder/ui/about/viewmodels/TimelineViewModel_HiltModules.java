/*
 * Holds two Dagger modules for TimelineViewModel. BindsModule puts the view model into Hilt's
 * view-model map under its fully qualified class name, and KeyModule adds that same name to the
 * matching key set, so the map entry and the key set agree.
 */
package com.fm.smilefinder.ui.about.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the string KeyModule returns, so rename both together if the class
     * moves.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.fm.smilefinder.ui.about.viewmodels.TimelineViewModel")
    public abstract ViewModel binds(TimelineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.fm.smilefinder.ui.about.viewmodels.TimelineViewModel";
    }
  }
}
