package com.fm.smilefinder.ui.profile;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of EditProfileFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects EditProfileFragment's own members, its base's included.
 */
public abstract class Hilt_EditProfileFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditProfileFragment_GeneratedInjector) this.generatedComponent()).injectEditProfileFragment(UnsafeCasts.<EditProfileFragment>unsafeCast(this));
    }
  }
}
