/*
 * Binds the popup_resource layout: a LinearLayout root with three LinearLayout children, delete,
 * refresh and share. The inflate overloads create the views and delegate to bind, so lookup and
 * validation live in one place. bind searches for each child id in order and returns an instance
 * holding all four references. If any child is missing, it throws a NullPointerException whose
 * message carries the resource name of the first absent id. The fields are final and public so
 * callers can wire up each entry directly.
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

public final class PopupResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final LinearLayout share;

  private PopupResourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull LinearLayout refresh, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.delete = delete;
    this.refresh = refresh;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root, not the
    // parent. Attaching follows only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResourceBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // Lookups go delete, refresh, share. id is reassigned before each call, so when a lookup
    // returns null the break leaves id pointing at that view, for example R.id.refresh when only
    // delete was found.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Every child was resolved; the root cast assumes a LinearLayout and throws
      // ClassCastException otherwise.
      return new PopupResourceBinding((LinearLayout) rootView, delete, refresh, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
