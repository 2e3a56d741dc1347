/*
 * Binds one CaseViewData object to the third step of a case form. That step has paired segment
 * buttons for gender, underweight, health and cleft lip or palate, plus a comments field, a
 * confirmed checkbox row, a photo area, a register button and an included step-dots header.
 * Setters and property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads the data getters each bit needs, and writes
 * colours, backgrounds, visibility, text and enabled state to the views. Edits to the comments
 * field and the checkbox row flow back into the same data object through two inverse listeners.
 */
package com.fm.smilefinder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.cases.data.Gender;
import com.fm.smilefinder.ui.cases.edit.CaseViewData;
import com.fm.smilefinder.ui.common.BindingUtils;
import com.fm.smilefinder.ui.common.CheckBoxRowView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the view references the base class does not receive, the two inverse listeners and the
 * dirty-flag word shared by every method here. Each read and write of mDirtyFlags outside its
 * initializer happens under synchronized(this). The low bits mean: 0x1 data replaced or whole
 * object changed, 0x2 to 0x10 single properties, and 0x20 full invalidation.
 */
public class FragmentCaseStep3BindingImpl extends FragmentCaseStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count of the bindings array and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1, the LinearLayout, contains a dots_steps layout whose binding object is placed in
        // slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"dots_steps"},
            new int[] {19},
            new int[] {R.layout.dots_steps});
        // Views with ids but no bound expressions, mapped to fixed slots 17, 18, 20, 21 and 22 so
        // the constructor can cast them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.comments_layout, 20);
        sViewsWithIds.put(R.id.add_photo_txt, 21);
        sViewsWithIds.put(R.id.button_photo_more, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Divider between the cleft lip and cleft palate buttons; only its visibility is bound.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Shows the case photo, loaded from data.imageUrl through BindingUtils.bindImageUrl.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Confirmed checkbox row, bound both ways to data.confirmed.
     */
    @NonNull
    private final CheckBoxRowView mboundView15;
    /**
     * Binding of the included step-dots header; this class forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    @NonNull
    private final DotsStepsBinding mboundView11;
    // listeners
    private InverseBindingListener commentsTxtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the comments text changes, once executeBindings has installed this listener on
        // a full invalidation. The current text is copied into data.comments.
        @Override
        public void onChange() {
            // Inverse of data.comments
            //         is data.comments = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentsTxt);
            // localize variables for thread safety
            CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // With no data bound, the typed text is not stored in any object.
            if (dataJavaLangObjectNull) {
                data.setComments(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView15valueAttrChanged = new InverseBindingListener() {
        // Same pattern for the checkbox row: CheckBoxRowView.getMainValue reads the row's state,
        // which is written to data.confirmed.
        @Override
        public void onChange() {
            // Inverse of data.confirmed
            //         is data.confirmed = callbackArg_0
            boolean callbackArg_0 = CheckBoxRowView.getMainValue(mboundView15);
            // localize variables for thread safety
            CaseViewData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // Null data drops the toggle here as well.
            if (dataJavaLangObjectNull) {
                data.setConfirmed(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy and fills a 23-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentCaseStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCaseStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // that setData uses. Slots 17 and 18 become nested bindings only when those views were
        // found; otherwise the base-class field is null.
        super(bindingComponent, root, 1
            , (TextView) bindings[21]
            , (ImageButton) bindings[22]
            , (AppCompatButton) bindings[16]
            , (LinearLayout) bindings[20]
            , (TextInputEditText) bindings[11]
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[4]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , bindings[18] != null ? LayoutProgressViewBinding.bind((View) bindings[18]) : null
            , bindings[17] != null ? ToolbarGeneralBinding.bind((View) bindings[17]) : null
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            );
        // Clears the tags that marked bound views during mapBindings.
        this.buttonRegister.setTag(null);
        this.commentsTxt.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.healthyNo.setTag(null);
        this.healthyYes.setTag(null);
        this.hpLip.setTag(null);
        this.hpPalate.setTag(null);
        this.layoutAddPhoto.setTag(null);
        this.layoutPhoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 19 holds the included layout's binding, not a View. setContainedBinding registers
        // it as a child of this binding.
        this.mboundView11 = (DotsStepsBinding) bindings[19];
        setContainedBinding(this.mboundView11);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CheckBoxRowView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.underweightNo.setTag(null);
        this.underweightYes.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings pass fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x20 lies inside every mask that
                // executeBindings tests (0x3f, 0x21, 0x23, 0x25, 0x29, 0x31), so it alone redoes
                // every block and other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, separate from mDirtyFlags, so it must be
        // invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only the included header has work pending, so callers see the
        // combined state.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Any other id returns false and leaves state
        // unchanged.
        if (BR.data == variableId) {
            // The variable must be a CaseViewData or null; any other type fails at this cast.
            setData((CaseViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CaseViewData Data) {
        // Slot 0 registration moves the property listener from the old object to the new one, so
        // onFieldChange receives callbacks only from the data currently bound.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone reaches the 0x21, 0x23, 0x25, 0x29 and 0x31 blocks. Replacing the
            // object therefore refreshes every data-driven view but not the one-time setup under
            // 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setters in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included header observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot in use, the one registered in setData; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CaseViewData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CaseViewData Data, int fieldId) {
        // Returning true tells the base class a rebind is needed.
        switch (fieldId) {
            // A change reported for the whole object is treated like a replacement.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // hasUnderweightValue sets 0x2, which re-reads whether underweight has a value and
            // redraws the underweight "no" button.
            case BR.hasUnderweightValue: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // hasHealthValue sets 0x4, which re-reads whether health has a value and redraws the
            // healthy "no" button.
            case BR.hasHealthValue: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // imageUrl sets 0x8, which refreshes the photo and add-photo visibility.
            case BR.imageUrl: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // step3Valid sets 0x10, which refreshes the register button's enabled state.
            case BR.step3Valid: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other property id returns false. A property notification for gender, comments or
        // confirmed alone does not redraw those views, because their getters are read only on a
        // 0x1 or 0x20 pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by another thread after this point stay in
        // mDirtyFlags and lead to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CaseViewData data = mData;
        // These defaults are used when data is null: false for booleans and null for references.
        // Every segment then shows its gray look, the divider is visible and the register button
        // is disabled.
        boolean dataIsConfirmed = false;
        Gender dataGender = null;
        Boolean dataUnderweight = null;
        String dataComments = null;
        boolean dataHasCleftPalate = false;
        Boolean dataHealth = null;
        boolean dataHasCleftLip = false;
        boolean genderIsMale = false;
        boolean genderIsFemale = false;
        boolean underweightValue = false;
        boolean healthValue = false;
        boolean cleftPalateXorLip = false;
        int hpPalateTextColor = 0;
        Drawable hpPalateBackground = null;
        int hpLipTextColor = 0;
        Drawable hpLipBackground = null;
        int genderMaleTextColor = 0;
        Drawable genderMaleBackground = null;
        int genderFemaleTextColor = 0;
        Drawable genderFemaleBackground = null;
        int underweightYesTextColor = 0;
        Drawable underweightYesBackground = null;
        int healthyYesTextColor = 0;
        Drawable healthyYesBackground = null;
        int mboundView3Visibility = 0;
        boolean dataHasUnderweightValue = false;
        String dataImageUrl = null;
        boolean hasImageUrl = false;
        int layoutAddPhotoVisibility = 0;
        int layoutPhotoVisibility = 0;
        boolean dataHasHealthValue = false;
        boolean dataStep3Valid = false;
        boolean notUnderweight = false;
        boolean notHealthy = false;
        boolean underweightNoSelected = false;
        boolean healthyNoSelected = false;
        int underweightNoTextColor = 0;
        Drawable underweightNoBackground = null;
        int healthyNoTextColor = 0;
        Drawable healthyNoBackground = null;

        // 0x3f covers the six low bits; inside, each section loads from data only when its own
        // mask is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The seven plain getters are read only on a data replacement or full invalidation.
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    dataIsConfirmed = data.isConfirmed();
                    dataGender = data.getGender();
                    dataUnderweight = data.getUnderweight();
                    dataComments = data.getComments();
                    dataHasCleftPalate = data.getHasCleftPalate();
                    dataHealth = data.getHealth();
                    dataHasCleftLip = data.getHasCleftLip();
                }
                // Bits ORed into the local dirtyFlags record which branch was taken. Of those set
                // in this method, only 0x800000 and 0x800000000 are tested further down.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (dataHasCleftPalate) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (dataHasCleftLip) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // A null gender matches neither constant, leaving both gender buttons unselected.
                genderIsMale = dataGender == Gender.MALE;
                genderIsFemale = dataGender == Gender.FEMALE;
                // safeUnbox turns a null Boolean into false, so an unanswered underweight question
                // shows its yes button gray.
                underweightValue = ViewDataBinding.safeUnbox(dataUnderweight);
                // A selected button gets the blue drawable and segment_selected colour; an
                // unselected one gets gray and segment_normal.
                hpPalateTextColor = dataHasCleftPalate ? getColorFromResource(hpPalate, R.color.segment_selected) : getColorFromResource(hpPalate, R.color.segment_normal);
                hpPalateBackground = dataHasCleftPalate ? AppCompatResources.getDrawable(hpPalate.getContext(), R.drawable.bg_right_blue) : AppCompatResources.getDrawable(hpPalate.getContext(), R.drawable.bg_right_gray);
                healthValue = ViewDataBinding.safeUnbox(dataHealth);
                // For example, lip true and palate false give true, while both true or both false
                // give false.
                cleftPalateXorLip = dataHasCleftPalate ^ dataHasCleftLip;
                hpLipTextColor = dataHasCleftLip ? getColorFromResource(hpLip, R.color.segment_selected) : getColorFromResource(hpLip, R.color.segment_normal);
                hpLipBackground = dataHasCleftLip ? AppCompatResources.getDrawable(hpLip.getContext(), R.drawable.bg_left_blue) : AppCompatResources.getDrawable(hpLip.getContext(), R.drawable.bg_left_gray);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (genderIsMale) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (genderIsFemale) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (underweightValue) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (healthValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (cleftPalateXorLip) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The male and yes buttons take the left-hand drawables, and the female, no and
                // palate buttons take the right-hand ones.
                genderMaleBackground = genderIsMale ? AppCompatResources.getDrawable(genderMale.getContext(), R.drawable.bg_left_blue) : AppCompatResources.getDrawable(genderMale.getContext(), R.drawable.bg_left_gray);
                genderMaleTextColor = genderIsMale ? getColorFromResource(genderMale, R.color.segment_selected) : getColorFromResource(genderMale, R.color.segment_normal);
                genderFemaleBackground = genderIsFemale ? AppCompatResources.getDrawable(genderFemale.getContext(), R.drawable.bg_right_blue) : AppCompatResources.getDrawable(genderFemale.getContext(), R.drawable.bg_right_gray);
                genderFemaleTextColor = genderIsFemale ? getColorFromResource(genderFemale, R.color.segment_selected) : getColorFromResource(genderFemale, R.color.segment_normal);
                underweightYesTextColor = underweightValue ? getColorFromResource(underweightYes, R.color.segment_selected) : getColorFromResource(underweightYes, R.color.segment_normal);
                underweightYesBackground = underweightValue ? AppCompatResources.getDrawable(underweightYes.getContext(), R.drawable.bg_left_blue) : AppCompatResources.getDrawable(underweightYes.getContext(), R.drawable.bg_left_gray);
                healthyYesTextColor = healthValue ? getColorFromResource(healthyYes, R.color.segment_selected) : getColorFromResource(healthyYes, R.color.segment_normal);
                healthyYesBackground = healthValue ? AppCompatResources.getDrawable(healthyYes.getContext(), R.drawable.bg_left_blue) : AppCompatResources.getDrawable(healthyYes.getContext(), R.drawable.bg_left_gray);
                // the divider between lip and palate is hidden when exactly one of them is selected
                mboundView3Visibility = cleftPalateXorLip ? View.GONE : View.VISIBLE;
            }

            // 0x23 = data replaced, hasUnderweightValue changed or full invalidation.
            if ((dirtyFlags & 0x23L) != 0) {
                // Reads only whether an underweight answer exists; the answer itself is read below
                // under 0x800000.
                if (data != null) {
                    dataHasUnderweightValue = data.getHasUnderweightValue();
                }
                // 0x800000 is set only when an answer exists, which gates the block that computes
                // notUnderweight.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (dataHasUnderweightValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // 0x29 = data replaced, imageUrl changed or full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    dataImageUrl = data.getImageUrl();
                }
                // Null and empty strings both count as no photo. For example, "a.jpg" has length
                // 5, so the photo layout shows and the add-photo layout is hidden; "" gives the
                // reverse.
                hasImageUrl = (dataImageUrl != null ? dataImageUrl.length() : 0) > 0;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (hasImageUrl) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                layoutPhotoVisibility = hasImageUrl ? View.VISIBLE : View.GONE;
                layoutAddPhotoVisibility = hasImageUrl ? View.GONE : View.VISIBLE;
            }

            // 0x25 = data replaced, hasHealthValue changed or full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {
                // Mirrors the underweight check for health, with 0x800000000 gating the read of
                // the health answer.
                if (data != null) {
                    dataHasHealthValue = data.getHasHealthValue();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (dataHasHealthValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }

            // 0x31 = data replaced, step3Valid changed or full invalidation.
            if ((dirtyFlags & 0x31L) != 0 && data != null) {
                // With null data, dataStep3Valid stays false and the register button is disabled.
                dataStep3Valid = data.isStep3Valid();
            }
        }
        // "no" buttons are only selected once a value has been chosen
        if ((dirtyFlags & 0x800000L) != 0) {
            // Re-reads the value from the data object when present, because this block can run on
            // a hasUnderweightValue change, when the 0x21 block above did not load it.
            boolean underweightUnboxed = ViewDataBinding.safeUnbox(data != null ? data.getUnderweight() : dataUnderweight);
            if ((dirtyFlags & 0x21L) != 0) {
                if (underweightUnboxed) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // For example, hasUnderweightValue true with underweight null gives notUnderweight
            // true, so the underweight no button shows as selected.
            notUnderweight = !underweightUnboxed;
        }
        // Entered only when hasHealthValue was read as true in the 0x25 block.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Re-reads health from the data object for the same reason, on a hasHealthValue change.
            boolean healthUnboxed = ViewDataBinding.safeUnbox(data != null ? data.getHealth() : dataHealth);
            if ((dirtyFlags & 0x21L) != 0) {
                if (healthUnboxed) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // As with underweight, a null health value unboxes to false, so notHealthy becomes
            // true.
            notHealthy = !healthUnboxed;
        }
        // The no button is selected only when an answer exists and it is false or null. If
        // hasUnderweightValue is false, underweightNoSelected keeps its default false and the
        // button stays gray, whatever underweight holds.
        if ((dirtyFlags & 0x23L) != 0) {
            if (dataHasUnderweightValue) {
                underweightNoSelected = notUnderweight;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (underweightNoSelected) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // These values are computed on 0x1, 0x2 or 0x20, matching the mask under which they
            // are applied at the end.
            underweightNoBackground = underweightNoSelected ? AppCompatResources.getDrawable(underweightNo.getContext(), R.drawable.bg_right_blue) : AppCompatResources.getDrawable(underweightNo.getContext(), R.drawable.bg_right_gray);
            underweightNoTextColor = underweightNoSelected ? getColorFromResource(underweightNo, R.color.segment_selected) : getColorFromResource(underweightNo, R.color.segment_normal);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Applies the same rule to the healthy no button, driven by hasHealthValue and health.
            if (dataHasHealthValue) {
                healthyNoSelected = notHealthy;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (healthyNoSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            healthyNoTextColor = healthyNoSelected ? getColorFromResource(healthyNo, R.color.segment_selected) : getColorFromResource(healthyNo, R.color.segment_normal);
            healthyNoBackground = healthyNoSelected ? AppCompatResources.getDrawable(healthyNo.getContext(), R.drawable.bg_right_blue) : AppCompatResources.getDrawable(healthyNo.getContext(), R.drawable.bg_right_gray);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs for 0x1, 0x10 or 0x20.
            this.buttonRegister.setEnabled(dataStep3Valid);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // These views change only on a 0x1 or 0x20 pass, so a single property callback such as
            // imageUrl leaves them untouched. setText skips the write when the content already
            // matches the field, so text that came from the inverse listener is not set again.
            TextViewBindingAdapter.setText(this.commentsTxt, dataComments);
            ViewBindingAdapter.setBackground(this.genderFemale, genderFemaleBackground);
            this.genderFemale.setTextColor(genderFemaleTextColor);
            ViewBindingAdapter.setBackground(this.genderMale, genderMaleBackground);
            this.genderMale.setTextColor(genderMaleTextColor);
            ViewBindingAdapter.setBackground(this.healthyYes, healthyYesBackground);
            this.healthyYes.setTextColor(healthyYesTextColor);
            ViewBindingAdapter.setBackground(this.hpLip, hpLipBackground);
            this.hpLip.setTextColor(hpLipTextColor);
            ViewBindingAdapter.setBackground(this.hpPalate, hpPalateBackground);
            this.hpPalate.setTextColor(hpPalateTextColor);
            // Pushes confirmed into the row; with null data this is false.
            CheckBoxRowView.setMainValue(this.mboundView15, dataIsConfirmed);
            this.mboundView3.setVisibility(mboundView3Visibility);
            ViewBindingAdapter.setBackground(this.underweightYes, underweightYesBackground);
            this.underweightYes.setTextColor(underweightYesTextColor);
        }
        // Under 0x20 only, the listeners, step number, both titles and the row text size are
        // applied once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three null callbacks add no other handlers; changes report only through
            // commentsTxtandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.commentsTxt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentsTxtandroidTextAttrChanged);
            this.mboundView11.setStep(3);
            this.mboundView11.setTitle(this.getRoot().getResources().getString(R.string.case_step_1_left));
            this.mboundView15.setTitle(this.mboundView15.getResources().getString(R.string.case_confirmed));
            // Connects the row to mboundView15valueAttrChanged, so toggling it writes
            // data.confirmed.
            CheckBoxRowView.setListeners(this.mboundView15, mboundView15valueAttrChanged);
            this.mboundView15.setTextSize(12);
        }
        // The healthy no button updates on 0x1, 0x4 or 0x20.
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapter.setBackground(this.healthyNo, healthyNoBackground);
            this.healthyNo.setTextColor(healthyNoTextColor);
        }
        // Photo visibility and the image update on 0x1, 0x8 or 0x20.
        if ((dirtyFlags & 0x29L) != 0) {
            this.layoutAddPhoto.setVisibility(layoutAddPhotoVisibility);
            this.layoutPhoto.setVisibility(layoutPhotoVisibility);
            // Receives the same string that decided visibility, so it may be null or empty.
            BindingUtils.bindImageUrl(this.mboundView14, dataImageUrl);
        }
        // The underweight no button updates on 0x1, 0x2 or 0x20.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.underweightNo, underweightNoBackground);
            this.underweightNo.setTextColor(underweightNoTextColor);
        }
        // Runs the included header's pending bindings after this binding's own, including the step
        // and title set above on a full invalidation.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
