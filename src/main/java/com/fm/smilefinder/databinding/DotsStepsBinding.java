/*
 * Declares the data-binding contract for the dots_steps layout: a bindable title string, a
 * bindable step number and the stepsTitle view. Setters are abstract and implemented in
 * DotsStepsBindingImpl, which pushes the values into the views; the getters return whatever was
 * last stored. Overloads without a component fall back to DataBindingUtil's default component
 * before delegating to the library.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

public abstract class DotsStepsBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepsTitle;

  @Bindable
  protected String mTitle;

  /**
   * Nullable; the implementation unboxes it with safeUnbox, so a null step is treated as 0.
   */
  @Bindable
  protected Integer mStep;

  protected DotsStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsTitle = stepsTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStep(@Nullable Integer Step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static DotsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent the view is
    // added to.
    return ViewDataBinding.<DotsStepsBinding>inflateInternal(inflater, R.layout.dots_steps, root, attachToRoot, component);
  }

  @NonNull
  public static DotsStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotsStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DotsStepsBinding>inflateInternal(inflater, R.layout.dots_steps, null, false, component);
  }

  @NonNull
  public static DotsStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DotsStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (DotsStepsBinding)bind(component, view, R.layout.dots_steps);
  }
}
