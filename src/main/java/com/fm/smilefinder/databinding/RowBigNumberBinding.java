/*
 * Declares the public face of the row_big_number data binding: three bindable variables, image,
 * title and value, with getters that return the stored fields and setters left abstract. The
 * static inflate and bind methods use androidx data binding helpers to create or attach to the
 * layout. The default-component overloads pass DataBindingUtil.getDefaultComponent() into the
 * deprecated overloads, which take an explicit component. The object returned is a concrete
 * subclass that implements the setters and pushes the values into the row's views.
 */
package com.fm.smilefinder.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

public abstract class RowBigNumberBinding extends ViewDataBinding {
  /**
   * The protected fields keep the last value given to each setter and are read when bindings are
   * executed; the getters simply return them, so null means never set or cleared.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected RowBigNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can store the value, mark it dirty and schedule a rebind in
   * one step.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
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
  public static RowBigNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBigNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_big_number and returns the binding registered for that
    // layout, typed here as RowBigNumberBinding.
    return ViewDataBinding.<RowBigNumberBinding>inflateInternal(inflater, R.layout.row_big_number, root, attachToRoot, component);
  }

  @NonNull
  public static RowBigNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBigNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but always detached: no parent, attachToRoot false.
    return ViewDataBinding.<RowBigNumberBinding>inflateInternal(inflater, R.layout.row_big_number, null, false, component);
  }

  @NonNull
  public static RowBigNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBigNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding looked up by layout id; the cast assumes the view
    // was inflated from row_big_number.
    return (RowBigNumberBinding)bind(component, view, R.layout.row_big_number);
  }
}
