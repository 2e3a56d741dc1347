/*
 * Wraps the timeline screen layout, whose root is a NestedScrollView, with typed fields for a
 * share button, a list view and a title. Callers inflate through inflate or pass an existing root
 * to bind. bind resolves the three ids in a fixed order and either returns the holder or throws,
 * naming the first id it could not find.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot so the caller can hand the whole scrolling tree to its container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTxt;

  private FragmentTimelineBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton buttonShare, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.recyclerView = recyclerView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind is called on the layout's own root, not on parent, whether or not the view is attached.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The lookup order is button_share, recycler_view, title_txt; only the first absent id is
    // reported.
    missingId: {
      id = R.id.button_share;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentTimelineBinding((NestedScrollView) rootView, buttonShare, recyclerView,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
