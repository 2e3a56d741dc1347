/*
 * Looks up the sign-up choice screen's views by id once and keeps them in final fields. Included
 * layouts are wrapped in their own binding classes. The inflate overloads inflate the layout and
 * then hand its root to bind, which throws if any required view is missing.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class FragmentSignUpChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAgreementBinding agreement;

  @NonNull
  public final AlternativeAuthBinding alternative;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final InputEmailPwdBinding input;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSignUpChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAgreementBinding agreement, @NonNull AlternativeAuthBinding alternative,
      @NonNull Guideline endGuideline, @NonNull InputEmailPwdBinding input,
      @NonNull LinearLayout layoutLogin, @NonNull Guideline startGuideline,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.alternative = alternative;
    this.endGuideline = endGuideline;
    this.input = input;
    this.layoutLogin = layoutLogin;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the parent's layout parameters apply,
    // then adds the view by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A failed lookup breaks out of this labelled block, and
    // id then names the first missing view for the exception below.
    missingId: {
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // Wraps the found agreement view in its own generated binding, so its child views are
      // reached through that binding.
      LayoutAgreementBinding binding_agreement = LayoutAgreementBinding.bind(agreement);

      id = R.id.alternative;
      View alternative = ViewBindings.findChildViewById(rootView, id);
      if (alternative == null) {
        break missingId;
      }
      AlternativeAuthBinding binding_alternative = AlternativeAuthBinding.bind(alternative);

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      InputEmailPwdBinding binding_input = InputEmailPwdBinding.bind(input);

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);


      // The root is cast to ConstraintLayout, so a different root view type throws
      // ClassCastException.
      return new FragmentSignUpChoiceBinding((ConstraintLayout) rootView, binding_agreement,
          binding_alternative, endGuideline, binding_input, layoutLogin, startGuideline,
          binding_toolbar);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
