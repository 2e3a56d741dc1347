/*
 * Declares the binding for the `item_comment` layout, which carries a single bindable `Comment`
 * and exposes no view fields. The getter returns the stored comment, the concrete subclass
 * implements `setComment`, and the static `inflate` and `bind` factories resolve to
 * `R.layout.item_comment`. Overloads without a component forward to the deprecated ones with
 * `DataBindingUtil`'s default component.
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
import com.fm.smilefinder.sources.cases.data.Comment;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Written by the subclass `setComment`, and `getComment` returns it as last set, possibly null.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Only the component, root and observed-field count are passed, because no views of this layout
   * are exposed as fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable Comment Comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true the comment row is added to `root`. Otherwise `root` only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of `R.layout.item_comment`, cast to this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
