/*
 * Binds the popup_photo layout, a LinearLayout root holding two LinearLayout children with the ids
 * delete and replace. The inflate overloads create the views and then call bind, so every
 * instance, however it was obtained, passes through the same id lookups. bind returns an instance
 * only when both children exist; otherwise it throws with the name of the first absent id. The
 * references are final and exposed as public fields for callers to attach click handling.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class PopupPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout replace;

  private PopupPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull LinearLayout replace) {
    this.rootView = rootView;
    this.delete = delete;
    this.replace = replace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the layout's own root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // Lookups run delete first, then replace. id is overwritten before each one, so on a break it
    // still names the view that was not found, and the resource name in the exception is derived
    // from it.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.replace;
      LinearLayout replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. Casting the root can still throw
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopupPhotoBinding((LinearLayout) rootView, delete, replace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
