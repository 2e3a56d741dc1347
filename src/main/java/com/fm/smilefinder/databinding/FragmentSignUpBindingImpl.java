/*
 * Connects a SignUpViewData object to the sign-up screen's views, both ways. The setters store a
 * variable, set a dirty bit and ask for a rebind. When the rebind runs, executeBindings reads and
 * clears those bits and updates only the views they cover. When a checkbox is toggled, its
 * InverseBindingListener writes the new value back into the data object. Changes in the data
 * object and in the included user-data binding come back through onFieldChange, which sets more
 * dirty bits for the next pass.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.common.CheckBoxRowView;
import com.fm.smilefinder.ui.signup.SignUpViewData;

/**
 * Binds SignUpViewData to two checkbox rows, the register button and the included user-data
 * layout. Dirty bits: 0x1 user-data layout changed, 0x2 data replaced or all its properties
 * changed, 0x4 country click listener, 0x8 data.valid, 0x10 full invalidate.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Includes layout_user_data inside view index 1, the LinearLayout, and stores its binding in
     * slot 7 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the view ids of views that have no binding expressions to their slots in the bindings
     * array: toolbar 5, progress 6, pp_txt 8 and tos_txt 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CheckBoxRowView mboundView2;
    @NonNull
    private final CheckBoxRowView mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the first checkbox row and copies its checked state into the
        // data object; if no data is set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of data.privacyPolicyAgreed
            boolean dataPrivacyPolicyAgreed = CheckBoxRowView.getMainValue(mboundView2);
            // Reads mData once into a local, so the null check and the setter call use the same
            // object.
            SignUpViewData data = mData;
            if (data != null) {
                data.setPrivacyPolicyAgreed(dataPrivacyPolicyAgreed);
            }
        }
    };
    /**
     * Does the same for the second checkbox row, writing into subscribeToNews.
     */
    private InverseBindingListener mboundView3valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.subscribeToNews
            boolean dataSubscribeToNews = CheckBoxRowView.getMainValue(mboundView3);
            SignUpViewData data = mData;
            if (data != null) {
                data.setSubscribeToNews(dataSubscribeToNews);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-invalidate bit alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // 10 is the total number of binding slots, indexes 0 to 9, and matches the count passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"layout_user_data"},
                new int[]{7},
                new int[]{R.layout.layout_user_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.pp_txt, 8);
        sViewsWithIds.put(R.id.tos_txt, 9);
    }

    public FragmentSignUpBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the inflated view tree and fills a 10-element array, indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is userDataLayout and 1 is data, the
        // same numbers onFieldChange switches on. The toolbar and progress slots are bound only if
        // those views exist; otherwise they are passed as null.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (bindings[6] != null) ? LayoutProgressViewBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? ToolbarGeneralBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[9]
            , (LayoutUserDataBinding) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag no
        // longer holds binding markers.
        this.buttonRegister.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child, so rebinds and lifecycle handling cascade to
        // it.
        setContainedBinding(this.userDataLayout);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x10 alone already takes every branch in
                // executeBindings: it is inside the 0x1a, 0x12 and 0x14 masks and is also tested
                // on its own.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout too, so its views are rewritten on the same pass.
        userDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set, or if the included
            // layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only countryClickListener and data belong to this layout. Any other id returns false
        // and changes nothing.
        if (BR.countryClickListener == variableId) {
            // The variable is cast without a check, so an object of the wrong type throws
            // ClassCastException.
            setCountryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.fm.smilefinder.ui.signup.SignUpViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryClickListener(@Nullable android.view.View.OnClickListener CountryClickListener) {
        this.mCountryClickListener = CountryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryClickListener);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.fm.smilefinder.ui.signup.SignUpViewData Data) {
        // Points observation slot 1 at the new object, so its later property notifications come
        // back through onFieldChange with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Rebinds are scheduled, not run at once, so several setter calls in a row merge into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so it follows the same lifecycle.
        userDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other slot number
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDataLayout((LayoutUserDataBinding) object, fieldId);
            case 1 :
                return onChangeData((com.fm.smilefinder.ui.signup.SignUpViewData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDataLayout(LayoutUserDataBinding UserDataLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from the included layout marks this binding dirty; any
            // other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeData(SignUpViewData Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A change to valid alone sets 0x8, which passes the 0x1a mask but not the 0x12 mask,
            // so only the register button is refreshed.
            case BR.valid: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags inside the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener countryClickListener = mCountryClickListener;
        com.fm.smilefinder.ui.signup.SignUpViewData data = mData;
        // These defaults stay false when data is null, which leaves the button disabled and both
        // checkboxes unchecked.
        boolean dataValid = false;
        boolean dataPrivacyPolicyAgreed = false;
        boolean dataSubscribeToNews = false;

        // 0x1a covers 0x2, 0x8 and 0x10: data replaced, valid changed, or full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The checkbox values are reread only when data is replaced or on full invalidate. A
            // valid change alone refreshes only the button.
            if ((dirtyFlags & 0x12L) != 0 && data != null) {
                // read data.privacyPolicyAgreed and data.subscribeToNews
                dataPrivacyPolicyAgreed = data.getPrivacyPolicyAgreed();
                dataSubscribeToNews = data.getSubscribeToNews();
            }
            if (data != null) {
                // read data.valid
                dataValid = data.getValid();
            }
        }
        // For example, after setData(d) the flags are 0x2. That value passes the 0x1a mask and the
        // 0x12 mask, so both checkboxes, the button and the included layout are updated. It fails
        // the 0x14 mask, so the click listener is not passed on again.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.buttonRegister.setEnabled(dataValid);
        }
        // Titles, the inverse listeners and the text size of 12 are set only on a full invalidate,
        // because nothing else changes them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setTitle(this.mboundView2.getResources().getString(R.string.sign_up_read_and_agree));
            // Attaching the inverse listeners is what lets user toggles flow back into the data
            // object through onChange.
            com.fm.smilefinder.ui.common.CheckBoxRowView.setListeners(this.mboundView2, mboundView2valueAttrChanged);
            this.mboundView2.setTextSize(12);
            this.mboundView3.setTitle(this.mboundView3.getResources().getString(R.string.sign_up_subscription));
            com.fm.smilefinder.ui.common.CheckBoxRowView.setListeners(this.mboundView3, mboundView3valueAttrChanged);
            this.mboundView3.setTextSize(12);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CheckBoxRowView.setMainValue(this.mboundView2, dataPrivacyPolicyAgreed);
            CheckBoxRowView.setMainValue(this.mboundView3, dataSubscribeToNews);
            // Passes the same data object into the included user-data binding whenever data is
            // replaced.
            this.userDataLayout.setData(data);
        }
        // 0x14 is a listener change or a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            this.userDataLayout.setCountryClickListener(countryClickListener);
        }
        // Runs the included binding's pending work only after its data and listener have been set
        // in this pass.
        executeBindingsOn(userDataLayout);
    }
}
