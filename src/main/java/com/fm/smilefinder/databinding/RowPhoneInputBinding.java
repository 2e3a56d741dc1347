/*
 * Holds typed references to the five child views of the row_phone_input layout plus its
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind looks up each
 * child by id and either builds the holder or throws, naming the first id it could not find.
 * Nothing is cached beyond the final fields.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowPhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final TextInputLayout layoutInput;

  @NonNull
  public final TextView subtitleTxt;

  private RowPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextView errorTxt, @NonNull TextView hintTxt,
      @NonNull TextInputLayout layoutInput, @NonNull TextView subtitleTxt) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTxt = errorTxt;
    this.hintTxt = hintTxt;
    this.layoutInput = layoutInput;
    this.subtitleTxt = subtitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row itself, which bind expects as its
    // root. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so after a break it names the
    // missing view. Lookups run in a fixed order: edit_text, error_txt, hint_txt, layout_input,
    // subtitle_txt. If hint_txt is absent, the exception names hint_txt even when later ids are
    // also missing.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.layout_input;
      TextInputLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new RowPhoneInputBinding((ConstraintLayout) rootView, editText, errorTxt, hintTxt,
          layoutInput, subtitleTxt);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
