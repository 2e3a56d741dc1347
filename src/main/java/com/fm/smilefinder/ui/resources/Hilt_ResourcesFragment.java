package com.fm.smilefinder.ui.resources;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of ResourcesFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects ResourcesFragment's own members, its base's included.
 */
public abstract class Hilt_ResourcesFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResourcesFragment_GeneratedInjector) this.generatedComponent()).injectResourcesFragment(UnsafeCasts.<ResourcesFragment>unsafeCast(this));
    }
  }
}
