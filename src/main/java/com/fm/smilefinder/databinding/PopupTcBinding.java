/*
 * Binds the popup_tc layout: a LinearLayout root with four LinearLayout children whose ids call,
 * open_in_maps, route_me and share become the fields call, openInMaps, routeMe and share. Both
 * inflate overloads create the tree and pass it to bind, the only path into the private
 * constructor. bind resolves the four ids in a fixed order and returns an instance only if all are
 * present. Otherwise it throws with the first absent id's resource name, so a single message
 * reports one missing view even when several are absent.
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

public final class PopupTcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final LinearLayout openInMaps;

  @NonNull
  public final LinearLayout routeMe;

  @NonNull
  public final LinearLayout share;

  private PopupTcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout call,
      @NonNull LinearLayout openInMaps, @NonNull LinearLayout routeMe,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.call = call;
    this.openInMaps = openInMaps;
    this.routeMe = routeMe;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own root. The caller's
    // attachToParent flag is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTcBinding bind(@NonNull View rootView) {
    // On failure, id holds the first required view that is missing.
    int id;
    // The labeled block exits early on the first null lookup. Because id is set just before each
    // lookup, it identifies the failing child; with call and open_in_maps found but route_me
    // absent, the message names route_me and share is never checked.
    missingId: {
      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      LinearLayout openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      id = R.id.route_me;
      LinearLayout routeMe = ViewBindings.findChildViewById(rootView, id);
      if (routeMe == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // All four children are present; the root cast throws ClassCastException if bind was given a
      // view that is not a LinearLayout.
      return new PopupTcBinding((LinearLayout) rootView, call, openInMaps, routeMe, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
