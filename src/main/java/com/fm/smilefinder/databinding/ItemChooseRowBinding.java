/*
 * Declares the views and bindable name for the `item_choose_row` layout and supplies the static
 * factories that create a binding for it. The `inflate` overloads without a component, and
 * `bind(View)`, fetch `DataBindingUtil`'s default component and forward to the deprecated
 * overloads. Those call `inflateInternal`, or the superclass `bind`, with
 * `R.layout.item_choose_row`, and the concrete subclass supplies `setName`.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;

public abstract class ItemChooseRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final TextView langTxt;

  /**
   * Holds the last value passed to the subclass `setName`. `getName` returns it without reading
   * the text view.
   */
  @Bindable
  protected String mName;

  /**
   * Subclasses pass the two views they located in the layout, and the superclass receives the
   * binding component, root view and count of observed fields.
   */
  protected ItemChooseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonMore, TextView langTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.langTxt = langTxt;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true the inflated row is added to `root`. With false, `root` is only
    // used as the parent for layout parameters.
    return ViewDataBinding.<ItemChooseRowBinding>inflateInternal(inflater, R.layout.item_choose_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<ItemChooseRowBinding>inflateInternal(inflater, R.layout.item_choose_row, null, false, component);
  }

  public static ItemChooseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass `bind` looks up the binding for the view against `R.layout.item_choose_row`,
    // and the result is cast to this type.
    return (ItemChooseRowBinding)bind(component, view, R.layout.item_choose_row);
  }
}
