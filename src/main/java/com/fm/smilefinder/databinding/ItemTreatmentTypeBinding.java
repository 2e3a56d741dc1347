/*
 * Base binding for item_treatment_type that holds a Drawable icon and a label string; the subclass
 * implements the setters and writes them into an image view and a text view. Instances come from
 * an inflate overload, which inflates R.layout.item_treatment_type, or from bind on a view
 * inflated from it. The short overloads pass the default binding component to the long ones. The
 * getters return the last values set, null before any.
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

/**
 * Data-binding base for item_treatment_type, an icon and a label for one kind of treatment. ItemTreatmentTypeBindingImpl implements the setters.
 */
public abstract class ItemTreatmentTypeBinding extends ViewDataBinding {
  /**
   * Icon for the treatment type; null until setImage is called.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mText;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding; the subclass
   * keeps the view references.
   */
  protected ItemTreatmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, attaches only when attachToRoot is true, and casts the result.
   */
  @NonNull
  @Deprecated
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTreatmentTypeBinding>inflateInternal(inflater, R.layout.item_treatment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTreatmentTypeBinding>inflateInternal(inflater, R.layout.item_treatment_type, null, false, component);
  }

  @NonNull
  public static ItemTreatmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from item_treatment_type; the cast holds only for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemTreatmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTreatmentTypeBinding)bind(component, view, R.layout.item_treatment_type);
  }
}
