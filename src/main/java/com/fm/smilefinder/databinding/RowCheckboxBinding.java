/*
 * Binds the row_checkbox layout: a LinearLayout root holding an ImageView box_img and a TextView
 * title_txt. The root is also exposed as mainLayout, so mainLayout and getRoot() return the same
 * object. The inflate overloads create the tree and call bind, which looks up the two children and
 * builds the instance through the private constructor. If a child is missing, bind throws with
 * that id's resource name.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class RowCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxImg;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleTxt;

  private RowCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView boxImg,
      @NonNull LinearLayout mainLayout, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.boxImg = boxImg;
    this.mainLayout = mainLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root. Attaching happens afterwards only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckboxBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // box_img is checked before title_txt, and id is updated before each lookup, so a break leaves
    // id naming whichever child was not found.
    missingId: {
      id = R.id.box_img;
      ImageView boxImg = ViewBindings.findChildViewById(rootView, id);
      if (boxImg == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root view itself; this step cannot fail
      // except by ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same reference.
      return new RowCheckboxBinding((LinearLayout) rootView, boxImg, mainLayout, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
