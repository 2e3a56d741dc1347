/*
 * Declares the data-binding base for the fragment_case_read layout: twelve view fields, two of
 * them nested bindings for the progress and toolbar layouts, plus two bindable variables, a
 * Candidate and a comment count. The setters are abstract, so a subclass pushes values into the
 * views, while the getters return the stored fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind for R.layout.fragment_case_read. The overloads without a
 * component first supply DataBindingUtil's default.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.cases.data.Candidate;

public abstract class FragmentCaseReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView casePhoto;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameTxt;

  /**
   * Binding for an included layout, not a view, so its own views are reached through this field.
   */
  @NonNull
  public final LayoutProgressViewBinding progress;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Returned unchanged by getData; nullable, since setData accepts null.
   */
  @Bindable
  protected Candidate mData;

  @Bindable
  protected Integer mCommentsCount;

  /**
   * Receives views already resolved by the caller; _localFieldCount tells the library how many
   * observable fields the subclass tracks.
   */
  protected FragmentCaseReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonDelete, ImageButton buttonMore, ImageButton buttonSend,
      LinearLayout buttonsLayout, ImageView casePhoto, ImageView commentImage,
      TextView commentTitle, RecyclerView commentsRecyclerView, View divider, TextView nameTxt,
      LayoutProgressViewBinding progress, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDelete = buttonDelete;
    this.buttonMore = buttonMore;
    this.buttonSend = buttonSend;
    this.buttonsLayout = buttonsLayout;
    this.casePhoto = casePhoto;
    this.commentImage = commentImage;
    this.commentTitle = commentTitle;
    this.commentsRecyclerView = commentsRecyclerView;
    this.divider = divider;
    this.nameTxt = nameTxt;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: how a new Candidate reaches the views is decided by the implementing subclass.
   */
  public abstract void setData(@Nullable Candidate Data);

  @Nullable
  public Candidate getData() {
    return mData;
  }

  public abstract void setCommentsCount(@Nullable Integer CommentsCount);

  @Nullable
  public Integer getCommentsCount() {
    return mCommentsCount;
  }

  @NonNull
  public static FragmentCaseReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseReadBinding>inflateInternal(inflater, R.layout.fragment_case_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root's XML are not applied and the view is returned
    // detached.
    return ViewDataBinding.<FragmentCaseReadBinding>inflateInternal(inflater, R.layout.fragment_case_read, null, false, component);
  }

  @NonNull
  public static FragmentCaseReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentCaseReadBinding)bind(component, view, R.layout.fragment_case_read);
  }
}
