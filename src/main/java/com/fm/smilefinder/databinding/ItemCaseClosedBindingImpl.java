/*
 * Binds a closed-case list row to a `Candidate` object. The constructor maps the inflated view
 * tree into a nine-slot array, hands five views to the superclass and keeps four as private
 * fields, then marks everything dirty. `setData` or `setVariable` store the candidate, raise dirty
 * bit 0x1 and request a rebind. `executeBindings` later takes and clears the dirty mask under the
 * object lock, then writes the name, circular image, last-comment text and date, and the comment
 * visibilities. The status label is written only when bit 0x2, set by `invalidateAll`, is present.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class ItemCaseClosedBindingImpl extends ItemCaseClosedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button is found by its id rather than by a binding tag, and goes into slot 8,
        // which the constructor reads back as `bindings[8]`.
        sViewsWithIds.put(R.id.button_delete, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout commentLayout;
    @NonNull
    private final android.widget.TextView dateTxt;
    @NonNull
    private final android.widget.TextView commentTxt;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCaseClosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, so slots 0 through 8 are the only valid indices
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCaseClosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order. Slot 0 is the
        // root, 5 to 7 are the comment views kept here, and the 0 local field count means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.divider.setTag(null);
        this.imgCandidate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[5];
        this.commentLayout.setTag(null);
        this.dateTxt = (android.widget.TextView) bindings[6];
        this.dateTxt.setTag(null);
        this.commentTxt = (android.widget.TextView) bindings[7];
        this.commentTxt.setTag(null);
        this.nameTxt.setTag(null);
        this.statusTxt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the row shows its status text even before any data is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits. That is fine because 0x2
                // alone passes both the 0x3 and the 0x2 checks in `executeBindings`, so every view
                // is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.data` belongs to this layout, and other ids return false so the caller knows
        // the variable was ignored. A value of the wrong type makes the cast throw.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.sources.cases.data.Candidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.sources.cases.data.Candidate Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 triggers the content block in `executeBindings` but not the status block,
            // because the status text does not depend on data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A setter running during the pass
            // then sets bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fm.smilefinder.sources.cases.data.Candidate data = mData;
        java.lang.String dataName = null;
        java.lang.String dataImageUrl = null;
        com.fm.smilefinder.sources.cases.data.Comment dataLastComment = null;
        boolean dataLastCommentNull = false;
        int dataLastCommentNullViewGONEViewVISIBLE = 0;
        int dataLastCommentNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String dataLastCommentText = null;
        java.lang.String dataLastCommentDateString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, name, image URL and last comment all stay null. The comment
                // layout then becomes GONE, the divider INVISIBLE, and the texts are set to null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.getLastComment()
                    dataLastComment = data.getLastComment();
                    // read data.imageUrl(getRoot().getContext())
                    dataImageUrl = data.imageUrl(getRoot().getContext());
                }


                // read data.getLastComment() == null
                dataLastCommentNull = (dataLastComment) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLastCommentNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.getLastComment() == null ? View.GONE : View.VISIBLE
                dataLastCommentNullViewGONEViewVISIBLE = ((dataLastCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.getLastComment() == null ? View.INVISIBLE : View.VISIBLE
                dataLastCommentNullViewINVISIBLEViewVISIBLE = ((dataLastCommentNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                if (dataLastComment != null) {
                    // read data.getLastComment().getText()
                    dataLastCommentText = dataLastComment.getText();
                    // read data.getLastComment().dateString()
                    dataLastCommentDateString = dataLastComment.dateString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(dataLastCommentNullViewINVISIBLEViewVISIBLE);
            com.fm.smilefinder.ui.common.BindingUtils.bindCircleImageUrl(this.imgCandidate, dataImageUrl);
            this.commentLayout.setVisibility(dataLastCommentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, dataLastCommentDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTxt, dataLastCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, dataName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The status is a fixed string resource, so it only needs writing after
            // `invalidateAll`, not on each `setData`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTxt, statusTxt.getResources().getString(R.string.case_status_closed));
        }
    }
}
