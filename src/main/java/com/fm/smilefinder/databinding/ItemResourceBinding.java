/*
 * Declares the typed view fields and bindable variables of the expandable row in item_resource,
 * and leaves the setters abstract. A subclass implements them, tracks which variables changed and
 * updates the views. Getters return the last value stored in the protected fields, or null if none
 * was set. The static inflate and bind overloads all go through ViewDataBinding with the
 * item_resource layout id, using the default binding component unless one is given.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.resources.data.DocVersionViewData;
import com.fm.smilefinder.sources.resources.data.ResourceViewData;
import com.fm.smilefinder.ui.resources.VersionActionListener;

public abstract class ItemResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout layoutChooser;

  @NonNull
  public final LinearLayout layoutLanguages;

  @NonNull
  public final View titleDivider;

  @Bindable
  protected ResourceViewData mData;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Integer mParentPosition;

  @Bindable
  protected VersionActionListener mVersionListener;

  @Bindable
  protected DocVersionViewData mChosenExtra;

  /**
   * _localFieldCount is the number of observable values the subclass watches;
   * ItemResourceBindingImpl passes 0.
   */
  protected ItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandImg, ImageView headerImage, RelativeLayout layoutChooser,
      LinearLayout layoutLanguages, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandImg = expandImg;
    this.headerImage = headerImage;
    this.layoutChooser = layoutChooser;
    this.layoutLanguages = layoutLanguages;
    this.titleDivider = titleDivider;
  }

  public abstract void setData(@Nullable ResourceViewData data);

  @Nullable
  public ResourceViewData getData() {
    return mData;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setParentPosition(@Nullable Integer parentPosition);

  @Nullable
  public Integer getParentPosition() {
    return mParentPosition;
  }

  public abstract void setVersionListener(@Nullable VersionActionListener versionListener);

  @Nullable
  public VersionActionListener getVersionListener() {
    return mVersionListener;
  }

  public abstract void setChosenExtra(@Nullable DocVersionViewData chosenExtra);

  @Nullable
  public DocVersionViewData getChosenExtra() {
    return mChosenExtra;
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null to inflate a detached row; the row is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceBinding>inflateInternal(inflater, R.layout.item_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResourceBinding>inflateInternal(inflater, R.layout.item_resource, null, false, component);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast narrows the
    // result to this type.
    return (ItemResourceBinding)bind(component, view, R.layout.item_resource);
  }
}
