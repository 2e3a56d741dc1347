/*
 * Gives typed access to the content_forgot_pwd layout: a confirm button, an email field inside its
 * TextInputLayout, and a separate error TextView. inflate builds the tree and passes the root to
 * bind, which resolves the four views by id in a fixed order. bind throws a NullPointerException
 * naming the first missing view, and wraps the root LinearLayout in a new instance only when all
 * four are found.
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

public final class ContentForgotPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  /**
   * A standalone TextView, distinct from emailInputLayout; bind requires it like every other
   * field.
   */
  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Found directly from the root, not through emailInputLayout, so both fields point into the same
   * tree but are resolved independently.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  private ContentForgotPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull TextView emailError,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText inputEmail) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.emailError = emailError;
    this.emailInputLayout = emailInputLayout;
    this.inputEmail = inputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's root, so
    // false is passed and addView attaches the root only on request.
    View root = inflater.inflate(R.layout.content_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotPwdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      return new ContentForgotPwdBinding((LinearLayout) rootView, buttonConfirm, emailError,
          emailInputLayout, inputEmail);
    }
    // id still holds the lookup that failed. For example, if only input_email is missing, the
    // three earlier checks pass and the message names input_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
