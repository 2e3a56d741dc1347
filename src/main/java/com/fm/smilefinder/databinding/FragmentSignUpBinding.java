/*
 * Declares the fragment_sign_up binding: a register button, two TextViews and three included
 * layouts, plus two bindable values, the SignUpViewData and a click listener for the country
 * field. Subclasses implement both setters and store into the protected fields, which the getters
 * return. The static overloads default the component to DataBindingUtil's and let ViewDataBinding
 * inflate or bind the fragment_sign_up layout.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.signup.SignUpViewData;

/**
 * Binding for R.layout.fragment_sign_up: the SignUpViewData and the country dropdown's click listener,
 * which the Impl hands on to the included user-data layout.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRegister;

  @NonNull
  public final TextView ppTxt;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView tosTxt;

  @NonNull
  public final LayoutUserDataBinding userDataLayout;

  /**
   * Set only through setCountryClickListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mCountryClickListener;

  /**
   * Written by the subclass's setData and returned by getData; null until set.
   */
  @Bindable
  protected SignUpViewData mData;

  /**
   * The view arguments must come in this order, matching the calling subclass; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRegister, TextView ppTxt, LayoutProgressViewBinding progress,
      ToolbarGeneralBinding toolbar, TextView tosTxt, LayoutUserDataBinding userDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.ppTxt = ppTxt;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tosTxt = tosTxt;
    this.userDataLayout = userDataLayout;
  }

  public abstract void setCountryClickListener(@Nullable View.OnClickListener countryClickListener);

  @Nullable
  public View.OnClickListener getCountryClickListener() {
    return mCountryClickListener;
  }

  public abstract void setData(@Nullable SignUpViewData data);

  @Nullable
  public SignUpViewData getData() {
    return mData;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_up into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_up.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
