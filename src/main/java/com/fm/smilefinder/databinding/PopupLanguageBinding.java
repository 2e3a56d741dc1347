/*
 * Wraps the popup_language layout, whose root is a single TextView, in a typed binding object.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both routes end in bind, which casts the root and stores it.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fm.smilefinder.R;

public final class PopupLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupLanguageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching is done by hand just
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLanguageBinding bind(@NonNull View rootView) {
    // The explicit check keeps the non-null contract even for callers that ignore the annotation.
    // A root that is not a TextView fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupLanguageBinding((TextView) rootView);
  }
}
