package com.fm.smilefinder.ui.find;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of FindFragment. BaseFragment is an entry point already and holds the component,
 * so this only injects FindFragment's own members, its base's included.
 */
public abstract class Hilt_FindFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FindFragment_GeneratedInjector) this.generatedComponent()).injectFindFragment(UnsafeCasts.<FindFragment>unsafeCast(this));
    }
  }
}
