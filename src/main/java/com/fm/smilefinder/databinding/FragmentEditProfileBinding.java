/*
 * Declares the typed handle to the edit-profile screen: seven views found in the layout and two
 * bindable values, the profile data and a click listener, whose setters a subclass implements so
 * that a change refreshes the views. Callers obtain one through inflate or bind, both of which go
 * through the data binding library, and that library picks the concrete subclass for
 * R.layout.fragment_edit_profile.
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
import com.fm.smilefinder.ui.common.CheckBoxRowView;
import com.fm.smilefinder.ui.profile.EditProfileViewData;

/**
 * Binding for R.layout.fragment_edit_profile: the EditProfileViewData and the country dropdown's click
 * listener, which the Impl hands on to the included user-data layout.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final CheckBoxRowView newsSubscription;

  @NonNull
  public final TextView ppTxt;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView tosTxt;

  /**
   * A binding of its own for the included user-data layout, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutUserDataBinding userDataLayout;

  /**
   * Stored by the subclass's setter and read back unchanged by getCountryClickListener; null is
   * allowed.
   */
  @Bindable
  protected View.OnClickListener mCountryClickListener;

  @Bindable
  protected EditProfileViewData mData;

  /**
   * Receives the views already found by the subclass; the final fields are fixed once and read
   * directly afterwards.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmit, CheckBoxRowView newsSubscription, TextView ppTxt,
      LayoutProgressViewBinding progress, ToolbarGeneralBinding toolbar, TextView tosTxt,
      LayoutUserDataBinding userDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.newsSubscription = newsSubscription;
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

  /**
   * Abstract so the subclass can store the data and mark the bound views for refresh; getData only
   * returns the last value set.
   */
  public abstract void setData(@Nullable EditProfileViewData data);

  @Nullable
  public EditProfileViewData getData() {
    return mData;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to the library; the non-deprecated overloads pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_edit_profile layout.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
