/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id, wraps the included
 * splash layout in its own binding and builds the instance through the private constructor. If any
 * required child is absent, bind throws a NullPointerException naming that id rather than
 * returning a partly filled binding.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of finding a
   * child, so it is a public handle on the top layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the included splash layout, created by FragmentSplashBinding.bind from the
   * child found under layout_splash.
   */
  @NonNull
  public final FragmentSplashBinding layoutSplash;

  @NonNull
  public final View navDividerView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentSplashBinding layoutSplash,
      @NonNull View navDividerView, @NonNull FragmentContainerView navHostContainer,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutSplash = layoutSplash;
    this.navDividerView = navDividerView;
    this.navHostContainer = navHostContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent rather than this
    // layout's own root, and bind needs the root; addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; any other root fails this cast before any id
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layout_splash;
      View layoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplash == null) {
        break missingId;
      }
      FragmentSplashBinding binding_layoutSplash = FragmentSplashBinding.bind(layoutSplash);

      id = R.id.nav_divider_view;
      View navDividerView = ViewBindings.findChildViewById(rootView, id);
      if (navDividerView == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, binding_layoutSplash,
          navDividerView, navHostContainer, navView);
    }
    // Reached only through a break, with id left at the failed lookup: if nav_view is absent, id
    // is R.id.nav_view and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
