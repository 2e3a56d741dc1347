/*
 * Declares the row_dropdown data binding, which exposes four views directly and five bindable
 * variables. The views are the dropArrow ImageView and three TextViews, hintTxt, inputEditText and
 * requiredMarkTxt. The variables are required, title, value, drawable and onClickListener. A
 * subclass passes the views in through the protected constructor and implements the abstract
 * setters, while the getters here return the stored fields. The static inflate and bind methods
 * route through androidx data binding helpers with the default component, so the instance returned
 * is the binding registered for R.layout.row_dropdown.
 */
package com.fm.smilefinder.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

public abstract class RowDropdownBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers can use them directly
   * alongside the variable setters.
   */
  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final TextView inputEditText;

  @NonNull
  public final TextView requiredMarkTxt;

  /**
   * Stored as a boxed Boolean, so three states are possible: true, false, or null when never set;
   * getRequired can return null.
   */
  @Bindable
  protected Boolean mRequired;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected Drawable mDrawable;

  /**
   * The listener is held as a variable rather than set on a view here; which view it reaches
   * depends on the subclass's bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The four views arrive in a fixed parameter order; the caller must pass them in that order,
   * since the constructor assigns them by position.
   */
  protected RowDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropArrow, TextView hintTxt, TextView inputEditText, TextView requiredMarkTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropArrow = dropArrow;
    this.hintTxt = hintTxt;
    this.inputEditText = inputEditText;
    this.requiredMarkTxt = requiredMarkTxt;
  }

  /**
   * Abstract, like the other setters, so storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setRequired(@Nullable Boolean required);

  @Nullable
  public Boolean getRequired() {
    return mRequired;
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

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument overload, so both
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_dropdown under the given parent and returns the
    // binding for that layout, typed here as RowDropdownBinding.
    return ViewDataBinding.<RowDropdownBinding>inflateInternal(inflater, R.layout.row_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and attachToRoot false, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<RowDropdownBinding>inflateInternal(inflater, R.layout.row_dropdown, null, false, component);
  }

  @NonNull
  public static RowDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the generic ViewDataBinding.bind keyed by layout id; the cast
    // assumes the view came from row_dropdown.
    return (RowDropdownBinding)bind(component, view, R.layout.row_dropdown);
  }
}
