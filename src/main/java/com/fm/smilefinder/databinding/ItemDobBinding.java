/*
 * Declares the item_dob binding, with one exposed view, touchArea, and one bindable CaseViewData.
 * The subclass implements setData and stores into mData, which getData returns. The static inflate
 * and bind overloads fill in DataBindingUtil's default component and let ViewDataBinding inflate
 * or bind the item_dob layout.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

/**
 * Binding for item_dob: the date of birth of a case in CaseViewData, picked by touching touchArea.
 */
public abstract class ItemDobBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; the other views in the layout stay inside the subclass.
   */
  @NonNull
  public final View touchArea;

  /**
   * Stored by the subclass's setData; null until set.
   */
  @Bindable
  protected com.fm.smilefinder.ui.cases.edit.CaseViewData mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDobBinding(Object _bindingComponent, View _root, int _localFieldCount, View touchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchArea = touchArea;
  }

  public abstract void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data);

  @Nullable
  public com.fm.smilefinder.ui.cases.edit.CaseViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemDobBinding>inflateInternal(inflater, R.layout.item_dob, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemDobBinding>inflateInternal(inflater, R.layout.item_dob, null, false, component);
  }

  public static ItemDobBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_dob layout for the cast to hold.
    return (ItemDobBinding)bind(component, view, R.layout.item_dob);
  }
}
