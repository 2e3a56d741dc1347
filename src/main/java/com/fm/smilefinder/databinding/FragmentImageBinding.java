/*
 * Declares the typed handle to the image screen: a toolbar binding plus one bindable imageUrl,
 * whose setter a subclass implements so that a new value reaches the views. Callers obtain it
 * through inflate or bind and then set imageUrl.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

/**
 * Binding for fragment_image: one image, loaded from imageUrl, under a toolbar.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Last value passed to setImageUrl; getImageUrl returns it unchanged, null included.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Only a subclass constructs this, handing in the toolbar binding it built from the layout.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Abstract because setting the field alone would not update any view; the subclass also marks it
   * for rebinding.
   */
  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_image layout for the cast to hold.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
