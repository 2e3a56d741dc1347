/*
 * Declares the typed view fields of a row from item_tc (two text views, an image button and a chip
 * group) and one bindable TreatmentCenter variable whose setter is left to a subclass. getData
 * returns the last value the subclass stored, or null before any. All inflate and bind overloads
 * go through ViewDataBinding with the item_tc layout id, using the default binding component when
 * none is passed.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.tc.data.TreatmentCenter;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemTcBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView tcTxt;

  @Bindable
  protected TreatmentCenter mData;

  /**
   * Subclasses pass the views in this fixed order; swapping the two TextView arguments would still
   * compile but bind each field to the other view.
   */
  protected ItemTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTxt, ImageButton buttonMore, ChipGroup chipGroup, TextView tcTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.buttonMore = buttonMore;
    this.chipGroup = chipGroup;
    this.tcTxt = tcTxt;
  }

  public abstract void setData(@Nullable TreatmentCenter data);

  @Nullable
  public TreatmentCenter getData() {
    return mData;
  }

  @NonNull
  public static ItemTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTcBinding>inflateInternal(inflater, R.layout.item_tc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<ItemTcBinding>inflateInternal(inflater, R.layout.item_tc, null, false, component);
  }

  @NonNull
  public static ItemTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the cast
    // narrows the result to this type.
    return (ItemTcBinding)bind(component, view, R.layout.item_tc);
  }
}
