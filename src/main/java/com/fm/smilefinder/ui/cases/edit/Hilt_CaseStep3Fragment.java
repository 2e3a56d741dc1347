package com.fm.smilefinder.ui.cases.edit;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of CaseStep3Fragment. BaseFragment is an entry point already and holds the
 * component, so this only injects CaseStep3Fragment's own members, its base's included.
 */
public abstract class Hilt_CaseStep3Fragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaseStep3Fragment_GeneratedInjector) this.generatedComponent()).injectCaseStep3Fragment(UnsafeCasts.<CaseStep3Fragment>unsafeCast(this));
    }
  }
}
