package com.fm.smilefinder.ui.profile;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of ProfileFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects ProfileFragment's own members, its base's included.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) this.generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
