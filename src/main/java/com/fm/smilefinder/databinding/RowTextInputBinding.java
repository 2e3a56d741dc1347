/*
 * Holds typed references to the row_text_input layout's root and six children, among them the edit
 * field, error, hint, prefix and subtitle texts. inflate creates the layout and forwards it to
 * bind. bind finds each child by id in a fixed order and either returns the holder or throws,
 * naming the first missing id. After construction, only the final fields are kept.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RowTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView prefixTxt;

  @NonNull
  public final TextView subtitleTxt;

  private RowTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextView errorTxt, @NonNull TextView hintTxt,
      @NonNull LinearLayout layoutInput, @NonNull TextView prefixTxt,
      @NonNull TextView subtitleTxt) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTxt = errorTxt;
    this.hintTxt = hintTxt;
    this.layoutInput = layoutInput;
    this.prefixTxt = prefixTxt;
    this.subtitleTxt = subtitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root view returned to bind is the row itself; when
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.row_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id at the first absent view.
    // The order is edit_text, error_txt, hint_txt, layout_input, prefix_txt, subtitle_txt.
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

      // Here layout_input is looked up as a LinearLayout, whereas the phone row expects a
      // TextInputLayout under the same id. Each layout's view must match the type its binding asks
      // for.
      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.prefix_txt;
      TextView prefixTxt = ViewBindings.findChildViewById(rootView, id);
      if (prefixTxt == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new RowTextInputBinding((ConstraintLayout) rootView, editText, errorTxt, hintTxt,
          layoutInput, prefixTxt, subtitleTxt);
    }
    // Converts the recorded id to its resource name so the thrown NullPointerException says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
