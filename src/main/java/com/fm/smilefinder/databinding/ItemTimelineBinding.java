/*
 * Holds direct references to the views of the item_timeline layout, a ConstraintLayout root with
 * seven required children. inflate builds the layout and hands it to bind. bind looks up each
 * child by id and either returns a binding holding all of them or throws, naming the first one not
 * found. Nothing changes after construction; callers read the public view fields and update the
 * views themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * View binding for one timeline row: the bullet with its connecting lines, the tappable title and
 * the body shown when the row is expanded.
 */
public final class ItemTimelineBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView sectionBullet;

  @NonNull
  public final ImageView sectionIndicator;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout touchArea;

  private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull View bottomLine, @NonNull ImageView sectionBullet,
      @NonNull ImageView sectionIndicator, @NonNull TextView titleTxt, @NonNull View topLine,
      @NonNull LinearLayout touchArea) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bottomLine = bottomLine;
    this.sectionBullet = sectionBullet;
    this.sectionIndicator = sectionIndicator;
    this.titleTxt = titleTxt;
    this.topLine = topLine;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so a non-null parent only supplies layout parameters; attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error below. id is set before each
    // lookup, so it names the view that was missing.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.section_bullet;
      ImageView sectionBullet = ViewBindings.findChildViewById(rootView, id);
      if (sectionBullet == null) {
        break missingId;
      }

      id = R.id.section_indicator;
      ImageView sectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sectionIndicator == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.touch_area;
      LinearLayout touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTimelineBinding((ConstraintLayout) rootView, bodyText, bottomLine,
          sectionBullet, sectionIndicator, titleTxt, topLine, touchArea);
    }
    // Example: if body_text through title_txt are found but top_line is not, id is R.id.top_line
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
