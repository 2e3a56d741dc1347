/*
 * Declares the abstract binding for the item_language_doc layout. It exposes a share button, a
 * more button and a language TextView as public final fields, and holds one bindable String,
 * mName. Static inflate and bind methods create or attach an instance through ViewDataBinding
 * keyed by R.layout.item_language_doc; overloads without a component use DataBindingUtil's
 * default. Subclasses implement setName so that a new name is stored and the text view is updated
 * on the next binding pass.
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

public abstract class ItemLanguageDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final TextView langTxt;

  /**
   * Read by getName; only a subclass's setName writes it.
   */
  @Bindable
  protected String mName;

  /**
   * The buttons and text view are located by the subclass before this constructor runs; it only
   * stores them.
   */
  protected ItemLanguageDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMore, ImageButton buttonShare, TextView langTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.buttonShare = buttonShare;
    this.langTxt = langTxt;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemLanguageDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageDocBinding>inflateInternal(inflater, R.layout.item_language_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<ItemLanguageDocBinding>inflateInternal(inflater, R.layout.item_language_doc, null, false, component);
  }

  public static ItemLanguageDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for a view that came from
    // item_language_doc.
    return (ItemLanguageDocBinding)bind(component, view, R.layout.item_language_doc);
  }
}
