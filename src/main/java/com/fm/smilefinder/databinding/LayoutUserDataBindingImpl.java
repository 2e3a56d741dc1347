/*
 * Binds a form layout to a UserViewData object in both directions. executeBindings pushes the
 * data's strings and booleans into text, phone and checkbox rows, and one InverseBindingListener
 * per editable row copies user edits back through the matching setter. Which views get refreshed
 * depends on the bit mask mDirtyFlags, which setData, setCountryClickListener, invalidateAll and
 * property-change notifications set under a lock, and which executeBindings reads and clears. An
 * included dropdown row shows the country name and click listener, and it is invalidated, given
 * the lifecycle owner and executed together with this binding. A button click goes through
 * mCallback1 to _internalCallbackOnClick, which turns on the data's alternate-phone flag.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;
import com.fm.smilefinder.ui.base.UserViewData;
import com.fm.smilefinder.ui.common.CheckBoxRowView;
import com.fm.smilefinder.ui.common.PhoneInputRowView;
import com.fm.smilefinder.ui.common.TextInputRowView;

/**
 * Implements OnClickListener.Listener so that mCallback1 can hand clicks back to
 * _internalCallbackOnClick along with its source id.
 */
public class LayoutUserDataBindingImpl extends LayoutUserDataBinding implements com.fm.smilefinder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 18 slots; mapBindings fills them from the root layout, and the
        // constructor reads slots 0 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The row_dropdown layout included in the root (layout index 0) is bound as a separate
        // binding and stored in slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"row_dropdown"},
            new int[] {16},
            new int[] {com.fm.smilefinder.R.layout.row_dropdown});
        sViewsWithIds = new android.util.SparseIntArray();
        // hint_txt has an id but no data expressions; it still gets slot 17 so the constructor can
        // pass it to the superclass as a TextView.
        sViewsWithIds.put(com.fm.smilefinder.R.id.hint_txt, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView15;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView2;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView3;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView4;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView5;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView6;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView7;
    @NonNull
    private final com.fm.smilefinder.ui.common.CheckBoxRowView mboundView8;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView9;
    /**
     * Each listener below copies one widget's current value back into mData when that widget
     * reports a change; executeBindings attaches them only during the full setup pass. This one
     * reads the alternate phone row's text and stores it with setAlternatePhone.
     */
    private InverseBindingListener altPhoneInputmainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.alternatePhone
            //         is data.setAlternatePhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = PhoneInputRowView.getMainText(altPhoneInput);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            // With no data bound, the edit is dropped instead of stored, and the widget keeps
            // showing what was typed until a rebind sets its text again.
            if (dataJavaLangObjectNull) {

                mData.setAlternatePhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first text row, whose text is stored through setFullName.
     */
    private InverseBindingListener mboundView1mainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.fullName
            //         is data.setFullName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextInputRowView.getMainText(mboundView1);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setFullName(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView13mainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.organization
            //         is data.setOrganization((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextInputRowView.getMainText(mboundView13);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setOrganization(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView15mainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.learntSource
            //         is data.setLearntSource((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextInputRowView.getMainText(mboundView15);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setLearntSource(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Checkbox rows are read with getMainValue as a primitive boolean, so the data setter always
     * receives true or false.
     */
    private InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionIhaveCleft
            //         is data.setAboutOptionIhaveCleft((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView2);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionIhaveCleft(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionCaregiver
            //         is data.setAboutOptionCaregiver((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView3);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionCaregiver(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionMaternalWorker
            //         is data.setAboutOptionMaternalWorker((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView4);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionMaternalWorker(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionVisitingNurse
            //         is data.setAboutOptionVisitingNurse((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView5);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionVisitingNurse(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionSocialWorker
            //         is data.setAboutOptionSocialWorker((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView6);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionSocialWorker(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView7valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionNgoWorker
            //         is data.setAboutOptionNgoWorker((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView7);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionNgoWorker(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView8valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionTourist
            //         is data.setAboutOptionTourist((boolean) callbackArg_0)
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView8);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionTourist(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView9mainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.aboutOptionOther
            //         is data.setAboutOptionOther((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextInputRowView.getMainText(mboundView9);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setAboutOptionOther(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * The main phone row; its edits go to setPhone, while the alternate phone row's edits go to
     * setAlternatePhone.
     */
    private InverseBindingListener phoneInputmainTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = PhoneInputRowView.getMainText(phoneInput);
            // localize variables for thread safety
            UserViewData mData = LayoutUserDataBindingImpl.this.mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (mData) != (null);
            if (dataJavaLangObjectNull) {

                mData.setPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Click handler for the button in slot 12; it is created once in the constructor with source
     * id 1 and attached during the full setup pass.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Binding for the included dropdown row. Its drawable, title, value and click listener are set
     * from here, and it is invalidated, checked for pending work and executed together with this
     * binding.
     */
    @NonNull
    private final com.fm.smilefinder.databinding.RowDropdownBinding mboundView01;

    /**
     * Bit mask of what needs rebinding: 0x1 the data object, 0x2 the country click listener, 0x4
     * only the country name, 0x8 the one-time full setup. It starts with all bits set, the
     * constructor's invalidateAll replaces it with 0x8, and every later write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public LayoutUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    private LayoutUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects this binding tracks, matching the single slot 0
        // that setData registers. Slots 11, 17 and 10 go to the superclass constructor as two
        // phone rows and a TextView.
        super(bindingComponent, root, 1
            , (com.fm.smilefinder.ui.common.PhoneInputRowView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.fm.smilefinder.ui.common.PhoneInputRowView) bindings[10]
            );
        // Clears the view tag that mapping read to locate this view, so the view no longer carries
        // it.
        this.altPhoneInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fm.smilefinder.databinding.RowDropdownBinding) bindings[16];
        // Links the included row to this binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.fm.smilefinder.ui.common.CheckBoxRowView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fm.smilefinder.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which runs the 0x8 setup before any data is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of OR-ing them in. Pending 0x1, 0x2 or 0x4 bits can be
        // dropped because a 0x8 pass already runs every block of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included row keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is pending here or while the included row reports pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id. Only data and countryClickListener belong to this layout, so
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((UserViewData) variable);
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
    public void setData(@Nullable UserViewData Data) {
        // Moves observation slot 0 to the new object, or clears it for null, so that the object's
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Only 0x1 is set, so the next pass reads every data property but skips the static
            // setup and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data was replaced; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCountryClickListener(@Nullable android.view.View.OnClickListener CountryClickListener) {
        this.mCountryClickListener = CountryClickListener;
        synchronized(this) {
            // Setting 0x2 alone rebinds just the dropdown's click listener; no data property is
            // read for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryClickListener);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included row as well, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data object is the only observed slot, id 0, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserViewData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(UserViewData Data, int fieldId) {
        // Field 0 means "all properties" and rebinds everything data-driven. countryName
        // marks only 0x4, which refreshes just the dropdown value. Any other
        // property id returns false and leaves the views unchanged, even if that property is shown
        // on screen.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.countryName: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCountryName = null;
        java.lang.String dataOrganization = null;
        boolean dataAboutOptionNgoWorker = false;
        boolean dataAboutOptionMaternalWorker = false;
        // mData and mCountryClickListener are read once into locals, so every view in this pass
        // sees the same objects even if a setter runs at the same time.
        com.fm.smilefinder.ui.base.UserViewData data = mData;
        boolean dataHasAlternatePhone = false;
        java.lang.String dataAboutOptionOther = null;
        boolean dataAboutOptionIhaveCleft = false;
        java.lang.String dataPhone = null;
        int dataHasAlternatePhoneViewGONEViewVISIBLE = 0;
        java.lang.String dataAlternatePhone = null;
        boolean dataAboutOptionCaregiver = false;
        java.lang.String dataFullName = null;
        int dataHasAlternatePhoneViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener countryClickListener = mCountryClickListener;
        boolean dataAboutOptionTourist = false;
        java.lang.String dataLearntSource = null;
        boolean dataAboutOptionSocialWorker = false;
        boolean dataAboutOptionVisitingNurse = false;

        // The country name is needed for a 0x1, 0x4 or 0x8 pass. With only 0x4 set (a countryName
        // notification), this block reads just the name and skips the inner 0x9 block.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null data object leaves every string null and every boolean false, so rows are
                // cleared, checkboxes unchecked and the alternate phone row hidden.
                if (data != null) {
                    // read data.countryName
                    dataCountryName = data.getCountryName();
                }

            // Every other property is read only for a data change or a full setup; a countryName
            // notification alone does not touch them.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (data != null) {
                        // read data.organization
                        dataOrganization = data.getOrganization();
                        // read data.aboutOptionNgoWorker
                        dataAboutOptionNgoWorker = data.getAboutOptionNgoWorker();
                        // read data.aboutOptionMaternalWorker
                        dataAboutOptionMaternalWorker = data.getAboutOptionMaternalWorker();
                        // read data.aboutOptionOther
                        dataAboutOptionOther = data.getAboutOptionOther();
                        // read data.aboutOptionIhaveCleft
                        dataAboutOptionIhaveCleft = data.getAboutOptionIhaveCleft();
                        // read data.phone
                        dataPhone = data.getPhone();
                        // read data.aboutOptionCaregiver
                        dataAboutOptionCaregiver = data.getAboutOptionCaregiver();
                        // read data.hasAlternatePhone
                        dataHasAlternatePhone = data.getHasAlternatePhone();
                        // read data.aboutOptionTourist
                        dataAboutOptionTourist = data.getAboutOptionTourist();
                        // read data.aboutOptionSocialWorker
                        dataAboutOptionSocialWorker = data.getAboutOptionSocialWorker();
                        // read data.alternatePhone
                        dataAlternatePhone = data.getAlternatePhone();
                        // read data.learntSource
                        dataLearntSource = data.getLearntSource();
                        // read data.fullName
                        dataFullName = data.getFullName();
                        // read data.aboutOptionVisitingNurse
                        dataAboutOptionVisitingNurse = data.getAboutOptionVisitingNurse();
                    }
                // These bits are set only in the local copy, after mDirtyFlags has already been
                // cleared, so they do not carry over to the next pass.
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataHasAlternatePhone) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read data.hasAlternatePhone ? View.GONE : View.VISIBLE
                dataHasAlternatePhoneViewGONEViewVISIBLE = ((dataHasAlternatePhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.hasAlternatePhone ? View.VISIBLE : View.GONE
                dataHasAlternatePhoneViewVISIBLEViewGONE = ((dataHasAlternatePhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on the pass after invalidateAll. Fixed hints, titles, required and single-line
        // settings, the inverse listeners and the button callback are applied once, not on each
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.altPhoneInput.setHint(altPhoneInput.getResources().getString(R.string.sign_up_alternate_phone));
            this.altPhoneInput.setSubtitle(altPhoneInput.getResources().getString(R.string.sign_up_phone_subtitle));
            // From here on, edits in this row reach mData through
            // altPhoneInputmainTextAttrChanged.
            PhoneInputRowView.setListeners(this.altPhoneInput, altPhoneInputmainTextAttrChanged);
            // The included row gets its drawable, title and required flag here; its value and
            // click listener are set in the later blocks.
            this.mboundView01.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_triangle));
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.sign_up_country));
            this.mboundView01.setRequired(true);
            this.mboundView1.setHint(mboundView1.getResources().getString(R.string.sign_up_section_name));
            TextInputRowView.setListeners(this.mboundView1, mboundView1mainTextAttrChanged);
            this.mboundView1.setSingleLine(true);
            this.mboundView1.setRequired(true);
            // Clicks on the slot-12 button go through mCallback1 to _internalCallbackOnClick.
            this.mboundView12.setOnClickListener(mCallback1);
            this.mboundView13.setHint(mboundView13.getResources().getString(R.string.sign_up_organization));
            TextInputRowView.setListeners(this.mboundView13, mboundView13mainTextAttrChanged);
            this.mboundView13.setSingleLine(true);
            this.mboundView15.setHint(mboundView15.getResources().getString(R.string.sign_up_find_out));
            TextInputRowView.setListeners(this.mboundView15, mboundView15mainTextAttrChanged);
            this.mboundView2.setTitle(mboundView2.getResources().getString(R.string.aboutOptionIhaveCleft));
            CheckBoxRowView.setListeners(this.mboundView2, mboundView2valueAttrChanged);
            this.mboundView3.setTitle(mboundView3.getResources().getString(R.string.aboutOptionCaregiver));
            CheckBoxRowView.setListeners(this.mboundView3, mboundView3valueAttrChanged);
            this.mboundView4.setTitle(mboundView4.getResources().getString(R.string.aboutOptionMaternalWorker));
            CheckBoxRowView.setListeners(this.mboundView4, mboundView4valueAttrChanged);
            this.mboundView5.setTitle(mboundView5.getResources().getString(R.string.aboutOptionVisitingNurse));
            CheckBoxRowView.setListeners(this.mboundView5, mboundView5valueAttrChanged);
            this.mboundView6.setTitle(mboundView6.getResources().getString(R.string.aboutOptionSocialWorker));
            CheckBoxRowView.setListeners(this.mboundView6, mboundView6valueAttrChanged);
            this.mboundView7.setTitle(mboundView7.getResources().getString(R.string.aboutOptionNgoWorker));
            CheckBoxRowView.setListeners(this.mboundView7, mboundView7valueAttrChanged);
            this.mboundView8.setTitle(mboundView8.getResources().getString(R.string.aboutOptionTourist));
            CheckBoxRowView.setListeners(this.mboundView8, mboundView8valueAttrChanged);
            this.mboundView9.setHint(mboundView9.getResources().getString(R.string.aboutOptionOther));
            TextInputRowView.setListeners(this.mboundView9, mboundView9mainTextAttrChanged);
            this.phoneInput.setHint(phoneInput.getResources().getString(R.string.sign_up_phone));
            this.phoneInput.setSubtitle(phoneInput.getResources().getString(R.string.sign_up_phone_subtitle));
            PhoneInputRowView.setListeners(this.phoneInput, phoneInputmainTextAttrChanged);
            this.phoneInput.setRequired(true);
        }
        // Pushes the values read above into the rows, including null and false when no data is
        // bound.
        if ((dirtyFlags & 0x9L) != 0) {

            PhoneInputRowView.setMainText(this.altPhoneInput, dataAlternatePhone);
            // Visibility follows hasAlternatePhone. When it is true, altPhoneInput and view 14 are
            // VISIBLE and button 12 is GONE; when it is false the reverse holds, so this pass
            // never shows the button and the alternate row together.
            this.altPhoneInput.setVisibility(dataHasAlternatePhoneViewVISIBLEViewGONE);
            TextInputRowView.setMainText(this.mboundView1, dataFullName);
            this.mboundView12.setVisibility(dataHasAlternatePhoneViewGONEViewVISIBLE);
            TextInputRowView.setMainText(this.mboundView13, dataOrganization);
            this.mboundView14.setVisibility(dataHasAlternatePhoneViewVISIBLEViewGONE);
            TextInputRowView.setMainText(this.mboundView15, dataLearntSource);
            CheckBoxRowView.setMainValue(this.mboundView2, dataAboutOptionIhaveCleft);
            CheckBoxRowView.setMainValue(this.mboundView3, dataAboutOptionCaregiver);
            CheckBoxRowView.setMainValue(this.mboundView4, dataAboutOptionMaternalWorker);
            CheckBoxRowView.setMainValue(this.mboundView5, dataAboutOptionVisitingNurse);
            CheckBoxRowView.setMainValue(this.mboundView6, dataAboutOptionSocialWorker);
            CheckBoxRowView.setMainValue(this.mboundView7, dataAboutOptionNgoWorker);
            CheckBoxRowView.setMainValue(this.mboundView8, dataAboutOptionTourist);
            TextInputRowView.setMainText(this.mboundView9, dataAboutOptionOther);
            PhoneInputRowView.setMainText(this.phoneInput, dataPhone);
        }
        // The click listener changes only with setCountryClickListener (0x2) or a full setup
        // (0x8), so a data change does not reassign it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setOnClickListener(countryClickListener);
        }
        // 0xd covers a data change, a countryName notification and a full setup; with null data
        // the dropdown value becomes null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView01.setValue(dataCountryName);
        }
        // Runs the included row's pending bindings now, so the values just set on it appear in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.fm.smilefinder.ui.base.UserViewData data = mData;
        // data != null

        boolean dataJavaLangObjectNull = false;

        // With no data bound, the click does nothing. Otherwise only hasAlternatePhone is set to
        // true, and the views switch (button hidden, alternate row shown) only when that change
        // comes back through onChangeData as a handled notification and triggers a rebind.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.setHasAlternatePhone(true);
        }
    }
}
