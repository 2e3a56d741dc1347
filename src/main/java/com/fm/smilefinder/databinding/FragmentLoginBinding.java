/*
 * Wraps the fragment_login layout in typed fields: two TextViews and five included layouts, each
 * wrapped in its own binding. bind looks up the seven ids in a fixed order and stops at the first
 * one it can't find, throwing a NullPointerException that names it. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then go through bind. So every
 * instance holds non-null views.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * Binding for fragment_login. Every listed view is required; included layouts are bound as they are found.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAgreementBinding agreement;

  @NonNull
  public final AlternativeAuthBinding alternative;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final InputEmailPwdBinding input;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final TextView register;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAgreementBinding agreement, @NonNull AlternativeAuthBinding alternative,
      @NonNull TextView forgotPwd, @NonNull InputEmailPwdBinding input,
      @NonNull LayoutProgressViewBinding progress, @NonNull TextView register,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.alternative = alternative;
    this.forgotPwd = forgotPwd;
    this.input = input;
    this.progress = progress;
    this.register = register;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was missing.
    int id;
    // Each missing view breaks out of this labelled block; only a full set of lookups reaches the
    // return inside it.
    missingId: {
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so it can throw before later ids
      // in this list are checked.
      LayoutAgreementBinding binding_agreement = LayoutAgreementBinding.bind(agreement);

      id = R.id.alternative;
      View alternative = ViewBindings.findChildViewById(rootView, id);
      if (alternative == null) {
        break missingId;
      }
      AlternativeAuthBinding binding_alternative = AlternativeAuthBinding.bind(alternative);

      id = R.id.forgot_pwd;
      TextView forgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwd == null) {
        break missingId;
      }

      id = R.id.input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      InputEmailPwdBinding binding_input = InputEmailPwdBinding.bind(input);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_progress = LayoutProgressViewBinding.bind(progress);

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, binding_agreement,
          binding_alternative, forgotPwd, binding_input, binding_progress, register,
          binding_toolbar);
    }
    // Runs only after a break. If forgot_pwd is missing, id still holds R.id.forgot_pwd and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
