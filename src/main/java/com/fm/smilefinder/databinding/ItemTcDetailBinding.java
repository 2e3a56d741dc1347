/*
 * Base binding for item_tc_detail that holds a title string and a value string; a subclass
 * implements the setters and writes them into the views. Instances come from an inflate overload,
 * which inflates R.layout.item_tc_detail, or from bind on a view inflated from it, with the short
 * overloads passing the default binding component on. The getters return the last values set, null
 * until then.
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
 * Data-binding base for item_tc_detail, a title over a value in one treatment centre detail row. ItemTcDetailBindingImpl implements the setters.
 */
public abstract class ItemTcDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * No views are exposed as fields; the subclass keeps its own references.
   */
  protected ItemTcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, attaches only when attachToRoot is true, and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTcDetailBinding>inflateInternal(inflater, R.layout.item_tc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemTcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTcDetailBinding>inflateInternal(inflater, R.layout.item_tc_detail, null, false, component);
  }

  @NonNull
  public static ItemTcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from item_tc_detail; the cast holds only for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemTcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTcDetailBinding)bind(component, view, R.layout.item_tc_detail);
  }
}
