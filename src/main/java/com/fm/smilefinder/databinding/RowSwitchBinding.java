/*
 * Holds typed references to the row_switch layout's ConstraintLayout root, its title, its required
 * mark and its SwitchCompat. inflate creates the layout and hands the view to bind. bind resolves
 * the three children by id, in order, and throws on the first one it cannot find.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class RowSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requiredMarkTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final SwitchCompat valueSwitch;

  private RowSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requiredMarkTxt, @NonNull TextView titleTxt,
      @NonNull SwitchCompat valueSwitch) {
    this.rootView = rootView;
    this.requiredMarkTxt = requiredMarkTxt;
    this.titleTxt = titleTxt;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind always receives the row root; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.row_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view currently being searched for, so a break leaves the missing view's id
    // behind for the exception. The order is required_mark_txt, title_txt, value_switch.
    missingId: {
      id = R.id.required_mark_txt;
      TextView requiredMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (requiredMarkTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.value_switch;
      SwitchCompat valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout.
      return new RowSwitchBinding((ConstraintLayout) rootView, requiredMarkTxt, titleTxt,
          valueSwitch);
    }
    // The message carries the resource name of the first missing view, not its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
