/*
 * Gives the splash screen layout typed references so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. Both paths end in bind, which resolves each id under the root and builds
 * a holder whose fields never change. A missing required view stops construction with an exception
 * naming its id, while the start and end guidelines may come back null.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fm.smilefinder.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Null when the layout has no view with the end_guideline id, because bind does not reject that
   * case.
   */
  @Nullable
  public final Guideline endGuideline;

  @NonNull
  public final LottieAnimationView mainLogo;

  @NonNull
  public final ImageView mainLogoText;

  @Nullable
  public final Guideline startGuideline;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView bottomLogo,
      @NonNull Guideline centerGuideline, @Nullable Guideline endGuideline,
      @NonNull LottieAnimationView mainLogo, @NonNull ImageView mainLogoText,
      @Nullable Guideline startGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomLogo = bottomLogo;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.mainLogo = mainLogo;
    this.mainLogoText = mainLogoText;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent. The separate addView below attaches only when asked, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if bottom_logo is absent, the block exits with id equal to R.id.bottom_logo.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_logo;
      ImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // There is no null check here: a missing end guideline is stored as null and the remaining
      // lookups continue.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_logo;
      LottieAnimationView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.main_logo_text;
      ImageView mainLogoText = ViewBindings.findChildViewById(rootView, id);
      if (mainLogoText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, bottomGuideline, bottomLogo,
          centerGuideline, endGuideline, mainLogo, mainLogoText, startGuideline);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
