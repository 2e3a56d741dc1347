/*
 * Declares the data-bound form of layout_user_data, with three views reached by field: the main
 * and alternate phone inputs and a hint text. Two bindable values, the UserViewData and the
 * country click listener, are set through setters that a subclass implements and are read back
 * through the getters. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * id, using DataBindingUtil's default component when none is passed.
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
import com.fm.smilefinder.ui.base.UserViewData;
import com.fm.smilefinder.ui.common.PhoneInputRowView;

/**
 * Binding for R.layout.layout_user_data, the user form shared by sign-up and profile editing: a
 * UserViewData and the country dropdown's click listener.
 */
public abstract class LayoutUserDataBinding extends ViewDataBinding {
  @NonNull
  public final PhoneInputRowView altPhoneInput;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final PhoneInputRowView phoneInput;

  @Bindable
  protected View.OnClickListener mCountryClickListener;

  @Bindable
  protected UserViewData mData;

  /**
   * The subclass finds the three views and passes them in. The local field count tells
   * ViewDataBinding how many observable values to watch.
   */
  protected LayoutUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneInputRowView altPhoneInput, TextView hintTxt, PhoneInputRowView phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altPhoneInput = altPhoneInput;
    this.hintTxt = hintTxt;
    this.phoneInput = phoneInput;
  }

  /**
   * The subclass stores the listener and can then refresh the views; the base class keeps only the
   * field the getter reads.
   */
  public abstract void setCountryClickListener(@Nullable View.OnClickListener countryClickListener);

  @Nullable
  public View.OnClickListener getCountryClickListener() {
    return mCountryClickListener;
  }

  public abstract void setData(@Nullable UserViewData data);

  @Nullable
  public UserViewData getData() {
    return mData;
  }

  @NonNull
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDataBinding>inflateInternal(inflater, R.layout.layout_user_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<LayoutUserDataBinding>inflateInternal(inflater, R.layout.layout_user_data, null, false, component);
  }

  public static LayoutUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_user_data layout, or the cast of the returned binding
    // fails.
    return (LayoutUserDataBinding)bind(component, view, R.layout.layout_user_data);
  }
}
