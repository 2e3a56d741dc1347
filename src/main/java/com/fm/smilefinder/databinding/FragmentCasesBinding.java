/*
 * Declares the typed handle to the cases screen's views and its three bindable values, city,
 * hasCases and cityClickListener, whose setters a subclass implements so that a change reaches the
 * views. Callers get an instance from inflate or bind, set the values, and the subclass pushes
 * them into the views on its next binding pass.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

/**
 * Binding for fragment_cases and its landscape variant, which hold the same views: the city filter
 * (an included row_dropdown), the list, the register and export buttons, and the empty state.
 */
public abstract class FragmentCasesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonExport;

  @NonNull
  public final AppCompatButton buttonRegister;

  @NonNull
  public final RowDropdownBinding layoutFilter;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Last value handed to setCity; getCity only reads it back, and how a null or empty city is
   * shown is left to the subclass.
   */
  @Bindable
  protected String mCity;

  /**
   * Can be null, TRUE or FALSE, and getHasCases returns it unchanged.
   */
  @Bindable
  protected Boolean mHasCases;

  @Bindable
  protected View.OnClickListener mCityClickListener;

  /**
   * Only subclasses construct this; they pass the views already located in the inflated layout, so
   * each final field is fixed here and read directly afterwards.
   */
  protected FragmentCasesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonExport, AppCompatButton buttonRegister, RowDropdownBinding layoutFilter, LayoutProgressViewBinding progress, RecyclerView recyclerView, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExport = buttonExport;
    this.buttonRegister = buttonRegister;
    this.layoutFilter = layoutFilter;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can both store the value and mark its views for update; setting the
   * field alone would not refresh them.
   */
  public abstract void setCity(@Nullable String City);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setHasCases(@Nullable Boolean HasCases);

  @Nullable
  public Boolean getHasCases() {
    return mHasCases;
  }

  public abstract void setCityClickListener(@Nullable View.OnClickListener CityClickListener);

  @Nullable
  public View.OnClickListener getCityClickListener() {
    return mCityClickListener;
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument form it calls is the one that inflates
    // R.layout.fragment_cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCasesBinding>inflateInternal(inflater, R.layout.fragment_cases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentCasesBinding>inflateInternal(inflater, R.layout.fragment_cases, null, false, component);
  }

  public static FragmentCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cases layout for the cast to hold.
    return (FragmentCasesBinding)bind(component, view, R.layout.fragment_cases);
  }
}
