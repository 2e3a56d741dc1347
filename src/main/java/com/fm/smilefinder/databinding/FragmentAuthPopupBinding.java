/*
 * Gives typed access to the fragment_auth_popup layout: a close button, a login button, a register
 * container and three guidelines. inflate passes the new root to bind, which resolves all six
 * views by id in declaration order. bind stops at the first missing view with a
 * NullPointerException naming it; otherwise it wraps the root ConstraintLayout in a new instance.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class FragmentAuthPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatButton buttonLogin;

  /**
   * Guidelines are exposed and required like any other view, so removing one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The register entry is a LinearLayout container, not a button widget.
   */
  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final Guideline startGuideline;

  private FragmentAuthPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull AppCompatButton buttonLogin,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull LinearLayout layoutRegister, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLogin = buttonLogin;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.layoutRegister = layoutRegister;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent, which
    // bind requires; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_auth_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Order is close, login, center, end, register, start; with several ids missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_login;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six lookups succeed.
      return new FragmentAuthPopupBinding((ConstraintLayout) rootView, buttonClose, buttonLogin,
          centerGuideline, endGuideline, layoutRegister, startGuideline);
    }
    // For example, if only start_guideline is missing, the first five checks pass, id ends as
    // R.id.start_guideline and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
