/*
 * Wraps the layout_progress_view layout and exposes its one ContentLoadingProgressBar. inflate
 * loads the layout and passes the root to bind. bind requires the bar to be found under the root,
 * and the root to be a FrameLayout, before it builds the binding.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * View binding for the progress overlay that screens include as {@code progress}.
 */
public final class LayoutProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressView;

  private LayoutProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given: the parent only supplies layout
    // params, and attaching happens on the next line if asked for.
    View root = inflater.inflate(R.layout.layout_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressViewBinding bind(@NonNull View rootView) {
    int id = R.id.progress_view;
    ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
    // With a single required view no labeled block is needed; the check throws at once, naming the
    // progress_view id.
    if (progressView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutProgressViewBinding((FrameLayout) rootView, progressView);
  }
}
