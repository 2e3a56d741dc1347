/*
 * Holds typed references into the popup_nav_more layout: its LinearLayout root and two child
 * LinearLayouts with the ids idea and sync. The inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id in a fixed order, then either returns a fully filled
 * binding or throws an error naming the first id it could not find. All fields are final, so a
 * binding never switches to other views after it is built.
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

public final class PopupNavMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idea;

  @NonNull
  public final LinearLayout sync;

  private PopupNavMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idea,
      @NonNull LinearLayout sync) {
    this.rootView = rootView;
    this.idea = idea;
    this.sync = sync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNavMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNavMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens separately.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_nav_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNavMoreBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out with id still
    // holding that lookup's resource. For example, if idea is found but sync is not, id is
    // R.id.sync and the message names that resource.
    missingId: {
      id = R.id.idea;
      LinearLayout idea = ViewBindings.findChildViewById(rootView, id);
      if (idea == null) {
        break missingId;
      }

      id = R.id.sync;
      LinearLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new PopupNavMoreBinding((LinearLayout) rootView, idea, sync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
