/*
 * Applies the title and step variables of DotsStepsBinding to the dots_steps views, recording
 * pending changes as bits in mDirtyFlags. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears the mask under the
 * object lock and updates only what changed. The title goes into stepsTitle, while the step sets
 * the background colour of two indicator views: mboundView2 turns secondary_2_500 once step
 * exceeds 1, and mboundView3 only when step equals 3.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class DotsStepsBindingImpl extends DotsStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    public DotsStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of bound views: index 0 is the root RelativeLayout, 1 the title TextView,
        // 2 and 3 the indicator views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DotsStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding lookup tags are cleared once each view is resolved; setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.stepsTitle.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks in executeBindings, 0x6 and 0x5, so this refreshes the
                // title and both backgrounds.
                mDirtyFlags = 0x4L;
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
        // An id this layout does not declare leaves variableSet false, so the caller can tell the
        // variable was not accepted.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.step == variableId) {
            setStep((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title; the views change only later, when executeBindings runs
            // after the requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter that runs during this pass sets its bit on
        // the fresh mask and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer step = mStep;
        boolean stepInt3 = false;
        boolean stepInt1 = false;
        int stepInt3MboundView3AndroidColorSecondary2500MboundView3AndroidColorPrimaryBlue100 = 0;
        int stepInt1MboundView2AndroidColorSecondary2500MboundView2AndroidColorPrimaryBlue100 = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null step into 0, making both tests false. For example, step 2
                // gives 2 > 1 true and 2 == 3 false, so mboundView2 gets secondary_2_500 and
                // mboundView3 gets primary_blue_100; step 3 makes both secondary_2_500.
                int safeStep = ViewDataBinding.safeUnbox(step);
                // read step == 3
                stepInt3 = safeStep == 3;
                // read step > 1
                stepInt1 = safeStep > 1;
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= stepInt3 ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= stepInt1 ? 0x10L : 0x8L;
            }
                // read step == 3 ? @color/secondary_2_500 : @color/primary_blue_100
                stepInt3MboundView3AndroidColorSecondary2500MboundView3AndroidColorPrimaryBlue100 = ((stepInt3) ? (getColorFromResource(mboundView3, R.color.secondary_2_500)) : (getColorFromResource(mboundView3, R.color.primary_blue_100)));
                // read step > 1 ? @color/secondary_2_500 : @color/primary_blue_100
                stepInt1MboundView2AndroidColorSecondary2500MboundView2AndroidColorPrimaryBlue100 = ((stepInt1) ? (getColorFromResource(mboundView2, R.color.secondary_2_500)) : (getColorFromResource(mboundView2, R.color.primary_blue_100)));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // convertColorToDrawable wraps each colour int in a ColorDrawable so it can serve as a
            // background.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(stepInt1MboundView2AndroidColorSecondary2500MboundView2AndroidColorPrimaryBlue100));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(stepInt3MboundView3AndroidColorSecondary2500MboundView3AndroidColorPrimaryBlue100));
        }
        // 0x5 covers the title bit and the invalidate bit. A step-only change (0x2) gives 0x2 &
        // 0x5 = 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.stepsTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): step
        flag 2 (0x4L): null
        flag 3 (0x8L): step > 1 ? @color/secondary_2_500 : @color/primary_blue_100
        flag 4 (0x10L): step > 1 ? @color/secondary_2_500 : @color/primary_blue_100
        flag 5 (0x20L): step == 3 ? @color/secondary_2_500 : @color/primary_blue_100
        flag 6 (0x40L): step == 3 ? @color/secondary_2_500 : @color/primary_blue_100
    flag mapping end*/
}
