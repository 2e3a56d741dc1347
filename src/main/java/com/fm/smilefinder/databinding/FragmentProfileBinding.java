/*
 * Declares the fragment_profile binding: six view fields (one of them the toolbar include) and
 * three bindable values, the user data, the e-mail and the news-subscription flag. A subclass
 * implements the setters and stores into the protected fields, which the getters return. The
 * static inflate and bind overloads supply DataBindingUtil's default component when none is given.
 * They pass the layout id to ViewDataBinding, which builds the binding object.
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
import com.fm.smilefinder.data.UserData;
import com.fm.smilefinder.ui.common.CheckBoxRowView;

/**
 * Binding for R.layout.fragment_profile: the signed-in user's data, e-mail and news subscription.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonUserMore;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final CheckBoxRowView newsSubscription;

  @NonNull
  public final TextView ppTxt;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView tosTxt;

  /**
   * Written by the subclass's setData and read back by getData; null until set.
   */
  @Bindable
  protected UserData mData;

  @Bindable
  protected String mEmail;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mSubscribeToNews;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the views arrive in the order the
   * subclass supplies them.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonUserMore, TextView nameTxt, CheckBoxRowView newsSubscription,
      TextView ppTxt, ToolbarGeneralBinding toolbar, TextView tosTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUserMore = buttonUserMore;
    this.nameTxt = nameTxt;
    this.newsSubscription = newsSubscription;
    this.ppTxt = ppTxt;
    this.toolbar = toolbar;
    this.tosTxt = tosTxt;
  }

  public abstract void setData(@Nullable UserData data);

  @Nullable
  public UserData getData() {
    return mData;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setSubscribeToNews(@Nullable Boolean subscribeToNews);

  @Nullable
  public Boolean getSubscribeToNews() {
    return mSubscribeToNews;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then goes through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile into root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentProfileBinding, so the view must carry the fragment_profile
    // layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
