/*
 * Declares the typed holder for the fragment_case_step2 layout. Final fields expose the continue
 * button, the country dropdown include, a hint TextView, the phone input row and the toolbar. Two
 * bindable variables hold a country click listener and the CaseViewData. Both setters are abstract
 * and left to a subclass, while the getters return the stored fields and give null until those are
 * set. Each inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_case_step2, using DataBindingUtil's default component when none is given.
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
import com.fm.smilefinder.ui.cases.edit.CaseViewData;
import com.fm.smilefinder.ui.common.PhoneInputRowView;

public abstract class FragmentCaseStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final RowDropdownBinding dropdownCountry;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final PhoneInputRowView phoneInput;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Stored only through setCountryClickListener; getCountryClickListener returns it unchanged, or
   * null before any call.
   */
  @Bindable
  protected View.OnClickListener mCountryClickListener;

  /**
   * Same rule as the listener: set only by setData and returned as is by getData.
   */
  @Bindable
  protected CaseViewData mData;

  /**
   * _localFieldCount goes unchanged to the superclass as the number of observable slots the
   * subclass will register.
   */
  protected FragmentCaseStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonContinue, RowDropdownBinding dropdownCountry, TextView hintTxt,
      PhoneInputRowView phoneInput, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.dropdownCountry = dropdownCountry;
    this.hintTxt = hintTxt;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  public abstract void setCountryClickListener(@Nullable View.OnClickListener countryClickListener);

  @Nullable
  public View.OnClickListener getCountryClickListener() {
    return mCountryClickListener;
  }

  public abstract void setData(@Nullable CaseViewData data);

  @Nullable
  public CaseViewData getData() {
    return mData;
  }

  @NonNull
  public static FragmentCaseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false takes only layout parameters from
    // root.
    return ViewDataBinding.<FragmentCaseStep2Binding>inflateInternal(inflater, R.layout.fragment_case_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the returned root has no parent and the caller must add it to one.
    return ViewDataBinding.<FragmentCaseStep2Binding>inflateInternal(inflater, R.layout.fragment_case_step2, null, false, component);
  }

  public static FragmentCaseStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from a layout and narrows the result to this type, using the
    // fragment_case_step2 id.
    return (FragmentCaseStep2Binding)bind(component, view, R.layout.fragment_case_step2);
  }
}
