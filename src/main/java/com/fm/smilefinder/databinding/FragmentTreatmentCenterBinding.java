/*
 * Declares the data-binding holder for the treatment center screen. It has typed fields for its
 * buttons, text views and layouts, nested holders for included sections, and a bindable
 * TreatmentCenter property. Unlike the plain view holders, inflation and binding go through
 * ViewDataBinding, which takes the layout resource and a binding component and returns an instance
 * of a concrete subclass. The non-deprecated inflate and bind overloads forward to the deprecated
 * ones with DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.tc.data.TreatmentCenter;

public abstract class FragmentTreatmentCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ImageButton buttonCall;

  @NonNull
  public final ImageButton buttonOpenMaps;

  @NonNull
  public final ImageButton buttonRouteMe;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * A nested binding for an included layout rather than a plain view; its own fields reach the
   * views inside that section.
   */
  @NonNull
  public final ItemTcDetailBinding contactLayout;

  @NonNull
  public final LinearLayout layoutTreatments;

  @NonNull
  public final ItemTcDetailBinding partnerLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView tcTxt;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @Bindable
  protected TreatmentCenter mData;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the remaining arguments are
   * stored as-is in the public final fields.
   */
  protected FragmentTreatmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTitle, ImageButton buttonCall, ImageButton buttonOpenMaps,
      ImageButton buttonRouteMe, ImageButton buttonShare, View buttonsDivider,
      LinearLayout buttonsLayout, ItemTcDetailBinding contactLayout,
      LinearLayout layoutTreatments, ItemTcDetailBinding partnerLayout, LinearLayout phoneLayout,
      TextView tcTxt, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.buttonCall = buttonCall;
    this.buttonOpenMaps = buttonOpenMaps;
    this.buttonRouteMe = buttonRouteMe;
    this.buttonShare = buttonShare;
    this.buttonsDivider = buttonsDivider;
    this.buttonsLayout = buttonsLayout;
    this.contactLayout = contactLayout;
    this.layoutTreatments = layoutTreatments;
    this.partnerLayout = partnerLayout;
    this.phoneLayout = phoneLayout;
    this.tcTxt = tcTxt;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; the object returned by inflate or bind is a concrete subclass that must
   * implement it.
   */
  public abstract void setData(@Nullable TreatmentCenter Data);

  @Nullable
  public TreatmentCenter getData() {
    return mData;
  }

  @NonNull
  public static FragmentTreatmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered on DataBindingUtil, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreatmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentCenterBinding>inflateInternal(inflater, R.layout.fragment_treatment_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreatmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreatmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentCenterBinding>inflateInternal(inflater, R.layout.fragment_treatment_center, null, false, component);
  }

  @NonNull
  public static FragmentTreatmentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentTreatmentCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a ViewDataBinding, so the result is cast to this type for
    // fragment_treatment_center.
    return (FragmentTreatmentCenterBinding)bind(component, view, R.layout.fragment_treatment_center);
  }
}
