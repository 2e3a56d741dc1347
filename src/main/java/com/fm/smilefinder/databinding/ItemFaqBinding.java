/*
 * Holds the three views of the item_faq layout and two bindable values, the FAQ shown and its
 * expanded flag, for a subclass to turn into view state. Callers get an instance from an inflate
 * overload, which inflates R.layout.item_faq, or from bind on a view already inflated from it.
 * Each short overload passes the default binding component on to its long form. Data and expansion
 * are then set through the abstract setters, and the getters return the last values set.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.about.data.FAQ;

/**
 * Data-binding base for item_faq, with the FAQ shown and whether its section is expanded.
 * ItemFaqBindingImpl implements the setters.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final TextView faqTxt;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Last FAQ given to setData; Java leaves it null until then.
   */
  @Bindable
  protected FAQ mData;

  /**
   * Boxed, so it stays null until setIsExpanded is first called.
   */
  @Bindable
  protected Boolean mIsExpanded;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandImg, TextView faqTxt, RelativeLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandImg = expandImg;
    this.faqTxt = faqTxt;
    this.mainLayout = mainLayout;
  }

  public abstract void setData(@Nullable FAQ data);

  @Nullable
  public FAQ getData() {
    return mData;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root, attaches only when attachToRoot is true, and casts the
   * returned binding to this type.
   */
  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from item_faq; the cast holds only for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}
