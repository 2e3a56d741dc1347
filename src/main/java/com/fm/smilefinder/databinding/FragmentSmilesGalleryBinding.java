/*
 * Binds the smiles gallery screen's ScaleViewPager and its included toolbar, which is wrapped in
 * its own binding. The inflate overloads inflate fragment_smiles_gallery and then call bind, which
 * checks the views in order and throws for the first one it cannot find.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.common.ScaleViewPager;

public final class FragmentSmilesGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleViewPager imagePager;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  private FragmentSmilesGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleViewPager imagePager, @NonNull ToolbarGeneralBinding toolbar) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmilesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmilesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; it is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smiles_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmilesGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, so if both views are missing, the exception names image_pager.
      id = R.id.image_pager;
      ScaleViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is reached through its own generated binding, not as a plain View.
      ToolbarGeneralBinding binding_toolbar = ToolbarGeneralBinding.bind(toolbar);

      return new FragmentSmilesGalleryBinding((ConstraintLayout) rootView, imagePager,
          binding_toolbar);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
