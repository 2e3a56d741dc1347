/*
 * Declares the public face of a list row for a closed case: a delete button, a divider, a photo, a
 * name and a status text, plus a Candidate variable. Static `inflate` and `bind` factories build
 * it from the `item_case_closed` layout through `ViewDataBinding`, using either the default
 * binding component or one passed in, and cast the result to this type. A subclass supplies
 * `setData` and writes the views.
 */
package com.fm.smilefinder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCaseClosedBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageButton buttonDelete;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imgCandidate;
    @NonNull
    public final android.widget.TextView nameTxt;
    @NonNull
    public final android.widget.TextView statusTxt;
    // variables
    @Bindable
    protected com.fm.smilefinder.sources.cases.data.Candidate mData;

    /**
     * `_localFieldCount` is the number of observable slots the subclass tracks; all five views
     * must be non-null.
     */
    protected ItemCaseClosedBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount, @NonNull android.widget.ImageButton buttonDelete, @NonNull android.view.View divider, @NonNull android.widget.ImageView imgCandidate, @NonNull android.widget.TextView nameTxt, @NonNull android.widget.TextView statusTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.divider = divider;
        this.imgCandidate = imgCandidate;
        this.nameTxt = nameTxt;
        this.statusTxt = statusTxt;
    }

    /**
     * A subclass must store the candidate and schedule a rebind so that the row's views reflect
     * it.
     */
    public abstract void setData(@Nullable com.fm.smilefinder.sources.cases.data.Candidate Data);

    @Nullable
    public com.fm.smilefinder.sources.cases.data.Candidate getData() {
        return mData;
    }

    @NonNull
    public static ItemCaseClosedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // `attachToRoot` true adds the row to `root`; with false, `root` only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseClosedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because `inflateInternal` is given this class's own layout id.
        return ((ItemCaseClosedBinding) (androidx.databinding.ViewDataBinding.<ItemCaseClosedBinding>inflateInternal(inflater, com.fm.smilefinder.R.layout.item_case_closed, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemCaseClosedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseClosedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and `attachToRoot` false, the row's layout parameters are not resolved
        // against any container.
        return ((ItemCaseClosedBinding) (androidx.databinding.ViewDataBinding.<ItemCaseClosedBinding>inflateInternal(inflater, com.fm.smilefinder.R.layout.item_case_closed, null, false, component)));
    }

    public static ItemCaseClosedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseClosedBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of an `item_case_closed` layout for this cast to hold.
        return (ItemCaseClosedBinding) bind(component, view, com.fm.smilefinder.R.layout.item_case_closed);
    }
}
