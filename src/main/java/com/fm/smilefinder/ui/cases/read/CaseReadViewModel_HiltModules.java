/*
 * Registers CaseReadViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a key set. BindsModule puts the class into a map of ViewModel bindings under
 * that same string key.
 */
package com.fm.smilefinder.ui.cases.read;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CaseReadViewModel_HiltModules {
  private CaseReadViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule below; otherwise the key set names an
      // entry that the map does not hold.
      return "com.fm.smilefinder.ui.cases.read.CaseReadViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.fm.smilefinder.ui.cases.read.CaseReadViewModel")
    public abstract ViewModel binds(CaseReadViewModel vm);
  }
}
