/*
 * Declares the typed view holder for the fragment_case_step1 layout. It exposes the included age,
 * date-of-birth and toolbar bindings, the continue button and the how-met input as final fields,
 * and keeps one bindable CaseViewData. Each static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_case_step1, using
 * DataBindingUtil's default component when none is passed. FragmentCaseStep1BindingImpl supplies
 * setData and the logic that moves values between the views and the data.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.cases.edit.CaseViewData;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCaseStep1Binding extends ViewDataBinding {
  @NonNull
  public final ItemCaseAgeBinding ageLayout;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ItemDobBinding dobLayout;

  @NonNull
  public final LinearLayout howMeetLayout;

  @NonNull
  public final TextInputEditText howMeetTxt;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Written only by setData in the subclass, and getData returns it unchanged, so it is null until
   * a data object is bound.
   */
  @Bindable
  protected CaseViewData mData;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks;
   * FragmentCaseStep1BindingImpl passes 3, for the data object and the two includes.
   */
  protected FragmentCaseStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCaseAgeBinding ageLayout, AppCompatButton buttonContinue, ItemDobBinding dobLayout,
      LinearLayout howMeetLayout, TextInputEditText howMeetTxt, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.buttonContinue = buttonContinue;
    this.dobLayout = dobLayout;
    this.howMeetLayout = howMeetLayout;
    this.howMeetTxt = howMeetTxt;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable CaseViewData data);

  @Nullable
  public CaseViewData getData() {
    return mData;
  }

  @NonNull
  public static FragmentCaseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCaseStep1Binding>inflateInternal(inflater, R.layout.fragment_case_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentCaseStep1Binding>inflateInternal(inflater, R.layout.fragment_case_step1, null, false, component);
  }

  public static FragmentCaseStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already inflated against this layout id, then
    // narrows the result to this class.
    return (FragmentCaseStep1Binding)bind(component, view, R.layout.fragment_case_step1);
  }
}
