/*
 * Finds the change-password screen's views under a layout root and holds them as fields, failing
 * at once if any is absent. inflate creates the layout and passes its root to bind; bind looks up
 * each view by id in a fixed order, wraps the progress and toolbar includes in their own bindings,
 * and builds the instance only after every lookup has succeeded.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import com.fm.smilefinder.R;

/**
 * Binding for fragment_change_password. Every listed view is required; included layouts are bound as they are
 * found.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final TextInputEditText passwordConfirm;

  @NonNull
  public final TextView passwordConfirmError;

  @NonNull
  public final TextInputEditText passwordCurrent;

  @NonNull
  public final TextView passwordCurrentError;

  @NonNull
  public final TextInputEditText passwordNew;

  @NonNull
  public final TextView passwordNewError;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull TextInputEditText passwordConfirm,
      @NonNull TextView passwordConfirmError, @NonNull TextInputEditText passwordCurrent,
      @NonNull TextView passwordCurrentError, @NonNull TextInputEditText passwordNew,
      @NonNull TextView passwordNewError, @NonNull LayoutProgressViewBinding progress,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmError = passwordConfirmError;
    this.passwordCurrent = passwordCurrent;
    this.passwordCurrentError = passwordCurrentError;
    this.passwordNew = passwordNew;
    this.passwordNewError = passwordNewError;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached, and its layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, because inflate with true
    // returns the parent rather than the layout root, and bind needs the root; parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found; the labeled block then skips construction and falls through to the throw.
    missingId: {
      id = R.id.button_submit;
      // findChildViewById searches the children of rootView, not rootView itself.
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.password_confirm;
      TextInputEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.password_confirm_error;
      TextView passwordConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmError == null) {
        break missingId;
      }

      id = R.id.password_current;
      TextInputEditText passwordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrent == null) {
        break missingId;
      }

      id = R.id.password_current_error;
      TextView passwordCurrentError = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentError == null) {
        break missingId;
      }

      id = R.id.password_new;
      TextInputEditText passwordNew = ViewBindings.findChildViewById(rootView, id);
      if (passwordNew == null) {
        break missingId;
      }

      id = R.id.password_new_error;
      TextView passwordNewError = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewError == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The include's root view is wrapped by its own binding class before the next lookup.
      LayoutProgressViewBinding binding_progress = LayoutProgressViewBinding.bind(progress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Reached only when all nine lookups succeeded, so every argument is non-null.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, buttonSubmit,
          passwordConfirm, passwordConfirmError, passwordCurrent, passwordCurrentError, passwordNew,
          passwordNewError, binding_progress, binding_toolbar);
    }
    // For example, if password_confirm_error is absent, id still holds R.id.password_confirm_error
    // here and getResourceName yields a name of the form package:id/password_confirm_error for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
