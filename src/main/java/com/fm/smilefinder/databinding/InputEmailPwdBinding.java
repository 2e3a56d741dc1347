/*
 * Holds typed references to the six required views of the input_email_pwd layout: a login button,
 * two text inputs with their layouts, and a validation text. inflate creates the layout and passes
 * its root to bind. bind looks up each view by id in a fixed order and builds the object only when
 * all six are found; otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputEmailPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final TextInputEditText inputLogin;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView pwdValidationTxt;

  /**
   * Private, so instances are made only by bind, after every view has been found.
   */
  private InputEmailPwdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonLogin,
      @NonNull TextInputEditText inputLogin, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputLayout loginInputLayout, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView pwdValidationTxt) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.loginInputLayout = loginInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.pwdValidationTxt = pwdValidationTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmailPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand when
    // attachToParent is true. In that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.input_email_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmailPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of the labelled block
    // leaves the id of the view that was missing. For example, if the button is found but
    // input_login is not, the error names input_login.
    missingId: {
      id = R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.input_login;
      TextInputEditText inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.pwd_validation_txt;
      TextView pwdValidationTxt = ViewBindings.findChildViewById(rootView, id);
      if (pwdValidationTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new InputEmailPwdBinding((LinearLayout) rootView, buttonLogin, inputLogin,
          inputPassword, loginInputLayout, passwordInputLayout, pwdValidationTxt);
    }
    // getResourceName returns the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
