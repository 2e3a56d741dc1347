/*
 * Connects an EditProfileViewData to an email input row, a news subscription checkbox row, a
 * submit button and an included user-data layout. Setters and observed property changes only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the properties whose bits are set, and pushes them to the views. Two
 * inverse listeners carry the user's edits to the email and the checkbox back into the view data.
 * The included userDataLayout is kept in step: invalidation, the lifecycle owner, the data and the
 * country click listener are forwarded to it, and its pending bindings run at the end of each
 * pass.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Describes the one include: the view in slot 1, the LinearLayout, contains layout_user_data,
     * and that layout's binding is placed in slot 7 of the 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have IDs but no bound expressions to slots 5, 6, 8 and 9, which the private
     * constructor reads back from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_data"},
            new int[] {7},
            new int[] {com.fm.smilefinder.R.layout.layout_user_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fm.smilefinder.R.id.toolbar, 5);
        sViewsWithIds.put(com.fm.smilefinder.R.id.progress, 6);
        sViewsWithIds.put(com.fm.smilefinder.R.id.pp_txt, 8);
        sViewsWithIds.put(com.fm.smilefinder.R.id.tos_txt, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 1 that sIncludes names as the container of the user-data include;
     * it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The email row in slot 2; its text is bound both ways to emailPrototype and its visibility
     * depends on that text's length.
     */
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to the email row during the first full rebind; on each reported text change it
        // reads the row's current text and writes it into the data object.
        @Override
        public void onChange() {
            // Inverse of mData.getEmailPrototype()
            //         is mData.setEmailPrototype((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView2);
            com.fm.smilefinder.ui.profile.EditProfileViewData mData = FragmentEditProfileBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            // mData is read again from the field on each callback, so edits made while no data
            // object is set are dropped rather than stored.
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setEmailPrototype(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener newsSubscriptionvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The checkbox counterpart of the email listener: each change of the row's value is
        // written to subscribeToNews when a data object is present.
        @Override
        public void onChange() {
            // Inverse of mData.getSubscribeToNews()
            //         is mData.setSubscribeToNews((boolean) callbackArg_0)
            boolean callbackArg_0 = com.fm.smilefinder.ui.common.CheckBoxRowView.getMainValue(newsSubscription);
            com.fm.smilefinder.ui.profile.EditProfileViewData mData = FragmentEditProfileBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;

            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                mData.setSubscribeToNews(((boolean) (callbackArg_0)));
            }
        }
    };

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 10-slot array using sIncludes and sViewsWithIds;
        // the private constructor then takes views from it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local field slots: slot 0 for data and slot 1 for
        // userDataLayout, matching the cases in onFieldChange. The progress and toolbar bindings
        // are built only if their slots were filled.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , bindings[6] != null ? com.fm.smilefinder.databinding.LayoutProgressViewBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[9]
            , (com.fm.smilefinder.databinding.LayoutUserDataBinding) bindings[7]
            );
        // Clears the layout's binding markers from views that mapBindings has already resolved, so
        // no marker tags remain on them.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[2];
        this.mboundView2.setTag(null);
        this.newsSubscription.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.userDataLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass runs the one-time view setup as well as every
        // data read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone satisfies every mask in
                // executeBindings; each mask contains it, for example 0x61 & 0x40 and 0x49 & 0x40
                // are both non-zero.
                mDirtyFlags = 0x40L;
        }
        userDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a clean parent with a dirty child
        // still reports true.
        if (userDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false to signal that it was not handled.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.ui.profile.EditProfileViewData) variable);
        }
        else if (BR.countryClickListener == variableId) {
            setCountryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fm.smilefinder.ui.profile.EditProfileViewData Data) {
        // Starts observing the new object in local slot 0, so its property notifications arrive
        // through onFieldChange case 0; passing null stops observing.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask (0x49, 0x51, 0x61, 0x41), so a new data object
            // refreshes every view that depends on the data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCountryClickListener(@Nullable android.view.View.OnClickListener CountryClickListener) {
        this.mCountryClickListener = CountryClickListener;
        synchronized(this) {
            // 0x4 appears only in the 0x44 mask, so a new listener updates nothing except the
            // included layout's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle as this
        // binding.
        userDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.fm.smilefinder.ui.profile.EditProfileViewData) object, fieldId);
            case 1 :
                return onChangeUserDataLayout((com.fm.smilefinder.databinding.LayoutUserDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.fm.smilefinder.ui.profile.EditProfileViewData Data, int fieldId) {
        // 0 means the whole object changed. emailPrototype, emailInvalid and valid set bits 0x8,
        // 0x10 and 0x20, which gate the email, emailInvalid and valid reads respectively. Any other
        // field returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailPrototype) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailInvalid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserDataLayout(com.fm.smilefinder.databinding.LayoutUserDataBinding UserDataLayout, int fieldId) {
        // Only a change of the whole included layout is tracked, and bit 0x2 appears in none of
        // the masks in executeBindings, so it causes no view updates of its own here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means that changes flagged while this pass
            // runs set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component java.lang.String mDataEmailPrototype
        java.lang.String mDataEmailPrototype = null;
        // field component boolean mDataEmailPrototypeInt0Length0
        boolean mDataEmailPrototypeInt0Length0 = false;
        // field component com.fm.smilefinder.ui.profile.EditProfileViewData mData
        com.fm.smilefinder.ui.profile.EditProfileViewData mData = null;
        // field component android.view.View.OnClickListener mCountryClickListener
        android.view.View.OnClickListener mCountryClickListener = null;
        // field component integer mDataEmailPrototypeInt0Length0ViewVISIBLEViewGONE
        int mDataEmailPrototypeInt0Length0ViewVISIBLEViewGONE = 0;
        // field component boolean mDataValid
        boolean mDataValid = false;
        // field component boolean mDataEmailInvalid
        boolean mDataEmailInvalid = false;
        // field component boolean mDataSubscribeToNews
        boolean mDataSubscribeToNews = false;

        // Both fields are read once, so the whole pass works on one snapshot even if a setter runs
        // in the meantime.
        mData = this.mData;
        mCountryClickListener = this.mCountryClickListener;
                // 0x79 is the union of the data masks below; if none of its bits is set, no getter
                // on the data object is called.
                if ((dirtyFlags & 0x79L) != 0) {
                    if ((dirtyFlags & 0x49L) != 0) {

                            // A null data object leaves the email null, which counts as length 0;
                            // for example, an email of length 3 gives VISIBLE, while null or a
                            // zero-length email gives GONE.
                            if (mData != null) {
                                // read mData.getEmailPrototype()
                                mDataEmailPrototype = mData.getEmailPrototype();
                            }


                            // read mData.getEmailPrototype().length() > 0
                            mDataEmailPrototypeInt0Length0 = (mDataEmailPrototype != null ? mDataEmailPrototype.length() : 0) > 0;
                        if((dirtyFlags & 0x49L) != 0) {
                            if(mDataEmailPrototypeInt0Length0) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read mData.getEmailPrototype().length() > 0 ? View.VISIBLE : View.GONE
                            mDataEmailPrototypeInt0Length0ViewVISIBLEViewGONE = ((mDataEmailPrototypeInt0Length0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // valid is read again when the data object is replaced (0x1), when valid
                    // changes (0x20) or on a full rebind (0x40).
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (mData != null) {
                                // read mData.getValid()
                                mDataValid = mData.getValid();
                            }
                    }
                    if ((dirtyFlags & 0x51L) != 0) {

                            if (mData != null) {
                                // read mData.isEmailInvalid()
                                mDataEmailInvalid = mData.isEmailInvalid();
                            }
                    }
                    // subscribeToNews has no property bit of its own, so it is read again only for
                    // a new data object or a full rebind.
                    if ((dirtyFlags & 0x41L) != 0) {

                            if (mData != null) {
                                // read mData.getSubscribeToNews()
                                mDataSubscribeToNews = mData.getSubscribeToNews();
                            }
                    }
                }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no data object, mDataValid stays false, so the submit button is disabled.
            this.buttonSubmit.setEnabled(mDataValid);
        }
        // One-time setup on a full rebind only: the hint and error texts come from string
        // resources, and the inverse listeners are attached here, so two-way updates begin after
        // the first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setHint(mboundView2.getResources().getString(R.string.edit_profile_email));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView2, mboundView2mainTextAttrChanged);
            this.mboundView2.setSingleLine(true);
            this.mboundView2.setEmailType(true);
            this.mboundView2.setErrorText(mboundView2.getResources().getString(R.string.invalid_email));
            this.mboundView2.setRequired(true);
            this.newsSubscription.setTitle(newsSubscription.getResources().getString(R.string.sign_up_subscription));
            com.fm.smilefinder.ui.common.CheckBoxRowView.setListeners(this.newsSubscription, newsSubscriptionvalueAttrChanged);
            this.newsSubscription.setTextSize(12);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // A missing data object yields a null email and GONE, so the email row is hidden in
            // that case.
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView2, mDataEmailPrototype);
            this.mboundView2.setVisibility(mDataEmailPrototypeInt0Length0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Sets or clears the row's error state; without a data object the flag stays false and
            // no error is shown.
            this.mboundView2.setError(mDataEmailInvalid);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            com.fm.smilefinder.ui.common.CheckBoxRowView.setMainValue(this.newsSubscription, mDataSubscribeToNews);
            // Falls under the 0x41 mask, so the included layout receives the data object only when
            // it is replaced or on a full rebind, not when emailPrototype, emailInvalid or valid
            // changes.
            this.userDataLayout.setData(mData);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.userDataLayout.setCountryClickListener(mCountryClickListener);
        }
        // Runs the included layout's own pending bindings at the end of this pass, so both layouts
        // are updated together.
        executeBindingsOn(userDataLayout);
    }
    // dirty flag
    // 0x1 data, 0x2 userDataLayout, 0x4 countryClickListener,
    // 0x8/0x10/0x20 data emailPrototype/emailInvalid/valid, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
