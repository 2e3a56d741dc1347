/*
 * Declares the public face of the age-entry row for editing a case. It exposes the row's views and
 * a `CaseViewData` variable, and offers static `inflate` and `bind` factories keyed to the
 * `item_case_age` layout. Each factory either uses the default binding component or passes one
 * through to `ViewDataBinding`, whose result is cast to this type. A subclass supplies `setData`
 * and the binding work.
 */
package com.fm.smilefinder.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCaseAgeBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.fm.smilefinder.ui.common.TextInputRowView ageInput;
    /**
     * `ageMonths` and `ageYears` are nested bindings for two copies of the included `layout_radio`
     * layout, not plain views.
     */
    @NonNull
    public final com.fm.smilefinder.databinding.LayoutRadioBinding ageMonths;
    @NonNull
    public final com.fm.smilefinder.databinding.LayoutRadioBinding ageYears;
    @NonNull
    public final android.widget.TextView hintTxt;
    @NonNull
    public final android.widget.LinearLayout layoutAgeChooser;
    @NonNull
    public final android.widget.TextView subtitleTxt;
    // variables
    @Bindable
    protected com.fm.smilefinder.ui.cases.edit.CaseViewData mData;

    protected ItemCaseAgeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount, @NonNull com.fm.smilefinder.ui.common.TextInputRowView ageInput, @NonNull com.fm.smilefinder.databinding.LayoutRadioBinding ageMonths, @NonNull com.fm.smilefinder.databinding.LayoutRadioBinding ageYears, @NonNull android.widget.TextView hintTxt, @NonNull android.widget.LinearLayout layoutAgeChooser, @NonNull android.widget.TextView subtitleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageInput = ageInput;
        this.ageMonths = ageMonths;
        this.ageYears = ageYears;
        this.hintTxt = hintTxt;
        this.layoutAgeChooser = layoutAgeChooser;
        this.subtitleTxt = subtitleTxt;
    }

    public abstract void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data);

    @Nullable
    public com.fm.smilefinder.ui.cases.edit.CaseViewData getData() {
        return mData;
    }

    @NonNull
    public static ItemCaseAgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseAgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because `inflateInternal` is given this class's own layout id.
        return ((ItemCaseAgeBinding) (androidx.databinding.ViewDataBinding.<ItemCaseAgeBinding>inflateInternal(inflater, com.fm.smilefinder.R.layout.item_case_age, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemCaseAgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCaseAgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and `attachToRoot` false, the layout root's parameters are not resolved
        // against any container.
        return ((ItemCaseAgeBinding) (androidx.databinding.ViewDataBinding.<ItemCaseAgeBinding>inflateInternal(inflater, com.fm.smilefinder.R.layout.item_case_age, null, false, component)));
    }

    public static ItemCaseAgeBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an `item_case_age` layout for the cast in the overload
        // below to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCaseAgeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ItemCaseAgeBinding) bind(component, view, com.fm.smilefinder.R.layout.item_case_age);
    }
}
