/*
 * Declares the data-bound view of layout_radio with two bindable values, title and selected. A
 * subclass implements their setters, and the getters return what was last stored. Each inflate and
 * bind overload passes the layout id and a binding component to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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
 * Binding for layout_radio: a radio icon and its title. The icon follows selected.
 */
public abstract class LayoutRadioBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mSelected;

  protected LayoutRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting must go through the subclass so it can mark the value changed and schedule a rebind;
   * assigning mTitle directly would leave the text view as it was.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  /**
   * Returns the boxed value as stored, so it can be null even though the icon treats null as
   * unselected.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioBinding>inflateInternal(inflater, R.layout.layout_radio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a container itself.
    return ViewDataBinding.<LayoutRadioBinding>inflateInternal(inflater, R.layout.layout_radio, null, false, component);
  }

  public static LayoutRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_radio layout for the cast to hold.
    return (LayoutRadioBinding)bind(component, view, R.layout.layout_radio);
  }
}
