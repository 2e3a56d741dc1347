package com.fm.smilefinder.ui.about;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of AboutFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects AboutFragment's own members, its base's included.
 */
public abstract class Hilt_AboutFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) this.generatedComponent()).injectAboutFragment(UnsafeCasts.<AboutFragment>unsafeCast(this));
    }
  }
}
