/*
 * Declares the abstract binding for the item_profile_field layout: three bindable variables, a
 * title, a value and a divider-hidden flag, each with a getter and an abstract setter. Unlike the
 * other bindings it exposes no view fields, so callers can only change the row through these
 * variables. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding keyed by R.layout.item_profile_field; overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ItemProfileFieldBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it may be null; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsDividerHidden;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Only the root and the field count are passed because no child views are exposed as fields.
   */
  protected ItemProfileFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses implement this and the two setters below; the getters here simply return the stored
   * fields.
   */
  public abstract void setIsDividerHidden(@Nullable Boolean isDividerHidden);

  @Nullable
  public Boolean getIsDividerHidden() {
    return mIsDividerHidden;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ItemProfileFieldBinding>inflateInternal(inflater, R.layout.item_profile_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileFieldBinding>inflateInternal(inflater, R.layout.item_profile_field, null, false, component);
  }

  public static ItemProfileFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for a view that came from
    // item_profile_field.
    return (ItemProfileFieldBinding)bind(component, view, R.layout.item_profile_field);
  }
}
