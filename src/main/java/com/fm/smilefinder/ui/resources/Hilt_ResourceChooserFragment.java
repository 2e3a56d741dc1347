package com.fm.smilefinder.ui.resources;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of ResourceChooserFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects ResourceChooserFragment's own members, its base's included.
 */
public abstract class Hilt_ResourceChooserFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResourceChooserFragment_GeneratedInjector) this.generatedComponent()).injectResourceChooserFragment(UnsafeCasts.<ResourceChooserFragment>unsafeCast(this));
    }
  }
}
