package com.fm.smilefinder.ui.cases;

import com.fm.smilefinder.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of CommentFragment. BaseFragment is an entry point already and holds the
 * component, so this only injects CommentFragment's own members, its base's included.
 */
public abstract class Hilt_CommentFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommentFragment_GeneratedInjector) this.generatedComponent()).injectCommentFragment(UnsafeCasts.<CommentFragment>unsafeCast(this));
    }
  }
}
