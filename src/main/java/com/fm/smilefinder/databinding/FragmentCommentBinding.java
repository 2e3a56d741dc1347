/*
 * Holds typed references to the views of the fragment_comment layout so callers can reach them
 * without looking them up by ID. inflate builds the view tree from the layout and hands the root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the progress and
 * toolbar includes in their own bindings, and either returns a complete instance or throws a
 * NullPointerException naming the first ID it could not find. The private constructor is called
 * only from bind, so every field of a returned instance refers to a view that was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The root ConstraintLayout is private and reached only through getRoot, while every child is a
 * public final field that is set once.
 */
public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextInputEditText commentTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView nameTxt;

  /**
   * Holds a binding for the included progress layout rather than a raw View; bind builds it from
   * the view found under R.id.progress.
   */
  @NonNull
  public final LayoutProgressViewBinding progress;

  /**
   * Holds a binding for the included toolbar layout, built by bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView warningTxt;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmit, @NonNull TextView buttonSubtitle,
      @NonNull LinearLayout commentLayout, @NonNull TextInputEditText commentTxt,
      @NonNull TextView dateTxt, @NonNull TextView nameTxt,
      @NonNull LayoutProgressViewBinding progress, @NonNull ToolbarGeneralBinding toolbar,
      @NonNull TextView warningTxt) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.buttonSubtitle = buttonSubtitle;
    this.commentLayout = commentLayout;
    this.commentTxt = commentTxt;
    this.dateTxt = dateTxt;
    this.nameTxt = nameTxt;
    this.progress = progress;
    this.toolbar = toolbar;
    this.warningTxt = warningTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, so
    // bind always receives the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is used here, so a caller passing attachToParent true must
      // also supply a non-null parent or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button_submit;
      // findChildViewById searches the children of rootView for the ID and returns null when the
      // layout has no such view, which ends the block at the first gap.
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_subtitle;
      TextView buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_txt;
      TextInputEditText commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View because it is the root of an included layout;
      // LayoutProgressViewBinding.bind then resolves that layout's own children.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressViewBinding binding_progress = LayoutProgressViewBinding.bind(progress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      id = R.id.warning_txt;
      TextView warningTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new FragmentCommentBinding((ConstraintLayout) rootView, buttonSubmit, buttonSubtitle,
          commentLayout, commentTxt, dateTxt, nameTxt, binding_progress, binding_toolbar,
          warningTxt);
    }
    // Reached only through a break, so id still holds the first missing view's ID; for example, if
    // button_submit is found but button_subtitle is not, the message names button_subtitle in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
