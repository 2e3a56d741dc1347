/*
 * Binds the views of the fragment_delete_profile layout to final fields, including the included
 * progress layout, which gets its own binding. inflate creates the tree from the layout and
 * delegates to bind. bind checks the required children in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names its resource. Only bind calls the
 * private constructor, so a returned instance never holds a null view.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class FragmentDeleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final AppCompatButton buttonDelete;

  /**
   * A Guideline is a ConstraintLayout helper view; bind still requires it to be present, the same
   * as the buttons.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LayoutProgressViewBinding progress;

  private FragmentDeleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull ImageButton buttonClose,
      @NonNull AppCompatButton buttonDelete, @NonNull Guideline centerGuideline,
      @NonNull LayoutProgressViewBinding progress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonDelete = buttonDelete;
    this.centerGuideline = centerGuideline;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null even though it is marked @Nullable, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // Lookups run in field order, so when several views are missing, the error always reports
      // the earliest one in this sequence.
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete;
      AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress include is found as a plain View, then wrapped so callers reach its children
      // through LayoutProgressViewBinding.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_progress = LayoutProgressViewBinding.bind(progress);

      // The cast makes a root of any type other than ConstraintLayout fail with a
      // ClassCastException.
      return new FragmentDeleteProfileBinding((ConstraintLayout) rootView, buttonCancel,
          buttonClose, buttonDelete, centerGuideline, binding_progress);
    }
    // id holds the ID whose lookup returned null, for example R.id.center_guideline if only the
    // guideline is absent, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
