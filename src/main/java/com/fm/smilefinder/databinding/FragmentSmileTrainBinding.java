/*
 * Declares the data-binding class for the smile train layout, exposing its one named view,
 * buttonAbout. Every inflate and bind overload ends up in the ViewDataBinding helpers, with the
 * layout fixed to fragment_smile_train. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

public abstract class FragmentSmileTrainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAbout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentSmileTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAbout = buttonAbout;
  }

  @NonNull
  public static FragmentSmileTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmileTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated implementation that matches
    // it.
    return ViewDataBinding.<FragmentSmileTrainBinding>inflateInternal(inflater, R.layout.fragment_smile_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmileTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmileTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmileTrainBinding>inflateInternal(inflater, R.layout.fragment_smile_train, null, false, component);
  }

  public static FragmentSmileTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmileTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was inflated from
    // fragment_smile_train.
    return (FragmentSmileTrainBinding)bind(component, view, R.layout.fragment_smile_train);
  }
}
