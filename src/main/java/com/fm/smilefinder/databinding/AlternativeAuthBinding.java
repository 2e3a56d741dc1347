/*
 * Gives typed access to the alternative_auth layout and its three sign-in buttons. inflate builds
 * the view tree and passes its root to bind. bind resolves each button by id and wraps the root
 * LinearLayout with them, or throws a NullPointerException naming the first id it could not find.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class AlternativeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button is a RelativeLayout container rather than a Button widget.
   */
  @NonNull
  public final RelativeLayout buttonFacebook;

  @NonNull
  public final RelativeLayout buttonGoogle;

  @NonNull
  public final RelativeLayout buttonLocal;

  private AlternativeAuthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonFacebook, @NonNull RelativeLayout buttonGoogle,
      @NonNull RelativeLayout buttonLocal) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonLocal = buttonLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternativeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.alternative_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternativeAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run facebook, google, local; if two are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.button_facebook;
      RelativeLayout buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_google;
      RelativeLayout buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_local;
      RelativeLayout buttonLocal = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocal == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new AlternativeAuthBinding((LinearLayout) rootView, buttonFacebook, buttonGoogle,
          buttonLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
