/*
 * Two-way binds an age field, a years/months choice and an "estimated" checkbox to a
 * `CaseViewData`. `setData` registers an observer on the data. `onFieldChange` turns its change
 * notifications and those of the two nested radio bindings into dirty bits, and `executeBindings`
 * reads the data and writes the views according to those bits. Two `InverseBindingListener`s carry
 * user edits back through `setAge` and `setAgeEstimated`. The nested radio bindings are
 * invalidated, given the lifecycle owner and executed together with this binding. One-time view
 * setup, such as the error text, titles and listeners, runs only when bit 0x10 is set.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class ItemCaseAgeBindingImpl extends ItemCaseAgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 8 binding slots; it records that the view in slot 2
        // (`layoutAgeChooser`) holds two `layout_radio` includes, stored in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[]{"layout_radio", "layout_radio"}, new int[]{4, 5}, new int[]{com.fm.smilefinder.R.layout.layout_radio, com.fm.smilefinder.R.layout.layout_radio});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold views found by id only; they get no bound values.
        sViewsWithIds.put(R.id.hint_txt, 6);
        sViewsWithIds.put(R.id.subtitle_txt, 7);
    }

    /**
     * Reads the age field's text whenever it changes and passes it to `data.setAge`; if no data is
     * set, the edit is dropped.
     */
    @Nullable
    private InverseBindingListener
        ageInputmainTextAttrChanged = new
    InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.age
            // is data.age((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(ageInput);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setAge(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView3;
    /**
     * Same pattern for the checkbox: its value goes to `data.setAgeEstimated`, or is dropped when
     * `mData` is null.
     */
    @Nullable
    private InverseBindingListener
        mboundView3valueAttrChanged = new
    InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.ageEstimated
            // is data.ageEstimated((boolean) callbackArg_0)
            boolean callbackArg_0 = com.fm.smilefinder.ui.common.CheckBoxRowView.getMainValue(mboundView3);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                data.setAgeEstimated(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemCaseAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCaseAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is `ageYears`, 1 is data and 2 is `ageMonths`, matching the
        // cases in `onFieldChange`; slot 5 becomes `ageMonths` and slot 4 `ageYears`.
        super(bindingComponent, root, 3, (com.fm.smilefinder.ui.common.TextInputRowView) bindings[1], (com.fm.smilefinder.databinding.LayoutRadioBinding) bindings[5], (com.fm.smilefinder.databinding.LayoutRadioBinding) bindings[4], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[7]);
        this.ageInput.setTag(null);
        // Links each nested binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.ageMonths);
        setContainedBinding(this.ageYears);
        this.layoutAgeChooser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 ageYears, 0x2 data, 0x4 ageMonths, 0x8 ageInvalid, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        // The nested radios are invalidated too, so a single full pass refreshes their titles and
        // selection.
        ageYears.invalidateAll();
        ageMonths.invalidateAll();
        requestRebind();
    }

    /**
     * A row counts as pending if its own bits or either nested radio binding still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ageYears.hasPendingBindings()) {
            return true;
        }
        if (ageMonths.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.ui.cases.edit.CaseViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data) {
        // Moves the observer in slot 1 from the previous data object to the new one, or drops it
        // when `Data` is null, so that only the current object triggers `onChangeData`.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ageYears.setLifecycleOwner(lifecycleOwner);
        ageMonths.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; any unknown slot returns false and
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAgeYears((com.fm.smilefinder.databinding.LayoutRadioBinding) object, fieldId);
            case 1:
                return onChangeData((com.fm.smilefinder.ui.cases.edit.CaseViewData) object, fieldId);
            case 2:
                return onChangeAgeMonths((com.fm.smilefinder.databinding.LayoutRadioBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications set 0x1; since 0x1 is in none of the masks in
     * `executeBindings`, the radio's own update comes from `executeBindingsOn`.
     */
    private boolean onChangeAgeYears(com.fm.smilefinder.databinding.LayoutRadioBinding AgeYears, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(com.fm.smilefinder.ui.cases.edit.CaseViewData Data, int fieldId) {
        // Field 0 sets 0x2, which rebinds age, type, estimated and the error flag. ageInvalid sets
        // 0x8, which only the 0x1a mask contains, so it refreshes the error flag alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.ageInvalid) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgeMonths(com.fm.smilefinder.databinding.LayoutRadioBinding AgeMonths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
        // read data.isAgeInvalid()
        boolean dataAgeInvalid = false;
        // read data.getAge()
        java.lang.String dataAge = null;
        // read data.getAgeTypeYears()
        boolean dataAgeTypeYears = false;
        // read !data.getAgeTypeYears()
        boolean dataAgeTypeYears1 = false;
        // read data.getAgeEstimated()
        boolean dataAgeEstimated = false;

        // The mask 0x1a is 0x2 | 0x8 | 0x10. For example, a notification on `ageInvalid` alone
        // sets 0x8; since 0x8 & 0x12 is 0, the age, type and estimated values are not reread, and
        // only `isAgeInvalid` is read and passed to `setError`.
        if ((dirtyFlags & 0x1aL) != 0) {



            if ((dirtyFlags & 0x12L) != 0) {


                if (data != null) {
                    // read data.getAge()
                    dataAge = data.getAge();
                    // read data.getAgeTypeYears()
                    dataAgeTypeYears = data.getAgeTypeYears();
                    // read data.getAgeEstimated()
                    dataAgeEstimated = data.getAgeEstimated();
                }
                // read !data.getAgeTypeYears()
                dataAgeTypeYears1 = !dataAgeTypeYears;
            }


            if (data != null) {
                // read data.isAgeInvalid()
                dataAgeInvalid = data.isAgeInvalid();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ageInput.setError(dataAgeInvalid);
        }
        // Bit 0x10 comes only from the initial all-ones value and from `invalidateAll`, so this
        // setup runs on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ageInput.setErrorText(ageInput.getResources().getString(R.string.empty_error));
            // Attaching the inverse listener is what lets typed text flow back into `setAge`.
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.ageInput, ageInputmainTextAttrChanged);
            this.ageInput.setHint((String) null);
            this.ageInput.setNumbersOnly(true);
            this.ageInput.setSingleLine(true);
            this.ageMonths.setTitle(getRoot().getResources().getString(R.string.age_months_choice));
            this.ageYears.setTitle(getRoot().getResources().getString(R.string.age_years_choice));
            this.mboundView3.setTextSize(12);
            this.mboundView3.setTitle(mboundView3.getResources().getString(R.string.estimated));
            com.fm.smilefinder.ui.common.CheckBoxRowView.setListeners(this.mboundView3, mboundView3valueAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With null data this writes null text, clears both the estimated box and the years
            // radio, and selects months.
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.ageInput, dataAge);
            this.ageMonths.setSelected(dataAgeTypeYears1);
            this.ageYears.setSelected(dataAgeTypeYears);
            com.fm.smilefinder.ui.common.CheckBoxRowView.setMainValue(this.mboundView3, dataAgeEstimated);
        }
        // The nested bindings run after their title and selection are set above, so they apply
        // those values in the same pass.
        executeBindingsOn(ageYears);
        executeBindingsOn(ageMonths);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
