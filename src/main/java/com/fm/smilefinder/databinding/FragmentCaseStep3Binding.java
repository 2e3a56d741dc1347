/*
 * Holds the view references and the CaseViewData variable for the fragment_case_step3 layout, and
 * supplies static factories that inflate or bind that layout. Subclasses receive every view
 * through the constructor and implement setData. The inflate and bind overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.cases.edit.CaseViewData;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCaseStep3Binding extends ViewDataBinding {

  @NonNull
  public final TextView addPhotoTxt;

  @NonNull
  public final ImageButton buttonPhotoMore;

  @NonNull
  public final AppCompatButton buttonRegister;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextInputEditText commentsTxt;

  @NonNull
  public final AppCompatButton genderFemale;

  @NonNull
  public final AppCompatButton genderMale;

  @NonNull
  public final AppCompatButton healthyNo;

  @NonNull
  public final AppCompatButton healthyYes;

  @NonNull
  public final AppCompatButton hpLip;

  @NonNull
  public final AppCompatButton hpPalate;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final AppCompatButton underweightNo;

  @NonNull
  public final AppCompatButton underweightYes;

  /**
   * Read by getData. This class never assigns it, so it stays null until a subclass stores a
   * value.
   */
  @Bindable
  protected CaseViewData mData;

  /**
   * Passes the observed-field count up to ViewDataBinding and stores each view as given. Callers
   * must supply the views in the declared parameter order.
   */
  protected FragmentCaseStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhotoTxt, ImageButton buttonPhotoMore, AppCompatButton buttonRegister,
      LinearLayout commentsLayout, TextInputEditText commentsTxt, AppCompatButton genderFemale,
      AppCompatButton genderMale, AppCompatButton healthyNo, AppCompatButton healthyYes,
      AppCompatButton hpLip, AppCompatButton hpPalate, RelativeLayout layoutAddPhoto,
      RelativeLayout layoutPhoto, LayoutProgressViewBinding progress,
      ToolbarGeneralBinding toolbar, AppCompatButton underweightNo, AppCompatButton underweightYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoTxt = addPhotoTxt;
    this.buttonPhotoMore = buttonPhotoMore;
    this.buttonRegister = buttonRegister;
    this.commentsLayout = commentsLayout;
    this.commentsTxt = commentsTxt;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.healthyNo = healthyNo;
    this.healthyYes = healthyYes;
    this.hpLip = hpLip;
    this.hpPalate = hpPalate;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutPhoto = layoutPhoto;
    this.progress = progress;
    this.toolbar = toolbar;
    this.underweightNo = underweightNo;
    this.underweightYes = underweightYes;
  }

  /**
   * Left to the subclass, which decides how the object is stored and observed.
   */
  public abstract void setData(@Nullable CaseViewData Data);

  @Nullable
  public CaseViewData getData() {
    return mData;
  }

  @NonNull
  public static FragmentCaseStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets callers pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCaseStep3Binding>inflateInternal(inflater, R.layout.fragment_case_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentCaseStep3Binding>inflateInternal(inflater, R.layout.fragment_case_step3, null, false, component);
  }

  public static FragmentCaseStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout; the cast assumes the view came from
    // fragment_case_step3.
    return (FragmentCaseStep3Binding)bind(component, view, R.layout.fragment_case_step3);
  }
}
