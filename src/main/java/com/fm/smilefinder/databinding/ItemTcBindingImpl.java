/*
 * Fills one treatment centre row from a TreatmentCenter. setData stores it, marks bit 0x1 dirty
 * and requests a rebind; executeBindings later copies its name, formatted address and treatment
 * flags into the views. The dirty bits are shared state guarded by synchronized(this):
 * invalidateAll replaces them with 0x2 to force a full pass, and executeBindings takes and clears
 * them before touching any view. The constructor maps the nine views, clears their tags and calls
 * invalidateAll, so the first pass runs even if no data is ever set.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.sources.tc.data.TreatmentCenter;

/**
 * Binds one treatment centre row: its name, its address, and one chip for each treatment it
 * offers (surgery, speech, ortho, nutrition); the chip group is hidden when it offers none.
 */
public class ItemTcBindingImpl extends ItemTcBinding {

    /**
     * No included layouts; sViewsWithIds lists views found by id alone, here the more button at
     * slot 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_more, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView4;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView5;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView6;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects 9 views from root into slots 0 to 8, and the private constructor takes
     * them from that array.
     */
    public ItemTcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 8, 3 and 1 go to the superclass in that order; the text and chip group slots
        // are later used here as addressTxt, chipGroup and tcTxt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.addressTxt.setTag(null);
        this.chipGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.chip.Chip) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.chip.Chip) bindings[7];
        this.mboundView7.setTag(null);
        this.tcTxt.setTag(null);
        // Tags the root with this binding so bind can later find it from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x2 passes the 0x3 test in executeBindings whether or not data
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is after a setter or invalidateAll and before
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Only BR.data is known; any other id returns false and leaves
     * state unchanged. A value that is not a TreatmentCenter fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((TreatmentCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and binds as empty texts and hidden chips.
     */
    @Override
    public void setData(@Nullable TreatmentCenter Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property hear of the change first, then the view update is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked here, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so every value in this pass comes from the same object even if setData
        // runs meanwhile.
        TreatmentCenter data = mData;
        java.lang.String dataTreatmentCenter = null;
        java.lang.String dataFormattedAddress = null;
        boolean dataHasTreatments = false;
        boolean dataHasSurgery = false;
        boolean dataHasSpeech = false;
        boolean dataHasOrtho = false;
        boolean dataHasNutrition = false;

        // 0x3 is data or full rebind. With null data the texts are cleared and every chip hides.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.treatment_Center
                    dataTreatmentCenter = data.getTreatment_Center();
                    // read data.formattedAddress()
                    dataFormattedAddress = data.formattedAddress();
                    // Example: with hasTreatments true and only hasSurgery true, chipGroup and the
                    // first chip are shown and the other three chips are hidden.
                    dataHasTreatments = data.hasTreatments();
                    dataHasSurgery = data.hasSurgery();
                    dataHasSpeech = data.hasSpeech();
                    dataHasOrtho = data.hasOrtho();
                    dataHasNutrition = data.hasNutrition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // set value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcTxt, dataTreatmentCenter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, dataFormattedAddress);
            // The group hides on hasTreatments alone; each chip below shows or hides on its own
            // flag.
            this.chipGroup.setVisibility(dataHasTreatments ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(dataHasSurgery ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(dataHasSpeech ? View.VISIBLE : View.GONE);
            this.mboundView6.setVisibility(dataHasOrtho ? View.VISIBLE : View.GONE);
            this.mboundView7.setVisibility(dataHasNutrition ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
