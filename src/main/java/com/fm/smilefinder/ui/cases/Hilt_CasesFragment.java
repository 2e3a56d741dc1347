package com.fm.smilefinder.ui.cases;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of CasesFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects CasesFragment's own members, its base's included.
 */
public abstract class Hilt_CasesFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CasesFragment_GeneratedInjector) this.generatedComponent()).injectCasesFragment(UnsafeCasts.<CasesFragment>unsafeCast(this));
    }
  }
}
