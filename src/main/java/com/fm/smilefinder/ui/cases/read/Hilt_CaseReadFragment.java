package com.fm.smilefinder.ui.cases.read;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of CaseReadFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects CaseReadFragment's own members, its base's included.
 */
public abstract class Hilt_CaseReadFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaseReadFragment_GeneratedInjector) this.generatedComponent()).injectCaseReadFragment(UnsafeCasts.<CaseReadFragment>unsafeCast(this));
    }
  }
}
