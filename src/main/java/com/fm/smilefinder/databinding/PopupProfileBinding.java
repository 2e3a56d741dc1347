/*
 * Binds the popup_profile layout: a LinearLayout root with three LinearLayout children,
 * change_pwd, delete and edit, exposed as changePwd, delete and edit. Both inflate overloads
 * create the tree and then delegate to bind, which resolves the children one by one. bind produces
 * a binding only if all three are present; the first one missing stops the search and is reported
 * by its resource name. The constructor is private, so bind is the single place where instances
 * are built.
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

public final class PopupProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePwd;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  private PopupProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changePwd,
      @NonNull LinearLayout delete, @NonNull LinearLayout edit) {
    this.rootView = rootView;
    this.changePwd = changePwd;
    this.delete = delete;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used directly for addView;
    // with false the parent may be null and the root is returned unattached.
    View root = inflater.inflate(R.layout.popup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProfileBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // Order matters for the error message: change_pwd is checked first, then delete, then edit. If
    // both delete and edit are absent, the message names only delete, because the break happens
    // before edit is tried.
    missingId: {
      id = R.id.change_pwd;
      LinearLayout changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // All three children were found; the root is cast to LinearLayout here and throws
      // ClassCastException if the passed view is another type.
      return new PopupProfileBinding((LinearLayout) rootView, changePwd, delete, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
