/*
 * Declares the views and three bindable variables (resource data, expansion flag, click listener)
 * for an expandable section in the `item_choose_section` layout, plus the static factories for it.
 * The getters return the stored fields, and the abstract setters are implemented by the concrete
 * subclass, which also turns the values into view state. The `inflate` and `bind` overloads
 * without a component forward to the deprecated ones with `DataBindingUtil`'s default component.
 * Those resolve to `R.layout.item_choose_section` through `inflateInternal` or the superclass
 * `bind`.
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
import com.fm.smilefinder.sources.resources.data.ResourceViewData;
import com.fm.smilefinder.ui.resources.ResourceChooserAdapter;

public abstract class ItemChooseSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout layoutChooser;

  /**
   * The container where the subclass adds one entry per document version and toggles visibility
   * with the expansion state.
   */
  @NonNull
  public final LinearLayout layoutLanguages;

  @NonNull
  public final View titleDivider;

  @Bindable
  protected ResourceViewData mData;

  /**
   * A boxed flag, so it can be null. The subclass unboxes null as false, which gives the collapsed
   * appearance.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Not applied to a view of its own. The subclass hands it, together with the version list, to
   * the code that fills `layoutLanguages`.
   */
  @Bindable
  protected ResourceChooserAdapter.ClickListener mClickListener;

  /**
   * The five views arrive already located in the inflated layout, in this parameter order.
   */
  protected ItemChooseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandImg, ImageView headerImage, RelativeLayout layoutChooser,
      LinearLayout layoutLanguages, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandImg = expandImg;
    this.headerImage = headerImage;
    this.layoutChooser = layoutChooser;
    this.layoutLanguages = layoutLanguages;
    this.titleDivider = titleDivider;
  }

  public abstract void setData(@Nullable ResourceViewData Data);

  @Nullable
  public ResourceViewData getData() {
    return mData;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setClickListener(
      @Nullable ResourceChooserAdapter.ClickListener ClickListener);

  @Nullable
  public ResourceChooserAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` decides whether the inflated section is added to `root` or only sized against
    // it.
    return ViewDataBinding.<ItemChooseSectionBinding>inflateInternal(inflater, R.layout.item_choose_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemChooseSectionBinding>inflateInternal(inflater, R.layout.item_choose_section, null, false, component);
  }

  public static ItemChooseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of
    // `R.layout.item_choose_section` and casts it.
    return (ItemChooseSectionBinding)bind(component, view, R.layout.item_choose_section);
  }
}
