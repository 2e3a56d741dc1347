/*
 * Finds the Find screen's views under a layout root and holds them as fields: bind looks up six
 * views by id in a fixed order, wraps the toolbar include in its own binding, and either returns
 * the finished instance or throws naming the first missing id. inflate creates the layout and
 * hands its root to bind.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.gms.maps.MapView;

/**
 * View binding for the Find tab: the list/map switch, the search field, the list and the map.
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonList;

  @NonNull
  public final AppCompatButton buttonMap;

  /**
   * Only the view itself is held here; nothing in this class creates or drives the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonList, @NonNull AppCompatButton buttonMap,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.buttonList = buttonList;
    this.buttonMap = buttonMap;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // order decides which one is reported when several are absent.
    missingId: {
      id = R.id.button_list;
      AppCompatButton buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_map;
      AppCompatButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The type comes from the variable here, so a view with this id of another type fails in the
      // assignment with ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // Reached only after all six lookups succeeded; rootView must be a ConstraintLayout for this
      // cast.
      return new FragmentFindBinding((ConstraintLayout) rootView, buttonList, buttonMap, mapView,
          recyclerView, searchView, binding_toolbar);
    }
    // getResourceName turns the stored id into a name such as package:id/search_view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
