/*
 * Implements the step-one case binding. It maps the 12 views of fragment_case_step1, with three
 * included layouts in slots 8 to 10 and views that have only an id in slots 7 and 11. It pushes
 * CaseViewData values into the name, parent, parent-language and how-met fields, and writes user
 * edits back through four inverse listeners. setData, invalidateAll and onFieldChange record
 * changes as bits in mDirtyFlags, and executeBindings consumes that mask under a lock, updating
 * only the views whose bits are set before it runs the three nested bindings. Bit 0x1 means the
 * data object was replaced, 0x2 and 0x4 the age and date-of-birth includes, 0x8 nameInvalid, 0x10
 * step1Valid, and 0x20 the one-time setup pass.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class FragmentCaseStep1BindingImpl extends FragmentCaseStep1Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout hosting the three includes; the names, slots 8, 9, 10 and
        // layout ids are parallel arrays and must stay in the same order.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"dots_steps", "item_case_age", "item_dob"},
            new int[] {8, 9, 10},
            new int[] {R.layout.dots_steps, R.layout.item_case_age, R.layout.item_dob});
        // Views with ids but no expressions: the toolbar goes to slot 7 and how_meet_layout to
        // slot 11, which fills the 12 slots that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.how_meet_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the dots_steps include taken from slot 8.
     */
    @Nullable
    private final com.fm.smilefinder.databinding.DotsStepsBinding mboundView11;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView2;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView3;
    @NonNull
    private final com.fm.smilefinder.ui.common.TextInputRowView mboundView4;
    // listeners
    private InverseBindingListener howMeetTxtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on howMeetTxt. It reads the
        // current text and stores it through setHowMeet, and does nothing while no data is bound.
        @Override
        public void onChange() {
            // Inverse of data.howMeet
            //         is data.setHowMeet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(howMeetTxt);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // If the setter notifies only property ids other than _all, nameInvalid or
                // step1Valid, onChangeData ignores them, so the field is not rewritten from its
                // own edit.
                data.setHowMeet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2mainTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the name row: TextInputRowView.getMainText supplies the value and
        // setName receives it.
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView2);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // If CaseViewData then reports nameInvalid or step1Valid, onChangeData sets bit
                // 0x8 or 0x10, and the next pass refreshes the error state or the continue button.
                data.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3mainTextAttrChanged = new InverseBindingListener() {
        // Parent row: the main text of mboundView3 is written through setParent.
        @Override
        public void onChange() {
            // Inverse of data.parent
            //         is data.setParent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView3);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setParent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4mainTextAttrChanged = new InverseBindingListener() {
        // Parent-language row: the main text of mboundView4 is written through setParentLanguage.
        @Override
        public void onChange() {
            // Inverse of data.parentLanguage
            //         is data.setParentLanguage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fm.smilefinder.ui.common.TextInputRowView.getMainText(mboundView4);
            // localize variables for thread safety
            // data
            com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setParentLanguage(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 12-slot array using sIncludes and sViewsWithIds; the
     * private constructor then reads the views from it by index.
     */
    public FragmentCaseStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private FragmentCaseStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 observable slots: 0 is data, 1 is ageLayout, 2 is dobLayout, matching the switch in
        // onFieldChange. Slot 7 holds a plain view, so it is wrapped with
        // ToolbarGeneralBinding.bind, or left null if the view is absent.
        super(bindingComponent, root, 3
                , (com.fm.smilefinder.databinding.ItemCaseAgeBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (com.fm.smilefinder.databinding.ItemDobBinding) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (bindings[7] != null) ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[7]) : null
                );
        // setContainedBinding makes each include route its rebind requests through this binding,
        // so executeBindingsOn can run them at the end of each pass.
        setContainedBinding(this.ageLayout);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.buttonContinue.setTag(null);
        setContainedBinding(this.dobLayout);
        this.howMeetTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fm.smilefinder.databinding.DotsStepsBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fm.smilefinder.ui.common.TextInputRowView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Every mask that executeBindings tests includes
                // 0x20, so this one bit drives all data reads and the static setup as well.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own first pass runs when executeBindingsOn
        // reaches them.
        mboundView11.invalidateAll();
        ageLayout.invalidateAll();
        dobLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is nonzero or any of the three includes still has
            // some; the lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (ageLayout.hasPendingBindings()) {
            return true;
        }
        if (dobLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes no state.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.ui.cases.edit.CaseViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.ui.cases.edit.CaseViewData Data) {
        // updateRegistration(0, ...) moves the slot-0 observer to the new object, so its
        // notifications reach onFieldChange with localFieldId 0. Passing null unregisters it; the
        // next pass writes null texts, clears the name error and disables the continue button.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        ageLayout.setLifecycleOwner(lifecycleOwner);
        dobLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the superclass request a rebind; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.fm.smilefinder.ui.cases.edit.CaseViewData) object, fieldId);
            case 1 :
                return onChangeAgeLayout((com.fm.smilefinder.databinding.ItemCaseAgeBinding) object, fieldId);
            case 2 :
                return onChangeDobLayout((com.fm.smilefinder.databinding.ItemDobBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all, nameInvalid and step1Valid schedule work. Notifications for any other property id
     * return false and leave the views untouched.
     */
    private boolean onChangeData(com.fm.smilefinder.ui.cases.edit.CaseViewData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameInvalid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.step1Valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgeLayout(com.fm.smilefinder.databinding.ItemCaseAgeBinding AgeLayout, int fieldId) {
        // Only a whole-object change of the age include counts; it sets bit 0x2 and requests a
        // rebind, which reaches the include through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobLayout(com.fm.smilefinder.databinding.ItemDobBinding DobLayout, int fieldId) {
        // Same rule for the date-of-birth include, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataHowMeet = null;
        boolean dataIsNameInvalid = false;
        boolean isStep1Valid = false;
        boolean dataIsStep1Valid = false;
        java.lang.String dataParentLanguage = null;
        java.lang.String dataParent = null;
        com.fm.smilefinder.ui.cases.edit.CaseViewData data = mData;

        // 0x39 is 0x1, 0x8, 0x10 and 0x20 together: every case that needs a read from data.
        if ((dirtyFlags & 0x39L) != 0) {


                // 0x29: data replaced, nameInvalid changed, or setup.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.isNameInvalid
                            dataIsNameInvalid = data.isNameInvalid();
                        }
                }
                // 0x21: data replaced or setup. Only then are the four text properties read again,
                // so a change to nameInvalid alone (0x8) leaves the texts untouched.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (data != null) {
                            // read data.parentLanguage
                            dataParentLanguage = data.getParentLanguage();
                            // read data.parent
                            dataParent = data.getParent();
                            // read data.howMeet
                            dataHowMeet = data.getHowMeet();
                            // read data.name
                            dataName = data.getName();
                        }
                }
                // 0x31: data replaced, step1Valid changed, or setup. Example: only step1Valid
                // fires, so the mask is 0x10; this branch and the button update run while the
                // texts and the error state keep their values.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.isStep1Valid()
                            isStep1Valid = data.isStep1Valid();
                        }


                        // read data.isStep1Valid() ? true : false
                        dataIsStep1Valid = (isStep1Valid) ? (true) : (false);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

                this.ageLayout.setData(data);
                // Both includes receive the same CaseViewData instance, or null when none is
                // bound.
                this.dobLayout.setData(data);
            // Without data, dataHowMeet stays null and is passed to the text adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howMeetTxt, dataHowMeet);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView2, dataName);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView3, dataParent);
            com.fm.smilefinder.ui.common.TextInputRowView.setMainText(this.mboundView4, dataParentLanguage);
        }
        // The button is enabled only when data is present and reports step 1 valid; with no data
        // it stays disabled.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

                this.buttonContinue.setEnabled(dataIsStep1Valid);
        }
        // Runs only after invalidateAll. It installs the four inverse listeners, the hints, error
        // text, subtitle and single-line and required flags, and sets the step dots to step 1. A
        // later setData, which sets only 0x1, does not repeat this.
        if ((dirtyFlags & 0x20L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.howMeetTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, howMeetTxtandroidTextAttrChanged);
                this.mboundView11.setStep(1);
                this.mboundView11.setTitle(getRoot().getResources().getString(R.string.case_step_3_left));
                this.mboundView2.setHint(mboundView2.getResources().getString(R.string.case_name));
                com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView2, mboundView2mainTextAttrChanged);
                this.mboundView2.setErrorText(mboundView2.getResources().getString(R.string.empty_error));
                this.mboundView2.setSingleLine(true);
                this.mboundView2.setRequired(true);
                this.mboundView3.setHint(mboundView3.getResources().getString(R.string.case_edit_parent));
                this.mboundView3.setSubtitle(mboundView3.getResources().getString(R.string.case_edit_parent_subtitle));
                com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView3, mboundView3mainTextAttrChanged);
                this.mboundView3.setSingleLine(true);
                this.mboundView4.setHint(mboundView4.getResources().getString(R.string.case_parent_lang));
                com.fm.smilefinder.ui.common.TextInputRowView.setListeners(this.mboundView4, mboundView4mainTextAttrChanged);
                this.mboundView4.setSingleLine(true);
        }
        // The name row's error follows isNameInvalid, and is false when no data is bound.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

                this.mboundView2.setError(dataIsNameInvalid);
        }
        // The includes run their pending bindings in the same pass, after this one has handed data
        // to them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(ageLayout);
        executeBindingsOn(dobLayout);
    }
}
