/*
 * Gives typed access to the views of the fragment_countries layout, including an alphabet
 * fast-scroll recycler list, a search view and the included toolbar. inflate creates the view tree
 * and passes its root to bind. bind resolves each required child in a fixed order and wraps the
 * toolbar include in a ToolbarGeneralBinding. It throws a NullPointerException naming the first
 * missing ID, so a binding that is returned has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSelect;

  /**
   * Typed only as View, so callers can use it only through View methods.
   */
  @NonNull
  public final View recyclerBackground;

  @NonNull
  public final IndexFastScrollRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSelect, @NonNull View recyclerBackground,
      @NonNull IndexFastScrollRecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.recyclerBackground = recyclerBackground;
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
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      // Uses parent without a null check, so attachToParent true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button_select;
      AppCompatButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.recycler_background;
      View recyclerBackground = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById is generic, so a view of another class under recycler_view fails with a
      // ClassCastException on this assignment instead of producing null.
      IndexFastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the root of an included layout, so it is looked up as a plain View and
      // wrapped by ToolbarGeneralBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentCountriesBinding((ConstraintLayout) rootView, buttonSelect,
          recyclerBackground, recyclerView, searchView, binding_toolbar);
    }
    // Reached only after a break; for example, if search_view is missing, id is left at
    // R.id.search_view and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
