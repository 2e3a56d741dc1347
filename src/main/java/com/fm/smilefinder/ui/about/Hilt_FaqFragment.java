package com.fm.smilefinder.ui.about;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of FaqFragment. BaseFragment is an entry point already and holds the component,
 * so this only injects FaqFragment's own members, its base's included.
 */
public abstract class Hilt_FaqFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FaqFragment_GeneratedInjector) this.generatedComponent()).injectFaqFragment(UnsafeCasts.<FaqFragment>unsafeCast(this));
    }
  }
}
