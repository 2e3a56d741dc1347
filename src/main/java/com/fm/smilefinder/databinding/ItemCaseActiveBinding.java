/*
 * Base for a list item that shows one Candidate on the item_case_active layout. It keeps the
 * candidate in the bindable field mData and exposes eight views: two image buttons, four text
 * views, an image and a divider. A subclass supplies the views through the constructor and
 * implements setData. The static inflate and bind methods create the binding through
 * ViewDataBinding, either with the default binding component or with one the caller passes in.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.cases.data.Candidate;

public abstract class ItemCaseActiveBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Candidate mData;

    // views
    @NonNull
    public final ImageButton buttonMore;
    @NonNull
    public final ImageButton buttonSend;
    @NonNull
    public final TextView cityTxt;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emailTxt;
    @NonNull
    public final ImageView imgCandidate;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView phoneTxt;

    /**
     * Views are handed in already found. _localFieldCount is passed on to ViewDataBinding, which
     * uses it to size its observed-field tracking.
     */
    protected ItemCaseActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonMore
        , ImageButton buttonSend
        , TextView cityTxt
        , View divider
        , TextView emailTxt
        , ImageView imgCandidate
        , TextView nameTxt
        , TextView phoneTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMore = buttonMore;
        this.buttonSend = buttonSend;
        this.cityTxt = cityTxt;
        this.divider = divider;
        this.emailTxt = emailTxt;
        this.imgCandidate = imgCandidate;
        this.nameTxt = nameTxt;
        this.phoneTxt = phoneTxt;
    }

    /**
     * Abstract, so how the candidate is stored and how a rebind is triggered are decided by the
     * subclass.
     */
    public abstract void setData(@Nullable Candidate Data);

    @Nullable
    public Candidate getData() {
        return mData;
    }

    @NonNull
    public static ItemCaseActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(), so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaseActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_case_active and returns the binding registered for that
        // layout. The cast assumes that binding is an ItemCaseActiveBinding.
        return (ItemCaseActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_active, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCaseActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaseActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (ItemCaseActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_case_active, null, false, component);
    }
    @NonNull
    public static ItemCaseActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaseActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the item_case_active layout; the cast rests on the
        // same layout-to-binding match as inflate.
        return (ItemCaseActiveBinding)bind(component, view, R.layout.item_case_active);
    }
}
