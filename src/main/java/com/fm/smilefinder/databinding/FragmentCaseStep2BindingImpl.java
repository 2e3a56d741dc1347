/*
 * Binds a form of six text rows, a country dropdown, a step indicator and a continue button to a
 * CaseViewData object. Setters and property-change callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes a snapshot of those bits, reads only the data fields tied to
 * set bits, and pushes them into the views. Each text row has an InverseBindingListener that
 * copies edited text back into the current data object. The constructor ends with invalidateAll,
 * so the first pass sets every view, including the one-time hints and listeners.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class FragmentCaseStep2BindingImpl extends FragmentCaseStep2Binding {

    /**
     * Slot 1 of the 13 view slots (the LinearLayout) holds two included layouts, dots_steps in
     * slot 10 and row_dropdown in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 9 and 12. Neither view has a bound expression in executeBindings,
     * so the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"dots_steps", "row_dropdown"},
            new int[] {10, 11},
            new int[] { R.layout.dots_steps, R.layout.row_dropdown});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.hint_txt, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fm.smilefinder.databinding.DotsStepsBinding mboundView11;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView3;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView4;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView5;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView6;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView7;

    /**
     * mapBindings walks the root and fills a 13-slot array, one entry per index used in the static
     * tables above. It then hands the array to the private constructor.
     */
    public FragmentCaseStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The field count of 2 passed to super matches the two observed objects that onFieldChange
     * handles: slot 0 for dropdownCountry and slot 1 for data. If slot 9 is null, toolbar is null
     * too.
     */
    private FragmentCaseStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.fm.smilefinder.databinding.RowDropdownBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.fm.smilefinder.ui.common.PhoneInputRowView) bindings[2]
            , (bindings[9] != null) ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[9]) : null
            );
        // Bound views have their tags cleared once their references are taken. Included bindings
        // are instead registered with setContainedBinding, so invalidation, pending checks and
        // rebinds reach them.
        this.buttonContinue.setTag(null);
        setContainedBinding(this.dropdownCountry);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fm.smilefinder.databinding.DotsStepsBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneInput.setTag(null);
        // invalidateAll must come last because the pass it requests touches every field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        dropdownCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (dropdownCountry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.ui.cases.edit.CaseViewData) variable);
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
    public void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data) {
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        dropdownCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDropdownCountry((com.fm.smilefinder.databinding.RowDropdownBinding) object, fieldId);
            case 1 :
                return onChangeData((com.fm.smilefinder.ui.cases.edit.CaseViewData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change is recorded; any other field id from the dropdown binding returns
     * false.
     */
    private boolean onChangeDropdownCountry(com.fm.smilefinder.databinding.RowDropdownBinding DropdownCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed property to its own bit so the next pass rereads only that value. For
     * example, a phoneInvalid change sets 0x8, so only the 0x10a mask fires and only the phone
     * row's error state updates. A whole-object change sets 0x2, the same as setData. Properties
     * such as email or city have no bit here, so their notifications return false and cause no
     * rebind.
     */
    private boolean onChangeData(com.fm.smilefinder.ui.cases.edit.CaseViewData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phoneInvalid) {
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
        else if (fieldId == BR.cityInvalid) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.step2Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        java.lang.String dataProvince = null;
        java.lang.String dataEmail = null;
        boolean dataCountryEmpty = false;
        java.lang.String dataCountry = null;
        java.lang.String stringValueCountryEmptyCaseFilterPlaceholderViewsGetRootResourcesGetString = null;
        java.lang.String dataPhone = null;
        com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
        boolean dataPhoneInvalid = false;
        android.view.View.OnClickListener countryClickListener = mCountryClickListener;
        boolean dataCityInvalid = false;
        boolean dataEmailInvalid = false;
        java.lang.String dataCity = null;
        boolean dataStep2Valid = false;
        java.lang.String dataAlternateContact = null;
        java.lang.String dataStreet = null;

        // Mask 0x102 (data replaced, or full invalidation) rereads the six plain text fields,
        // which have no property bits of their own.
        if ((dirtyFlags & 0x102L) != 0) {

                if (data != null) {
                    // read data.province
                    dataProvince = data.getProvince();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.city
                    dataCity = data.getCity();
                    // read data.alternateContact
                    dataAlternateContact = data.getAlternateContact();
                    // read data.street
                    dataStreet = data.getStreet();
                }
        }
        // Mask 0x142 adds the country bit, so the dropdown value updates on a country change
        // alone. Example: a country of "" or null makes dataCountryEmpty true, and the dropdown
        // shows the placeholder string. A country text of length 2 makes it false, and that text
        // is shown as is.
        if ((dirtyFlags & 0x142L) != 0) {


                // read data.country
                dataCountry = (data != null) ? data.getCountry() : null;


                // a missing country counts as empty
                dataCountryEmpty = ((dataCountry) != null ? dataCountry.length() : 0) == 0;
            if((dirtyFlags & 0x142L) != 0) {
                if(dataCountryEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (!dataCountryEmpty) {
                    stringValueCountryEmptyCaseFilterPlaceholderViewsGetRootResourcesGetString = dataCountry;
                }
                else {
                    stringValueCountryEmptyCaseFilterPlaceholderViewsGetRootResourcesGetString = getRoot().getResources().getString(R.string.case_filter_placeholder);
                }
        }
        // Each check below pairs one validity property with the data bit and the full-invalidation
        // bit: 0x112 for email, 0x122 for city, 0x10a for phone and 0x182 for the continue-button
        // state.
        if ((dirtyFlags & 0x112L) != 0) {

                if (data != null) {
                    // read data.emailInvalid
                    dataEmailInvalid = data.isEmailInvalid();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (data != null) {
                    // read data.cityInvalid
                    dataCityInvalid = data.isCityInvalid();
                }
        }
        if ((dirtyFlags & 0x10aL) != 0) {

                if (data != null) {
                    // read data.phoneInvalid
                    dataPhoneInvalid = data.isPhoneInvalid();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (data != null) {
                    // read data.step2Valid
                    dataStep2Valid = data.isStep2Valid();
                }
        }
        // Setup that only a full invalidation performs: titles, hints, error texts, input modes,
        // required markers, and the listeners that feed the inverse bindings. A data change alone
        // never repeats it, so these views keep their setup across setData calls.
        if ((dirtyFlags & 0x100L) != 0) {

            this.dropdownCountry.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_triangle));
            this.dropdownCountry.setTitle(getRoot().getResources().getString(R.string.case_country));
            this.dropdownCountry.setRequired(true);
            this.mboundView11.setStep(2);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.case_step_2_left));
            this.mboundView3.setErrorText(mboundView3.getResources().getString(R.string.invalid_email));
            this.mboundView3.setHint(mboundView3.getResources().getString(R.string.case_email));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView3, mboundView3mainTextAttrChanged);
            this.mboundView3.setSingleLine(true);
            this.mboundView3.setEmailType(true);
            this.mboundView3.setRequired(true);
            this.mboundView4.setHint(mboundView4.getResources().getString(R.string.case_contact));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView4, mboundView4mainTextAttrChanged);
            this.mboundView4.setSingleLine(true);
            this.mboundView5.setHint(mboundView5.getResources().getString(R.string.case_street_optional));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView5, mboundView5mainTextAttrChanged);
            this.mboundView5.setSingleLine(true);
            this.mboundView6.setHint(mboundView6.getResources().getString(R.string.case_city));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView6, mboundView6mainTextAttrChanged);
            this.mboundView6.setErrorText(mboundView6.getResources().getString(R.string.empty_error));
            this.mboundView6.setSingleLine(true);
            this.mboundView6.setRequired(true);
            this.mboundView7.setHint(mboundView7.getResources().getString(R.string.case_province_optional));
            com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView7, mboundView7mainTextAttrChanged);
            this.mboundView7.setSingleLine(true);
            this.phoneInput.setHint(phoneInput.getResources().getString(R.string.case_phone));
            com.fm.smilefinder.ui.common.PhoneInputRowView.setListeners(this.phoneInput, phoneInputmainTextAttrChanged);
            this.phoneInput.setRequired(true);
            this.phoneInput.setErrorText(phoneInput.getResources().getString(R.string.empty_error));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Sets the dropdown to the country text or the placeholder chosen above.
            this.dropdownCountry.setValue(stringValueCountryEmptyCaseFilterPlaceholderViewsGetRootResourcesGetString);
        }
        // A null listener is passed on unchanged.
        if ((dirtyFlags & 0x104L) != 0) {

            this.dropdownCountry.setOnClickListener(countryClickListener);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView3.setError(dataEmailInvalid);
        }
        // Text pushed into the rows here comes back through the inverse listeners when a row is
        // edited, closing the two-way loop for these six fields.
        if ((dirtyFlags & 0x102L) != 0) {

            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView3, dataEmail);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView4, dataAlternateContact);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView5, dataStreet);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView6, dataCity);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView7, dataProvince);
            com.fm.smilefinder.ui.common.PhoneInputRowView.setMainText(this.phoneInput, dataPhone);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView6.setError(dataCityInvalid);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.phoneInput.setError(dataPhoneInvalid);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button is enabled only when data reports step 2 as valid; with no data object it
            // ends up disabled.
            this.buttonContinue.setEnabled(dataStep2Valid);
        }
        // Included bindings run last, after this pass has set their step, title, value and
        // listener, so their own passes see the new values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(dropdownCountry);
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener mboundView3mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView3);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the alternate contact row into
     * setAlternateContact.
     */
    private androidx.databinding.InverseBindingListener mboundView4mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.alternateContact
            //         is data.setAlternateContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView4);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAlternateContact(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the street row into setStreet.
     */
    private androidx.databinding.InverseBindingListener mboundView5mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.street
            //         is data.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView5);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setStreet(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the city row into setCity.
     */
    private androidx.databinding.InverseBindingListener mboundView6mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.city
            //         is data.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView6);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setCity(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the province row into setProvince.
     */
    private androidx.databinding.InverseBindingListener mboundView7mainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.province
            //         is data.setProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView7);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setProvince(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, but it reads through PhoneInputRowView and writes into
     * setPhone.
     */
    private androidx.databinding.InverseBindingListener phoneInputmainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.PhoneInputRowView.getMainText(phoneInput);
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropdownCountry
        flag 1 (0x2L): data
        flag 2 (0x4L): countryClickListener
        flag 3 (0x8L): data.phoneInvalid
        flag 4 (0x10L): data.emailInvalid
        flag 5 (0x20L): data.cityInvalid
        flag 6 (0x40L): data.country
        flag 7 (0x80L): data.step2Valid
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): data.country not empty
        flag 10 (0x400L): data.country empty
    flag mapping end*/
}
