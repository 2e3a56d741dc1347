/*
 * Finds the forgot-password screen's four included layouts under a layout root and wraps each in
 * its own binding class, so callers reach the inner views through those fields. bind looks up
 * agreement, main_layout, progress and toolbar in that order and throws NullPointerException
 * naming the first id not found; inflate creates the layout and passes its root to bind.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * Binding for fragment_forgot_password. Every listed view is required; included layouts are bound as they are
 * found.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAgreementBinding agreement;

  /**
   * The included form's views are reached through this binding, not held directly here.
   */
  @NonNull
  public final ContentForgotPwdBinding mainLayout;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAgreementBinding agreement, @NonNull ContentForgotPwdBinding mainLayout,
      @NonNull LayoutProgressViewBinding progress, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is stored before the search so that, if agreement is absent, the break leaves
      // R.id.agreement for the error message.
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, before the next lookup, so a missing later
      // id still fails after the earlier wraps have run.
      LayoutAgreementBinding binding_agreement = LayoutAgreementBinding.bind(agreement);

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      ContentForgotPwdBinding binding_mainLayout = ContentForgotPwdBinding.bind(mainLayout);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_progress = LayoutProgressViewBinding.bind(progress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // All four includes were found; the cast requires rootView to be a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, binding_agreement,
          binding_mainLayout, binding_progress, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
