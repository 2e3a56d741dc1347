/*
 * Shows one TreatmentCenter on a fragment layout by keeping references to its views, including two
 * ItemTcDetailBinding rows and four ItemTreatmentTypeBinding rows, and writing text and visibility
 * into them when a rebind runs. All pending work is tracked in the bitmask mDirtyFlags. setData
 * sets bit 0x4, invalidateAll sets 0x8, and a change reported by one of the two detail rows sets
 * 0x1 or 0x2. Each request ends in requestRebind, which later runs executeBindings. That method
 * reads and clears the mask, recomputes the values from data, writes them into the views and child
 * bindings, and then runs each child's own bindings.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.R;

/**
 * The public fields this class fills, such as addressTitle, tcTxt, layoutTreatments, partnerLayout
 * and contactLayout, come from the superclass; this class adds the six private views below that
 * only it writes to.
 */
public class FragmentTreatmentCenterBindingImpl extends FragmentTreatmentCenterBinding {

    /**
     * Records which slots of the layout are included layouts. Under the container in slot 1 there
     * are two item_tc_detail includes in slots 8 and 13. Under slot 3 there are four
     * item_treatment_type includes in slots 9 to 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array (slots 0 to 20) and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_tc_detail", "item_tc_detail"},
            new int[] {8, 13},
            new int[] {com.fm.smilefinder.R.layout.item_tc_detail,
                com.fm.smilefinder.R.layout.item_tc_detail});
        sIncludes.setIncludes(3, 
            new String[] {"item_treatment_type", "item_treatment_type", "item_treatment_type", "item_treatment_type"},
            new int[] {9, 10, 11, 12},
            new int[] {com.fm.smilefinder.R.layout.item_treatment_type,
                com.fm.smilefinder.R.layout.item_treatment_type,
                com.fm.smilefinder.R.layout.item_treatment_type,
                com.fm.smilefinder.R.layout.item_treatment_type});
        // Maps view ids to binding slots for views that have an id but no binding expression, so
        // mapBindings can still place them, for example toolbar in slot 7 and the four buttons in
        // slots 15 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fm.smilefinder.R.id.toolbar, 7);
        sViewsWithIds.put(com.fm.smilefinder.R.id.buttons_layout, 14);
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_call, 15);
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_share, 16);
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_route_me, 17);
        sViewsWithIds.put(com.fm.smilefinder.R.id.button_open_maps, 18);
        sViewsWithIds.put(com.fm.smilefinder.R.id.buttons_divider, 19);
        sViewsWithIds.put(com.fm.smilefinder.R.id.phone_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * These four rows share one layout and differ only in the image, label and visibility that
     * executeBindings gives them.
     */
    @NonNull
    private final com.fm.smilefinder.databinding.ItemTreatmentTypeBinding speechTreatment;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemTreatmentTypeBinding surgeryTreatment;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemTreatmentTypeBinding orthoTreatment;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemTreatmentTypeBinding nutritionTreatment;
    @NonNull
    private final android.widget.TextView phoneTxt;
    @NonNull
    private final android.widget.TextView addressTxt;

    /**
     * mapBindings walks the root's view tree and returns an array of 21 views or included
     * bindings, indexed by slot, which the private constructor then unpacks.
     */
    public FragmentTreatmentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTreatmentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two detail rows, which onFieldChange
        // receives as ids 0 and 1. The toolbar in slot 7 is wrapped with
        // ToolbarGeneralBinding.bind only when the view was found; otherwise the superclass gets
        // null.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.fm.smilefinder.databinding.ItemTcDetailBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fm.smilefinder.databinding.ItemTcDetailBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , bindings[7] != null ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clearing the tag once the view has been mapped leaves the view without the marker the
        // layout used to locate it.
        this.addressTitle.setTag(null);
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange and its pending work is included in this binding's state.
        setContainedBinding(this.contactLayout);
        this.layoutTreatments.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.speechTreatment = (com.fm.smilefinder.databinding.ItemTreatmentTypeBinding) bindings[9];
        setContainedBinding(this.speechTreatment);
        this.surgeryTreatment = (com.fm.smilefinder.databinding.ItemTreatmentTypeBinding) bindings[10];
        setContainedBinding(this.surgeryTreatment);
        this.orthoTreatment = (com.fm.smilefinder.databinding.ItemTreatmentTypeBinding) bindings[11];
        setContainedBinding(this.orthoTreatment);
        this.nutritionTreatment = (com.fm.smilefinder.databinding.ItemTreatmentTypeBinding) bindings[12];
        setContainedBinding(this.nutritionTreatment);
        this.phoneTxt = (android.widget.TextView) bindings[4];
        this.phoneTxt.setTag(null);
        this.addressTxt = (android.widget.TextView) bindings[6];
        this.addressTxt.setTag(null);
        setContainedBinding(this.partnerLayout);
        this.tcTxt.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the fixed titles and
        // images and the data values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any bits already set are replaced. 0x8 also
                // satisfies the 0xc mask, so the data section still runs.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own executeBindings, started at the end of
        // this binding's pass, refreshes all of its views.
        partnerLayout.invalidateAll();
        speechTreatment.invalidateAll();
        surgeryTreatment.invalidateAll();
        orthoTreatment.invalidateAll();
        nutritionTreatment.invalidateAll();
        contactLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock. Children are then asked in turn, and the first one
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partnerLayout.hasPendingBindings()) {
            return true;
        }
        if (speechTreatment.hasPendingBindings()) {
            return true;
        }
        if (surgeryTreatment.hasPendingBindings()) {
            return true;
        }
        if (orthoTreatment.hasPendingBindings()) {
            return true;
        }
        if (nutritionTreatment.hasPendingBindings()) {
            return true;
        }
        if (contactLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than data, so the caller can tell that the variable does
        // not belong to this layout. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.fm.smilefinder.BR.data == variableId) {
            setData((com.fm.smilefinder.sources.tc.data.TreatmentCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fm.smilefinder.sources.tc.data.TreatmentCenter Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is one half of the 0xc mask that gates the data section of executeBindings.
            // Unlike invalidateAll, it leaves the fixed titles and images alone.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of data see the new value before the rebind runs.
        notifyPropertyChanged(com.fm.smilefinder.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child binding gets the same owner, so each included row follows the same lifecycle
        // as the fragment layout.
        super.setLifecycleOwner(lifecycleOwner);
        partnerLayout.setLifecycleOwner(lifecycleOwner);
        speechTreatment.setLifecycleOwner(lifecycleOwner);
        surgeryTreatment.setLifecycleOwner(lifecycleOwner);
        orthoTreatment.setLifecycleOwner(lifecycleOwner);
        nutritionTreatment.setLifecycleOwner(lifecycleOwner);
        contactLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is partnerLayout and 1 is contactLayout, matching the two observed fields
        // declared in the constructor. Any other id is ignored and returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePartnerLayout((com.fm.smilefinder.databinding.ItemTcDetailBinding) object, fieldId);
            case 1 :
                return onChangeContactLayout((com.fm.smilefinder.databinding.ItemTcDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartnerLayout(com.fm.smilefinder.databinding.ItemTcDetailBinding PartnerLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 and returns true so a
        // rebind is scheduled. Any other field id returns false.
        switch (fieldId) {
            case com.fm.smilefinder.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContactLayout(com.fm.smilefinder.databinding.ItemTcDetailBinding ContactLayout, int fieldId) {
        // Same as for partnerLayout, but the change is recorded in bit 0x2.
        switch (fieldId) {
            case com.fm.smilefinder.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setData or invalidateAll that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data is read once, so this pass works with one object even if setData replaces mData
        // meanwhile.
        com.fm.smilefinder.sources.tc.data.TreatmentCenter data = mData;
        // These defaults stay in place when data is null. The strings stay null and every
        // has-check stays false, so all treatment rows and layoutTreatments become GONE, and the
        // contact and partner rows count as empty and become GONE.
        java.lang.String dataContact = null;
        java.lang.String dataUmbrellaOrganization = null;
        java.lang.String dataPhone = null;
        java.lang.String dataFormattedAddress = null;
        java.lang.String dataTreatmentCenter = null;
        boolean dataHasSurgery = false;
        boolean dataHasTreatments = false;
        boolean dataHasOrtho = false;
        boolean dataHasSpeech = false;
        boolean dataHasNutrition = false;
        boolean dataUmbrellaOrganizationJavaLangObjectNull = false;
        boolean dataContactJavaLangObjectNull = false;
        int dataUmbrellaOrganizationLength = 0;
        int dataContactLength = 0;
        boolean dataUmbrellaOrganizationIsEmpty = false;
        boolean dataContactIsEmpty = false;
        int dataSurgeryViewVISIBLEViewGONE = 0;
        int dataTreatmentsViewVISIBLEViewGONE = 0;
        int dataOrthoViewVISIBLEViewGONE = 0;
        int dataSpeechViewVISIBLEViewGONE = 0;
        int dataNutritionViewVISIBLEViewGONE = 0;
        int dataUmbrellaOrganizationViewGONEViewVISIBLE = 0;
        int dataContactViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 | 0x8, so this section runs after setData or invalidateAll but not when only
        // a child row changed (0x1 or 0x2).
        if ((dirtyFlags & 0xcL) != 0) {

                if (data != null) {
                    // read data.hasSurgery()
                    dataHasSurgery = data.hasSurgery();
                    // read data.umbrella_Organization
                    dataUmbrellaOrganization = data.getUmbrella_Organization();
                    // read data.hasTreatments()
                    dataHasTreatments = data.hasTreatments();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.hasOrtho()
                    dataHasOrtho = data.hasOrtho();
                    // read data.formattedAddress()
                    dataFormattedAddress = data.formattedAddress();
                    // read data.treatment_Center
                    dataTreatmentCenter = data.getTreatment_Center();
                    // read data.hasSpeech()
                    dataHasSpeech = data.hasSpeech();
                    // read data.contact
                    dataContact = data.getContact();
                    // read data.hasNutrition()
                    dataHasNutrition = data.hasNutrition();
                }
            // Bits from 0x10 up only record, in the local copy, which side of each condition was
            // taken. For example, hasSurgery() true sets 0x200 and false sets 0x100. Of these
            // bits, only 0x400 and 0x100000 are read later.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasSurgery) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasTreatments) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasOrtho) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasSpeech) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataHasNutrition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read data.hasSurgery() ? View.VISIBLE : View.GONE
                dataSurgeryViewVISIBLEViewGONE = ((dataHasSurgery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.umbrella_Organization == null
                dataUmbrellaOrganizationJavaLangObjectNull = (dataUmbrellaOrganization) == (null);
                // read data.hasTreatments() ? View.VISIBLE : View.GONE
                dataTreatmentsViewVISIBLEViewGONE = ((dataHasTreatments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.hasOrtho() ? View.VISIBLE : View.GONE
                dataOrthoViewVISIBLEViewGONE = ((dataHasOrtho) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.hasSpeech() ? View.VISIBLE : View.GONE
                dataSpeechViewVISIBLEViewGONE = ((dataHasSpeech) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.contact == null
                dataContactJavaLangObjectNull = (dataContact) == (null);
                // read data.hasNutrition() ? View.VISIBLE : View.GONE
                dataNutritionViewVISIBLEViewGONE = ((dataHasNutrition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null umbrella organization sets 0x800 and a non-null one sets 0x400. Only 0x400
            // lets the length check below run, so length() is never called on null.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataUmbrellaOrganizationJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // A null contact sets 0x200000 and a non-null one sets 0x100000, which gates the
            // length check for contact.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataContactJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // the length checks only run when the value is not null
        if ((dirtyFlags & 0x100000L) != 0) {
                if (dataContact != null) {
                    // read data.contact.length()
                    dataContactLength = dataContact.length();
                }
                // For a non-null contact, a length of 0 means empty. For example, "" gives length
                // 0 and therefore true.
                dataContactIsEmpty = (dataContactLength) == (0);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (dataUmbrellaOrganization != null) {
                    // read data.umbrella_Organization.length()
                    dataUmbrellaOrganizationLength = dataUmbrellaOrganization.length();
                }
                dataUmbrellaOrganizationIsEmpty = (dataUmbrellaOrganizationLength) == (0);
        }

        // Null and empty are treated the same. A null contact gives true with no length read; a
        // contact of "abc" gives length 3 and therefore false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read data.umbrella_Organization == null ? true : data.umbrella_Organization.isEmpty()
                dataUmbrellaOrganizationIsEmpty = ((dataUmbrellaOrganizationJavaLangObjectNull) ? (true) : (dataUmbrellaOrganizationIsEmpty));
                // read data.contact == null ? true : data.contact.isEmpty()
                dataContactIsEmpty = ((dataContactJavaLangObjectNull) ? (true) : (dataContactIsEmpty));
            // The bits 0x10/0x20 and 0x40/0x80 are set from the emptiness results but are not read
            // again in this pass.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataUmbrellaOrganizationIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataContactIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The partner and contact rows are hidden when their value is null or empty and
                // shown otherwise. For example, an umbrella organization of "" hides the partner
                // row.
                dataUmbrellaOrganizationViewGONEViewVISIBLE = ((dataUmbrellaOrganizationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataContactViewGONEViewVISIBLE = ((dataContactIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTitle, addressTitle.getResources().getString(R.string.tc_detail_address));
            // This block runs only on a full invalidate (0x8). The section titles, treatment
            // images and labels come from resources and do not depend on data, so setData alone
            // does not rewrite them.
            this.contactLayout.setTitle(getRoot().getResources().getString(R.string.tc_detail_contact));
            this.speechTreatment.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tc_speech));
            this.speechTreatment.setText(getRoot().getResources().getString(R.string.treatment_type_speech));
            this.surgeryTreatment.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tc_surgery));
            this.surgeryTreatment.setText(getRoot().getResources().getString(R.string.treatment_type_surgery));
            this.orthoTreatment.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tc_ortho));
            this.orthoTreatment.setText(getRoot().getResources().getString(R.string.treatment_type_ortho));
            this.nutritionTreatment.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tc_nutrition));
            this.nutritionTreatment.setText(getRoot().getResources().getString(R.string.treatment_type_nutrition));
            this.partnerLayout.setTitle(getRoot().getResources().getString(R.string.tc_detail_partner));
        }
        // Sets visibility and text from the values computed above. Values passed to child bindings
        // through setValue are shown by those children when their own bindings run below.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.contactLayout.getRoot().setVisibility(dataContactViewGONEViewVISIBLE);
            this.contactLayout.setValue(dataContact);
            // The whole treatments container follows hasTreatments(), while each row inside it
            // follows its own has-check, so a row can be VISIBLE inside a GONE container.
            this.layoutTreatments.setVisibility(dataTreatmentsViewVISIBLEViewGONE);
            this.speechTreatment.getRoot().setVisibility(dataSpeechViewVISIBLEViewGONE);
            this.surgeryTreatment.getRoot().setVisibility(dataSurgeryViewVISIBLEViewGONE);
            this.orthoTreatment.getRoot().setVisibility(dataOrthoViewVISIBLEViewGONE);
            this.nutritionTreatment.getRoot().setVisibility(dataNutritionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTxt, dataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, dataFormattedAddress);
            this.partnerLayout.getRoot().setVisibility(dataUmbrellaOrganizationViewGONEViewVISIBLE);
            this.partnerLayout.setValue(dataUmbrellaOrganization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcTxt, dataTreatmentCenter);
        }
        // The children run after this binding has set their titles, images and values, so those
        // changes reach their views in the same pass. Running them earlier would leave the
        // children one pass behind.
        executeBindingsOn(partnerLayout);
        executeBindingsOn(speechTreatment);
        executeBindingsOn(surgeryTreatment);
        executeBindingsOn(orthoTreatment);
        executeBindingsOn(nutritionTreatment);
        executeBindingsOn(contactLayout);
    }
    // dirty flag: 0x1 partnerLayout, 0x2 contactLayout, 0x4 data, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
