/*
 * setData registers the CaseViewData as observed field 0 and sets bit 0x1; a later dobDescription
 * or all-properties change from that data sets 0x1 again. executeBindings reads both values
 * whenever 0x1 or 0x2 is set. The text size, title and change listener are applied only when 0x2
 * is set, which only invalidateAll does. The checkbox's inverse listener writes user changes back
 * through mData, so the order of steps in a pass matters.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

/**
 * Shows data.dobDescription and two-way binds the estimated checkbox to data.dobEstimated. It
 * observes the data, so a newly picked date shows at once.
 */
public class ItemDobBindingImpl extends ItemDobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the touch_area view in slot 3, which the constructor passes up as touchArea.
        sViewsWithIds.put(R.id.touch_area, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView2;
    /**
     * Writes the checkbox value back through setDobEstimated. It does nothing while data is null.
     */
    private InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dobEstimated
            boolean callbackArg_0 = com.fm.smilefinder.ui.common.CheckBoxRowView.getMainValue(mboundView2);
            // Reads mData when the change happens, not when the listener was made, so it always
            // writes to the current data.
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            if (data != null) {
                data.setDobEstimated(callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 the description text, 2 the checkbox row and 3 the touch area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed data.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the "everything" bit so the first pass also runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 data, 0x2 everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Any other type fails this cast with ClassCastException.
            setData((com.fm.smilefinder.ui.cases.edit.CaseViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data) {
        // Moves observation from the old data to the new one before it is stored; a null argument
        // just stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to observed field 0 that is reported for dobDescription or for all
        // properties marks it dirty. A change reported only for dobEstimated returns false and
        // leaves the flags alone.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.dobDescription)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setData during this pass gets its own pass.
        com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
        java.lang.String dataDobDescription = null;
        // Defaults used when data is null: no description text and an unchecked box.
        boolean dataDobEstimated = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.dobDescription
                    dataDobDescription = data.getDobDescription();
                    // read data.dobEstimated
                    dataDobEstimated = data.getDobEstimated();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDobDescription);
            // On the first pass the value is set here, before the listener below is attached.
            com.fm.smilefinder.ui.common.CheckBoxRowView.setMainValue(this.mboundView2, dataDobEstimated);
        }
        // 0x2 is set only by invalidateAll. For example, flags of 0x1 from setData skip this
        // block, so the title and listener are applied once and not again on each setData.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setTextSize(12);
            this.mboundView2.setTitle(mboundView2.getResources().getString(R.string.estimated));
            com.fm.smilefinder.ui.common.CheckBoxRowView.setListeners(this.mboundView2, mboundView2valueAttrChanged);
        }
    }
}
