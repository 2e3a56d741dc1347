/*
 * Declares the abstract binding for the item_instruction layout. It exposes the action button,
 * caption, image and main text views as public final fields and holds the bindable Instruction in
 * mData. The static inflate and bind methods create an instance or attach one to an existing view
 * through ViewDataBinding, keyed by R.layout.item_instruction. The overloads without a component
 * pass DataBindingUtil's default component. Subclasses implement setData, which stores the value
 * and schedules a rebind.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.about.data.Instruction;

public abstract class ItemInstructionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mainText;

  /**
   * Read by getData; subclasses write it through setData.
   */
  @Bindable
  protected Instruction mData;

  /**
   * The view arguments arrive already located by the subclass, so this constructor only stores
   * them; _localFieldCount sizes the library's table of observed fields.
   */
  protected ItemInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAction, TextView captionText, ImageView image, TextView mainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.captionText = captionText;
    this.image = image;
    this.mainText = mainText;
  }

  public abstract void setData(@Nullable Instruction data);

  @Nullable
  public Instruction getData() {
    return mData;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstructionBinding>inflateInternal(inflater, R.layout.item_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemInstructionBinding>inflateInternal(inflater, R.layout.item_instruction, null, false, component);
  }

  public static ItemInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view that was
    // inflated from item_instruction.
    return (ItemInstructionBinding)bind(component, view, R.layout.item_instruction);
  }
}
