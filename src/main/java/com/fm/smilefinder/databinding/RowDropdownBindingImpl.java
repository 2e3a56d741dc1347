/*
 * Connects five row variables (value, drawable, required, title, onClickListener) to the views of
 * a dropdown row. Each setter stores its value, sets one dirty bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the dirty bits and writes only the
 * affected views. The 0x20 bit set by invalidateAll is part of every check there, so a full pass
 * rewrites all views. Reads and writes of mDirtyFlags are guarded by synchronized(this).
 */
package com.fm.smilefinder.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;

public class RowDropdownBindingImpl extends RowDropdownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public RowDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes and sViewsWithIds both null, mapBindings finds the 6 views through their
        // layout tags. It returns them by index for the private constructor to cast: 0 root, 1
        // hint, 2 required mark, 3 clickable container, 4 input text, 5 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so no observable child properties are tracked;
        // that is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used to locate each view are cleared now that the views are held in
        // fields.
        this.dropArrow.setTag(null);
        this.hintTxt.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.requiredMarkTxt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x20 alone; every view
                // check includes 0x20, so the next pass rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false, so the caller learns the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException; null
        // passes through to the setter.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (BR.required == variableId) {
            setRequired((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        // The field is written outside the lock; bit 0x1 makes the next pass update inputEditText
        // only.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setRequired(@Nullable java.lang.Boolean Required) {
        this.mRequired = Required;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.required);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Always reports no change, because no observable fields are registered (count 0 in the
     * constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setter that runs during the pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals are read once so that all views in this pass see one consistent set of values.
        java.lang.String value = mValue;
        Drawable drawable = mDrawable;
        java.lang.Boolean required = mRequired;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int requiredViewVISIBLEViewGONE = 0;

        // 0x24 means required (0x4) or full invalidate (0x20). safeUnbox turns null into false. So
        // required=true gives VISIBLE and sets 0x80, while false or null gives GONE and sets 0x40.
        if ((dirtyFlags & 0x24L) != 0) {
                    // read required == true
                    boolean requiredJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(required);
                    if((dirtyFlags & 0x24L) != 0) {
                        if(requiredJavaLangBooleanTrue) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read required == true ? View.VISIBLE : View.GONE
                    requiredViewVISIBLEViewGONE = ((requiredJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view check pairs its own variable bit with 0x20: 0x22 drawable, 0x28 title, 0x21
        // value, 0x30 listener.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dropArrow, drawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTxt, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, value);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener goes on the RelativeLayout at binding index 3, not on the root, so only
            // that area receives clicks.
            this.mboundView3.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.requiredMarkTxt.setVisibility(requiredViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 in the constructor's invalidateAll before any
     * pass runs. Bits 0x40 and 0x80 are only set during executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): drawable
        flag 2 (0x4L): required
        flag 3 (0x8L): title
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): required == true ? View.VISIBLE : View.GONE
        flag 7 (0x80L): required == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
