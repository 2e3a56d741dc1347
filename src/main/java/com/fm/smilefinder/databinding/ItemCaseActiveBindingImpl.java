/*
 * Binds one Candidate to a list row for an active case, showing name, phone, email, city, a round
 * photo and the latest comment with its date. The constructor maps the row's views, and `setData`
 * stores the candidate and asks for a rebind. `executeBindings` then writes every view in one
 * pass. `mDirtyFlags` is shared between the setters, which may run on any thread, and
 * `executeBindings`; every access to it is guarded by `synchronized (this)`. Whether the comment
 * block shows depends only on whether the candidate's last comment is null.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class ItemCaseActiveBindingImpl extends ItemCaseActiveBinding {

    /**
     * There are no included layouts, so `mapBindings` only has to collect plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The two button ids have no bound expression; they are stored in slots 10 and 11 and
        // passed to the superclass as its two ImageButton arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_more, 10);
        sViewsWithIds.put(R.id.button_send, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemCaseActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills an array of 12 slots, which must hold the largest
        // index used here, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCaseActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why `onFieldChange`
        // always returns false.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[10], (android.widget.ImageButton) bindings[11], (android.widget.TextView) bindings[3], (android.view.View) bindings[6], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
        this.cityTxt.setTag(null);
        this.divider.setTag(null);
        this.emailTxt.setTag(null);
        this.imgCandidate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTxt.setTag(null);
        this.phoneTxt.setTag(null);
        // Stores this binding on the root view so that a later lookup by view can find it.
        setRootTag(root);
        // This sets bit 0x2, which is inside the 0x3 mask, so the first `executeBindings` writes
        // every view even before any candidate is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means "data changed" and 0x2 means "rebind everything"; `executeBindings`
            // treats both alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The lock makes a flag set by `setData` on another thread visible here.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The data variable's id is the same id sent to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.sources.cases.data.Candidate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The candidate is stored before its dirty bit is set, so a pass triggered by that bit reads
     * the new value; `notifyPropertyChanged` tells observers of this binding, and `requestRebind`
     * schedules `executeBindings`.
     */
    public void setData(@Nullable com.fm.smilefinder.sources.cases.data.Candidate Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a `setData` that arrives during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String dataName = null;
        // field phone
        java.lang.String dataPhone = null;
        // field candidate
        com.fm.smilefinder.sources.cases.data.Candidate data = mData;
        // field email
        java.lang.String dataEmail = null;
        // field imageUrl
        java.lang.String dataImageUrl = null;
        // field dataCity
        java.lang.String dataCity = null;
        // field comment
        com.fm.smilefinder.sources.cases.data.Comment dataLastComment = null;
        // field dividerVisibility
        int dataLastCommentNullViewINVISIBLEViewVISIBLE = 0;
        // field commentText
        java.lang.String dataLastCommentText = null;
        // field commentVisibility
        int dataLastCommentNullViewGONEViewVISIBLE = 0;
        // field lastCommentTime
        java.lang.String dataLastCommentDateString = null;
        // field dataLastCommentNull
        boolean dataLastCommentNull = false;

        // If neither bit 0x1 nor 0x2 is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null candidate every string stays null and `dataLastComment` stays null, so
            // the text views are cleared and the comment block is hidden.
            if (data != null) {
                // read data.city
                dataCity = data.getCity();
                // read data.imageUrl(getRoot().getContext())
                dataImageUrl = data.imageUrl(getRoot().getContext());
                // read data.email
                dataEmail = data.getEmail();
                // read data.lastComment
                dataLastComment = data.getLastComment();
                // read data.phone
                dataPhone = data.getPhone();
                // read data.name
                dataName = data.getName();
            }


            // read comment == null
            dataLastCommentNull = (dataLastComment) == (null);
            // record which branch of the comment == null check is taken
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataLastCommentNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read comment == null ? View.INVISIBLE : View.VISIBLE
            dataLastCommentNullViewINVISIBLEViewVISIBLE = ((dataLastCommentNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read comment == null ? View.GONE : View.VISIBLE
            dataLastCommentNullViewGONEViewVISIBLE = ((dataLastCommentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Text and date are read only when a comment exists; otherwise both stay null and
            // views 8 and 9 are set to null text.
            if (dataLastComment != null) {
                // read comment.text
                dataLastCommentText = dataLastComment.getText();
                // read data.lastComment.dateString()
                dataLastCommentDateString = dataLastComment.dateString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // `TextViewBindingAdapter.setText` skips the write when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTxt, dataCity);
            this.divider.setVisibility(dataLastCommentNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTxt, dataEmail);
            // The URL comes from `data.imageUrl` with the root's context, and is null when there
            // is no candidate.
            com.fm.smilefinder.ui.common.BindingUtils.bindCircleImageUrl(this.imgCandidate, dataImageUrl);
            this.mboundView7.setVisibility(dataLastCommentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataLastCommentDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataLastCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTxt, dataPhone);
        }
    }

    /**
     * Candidate fields are not observed, so editing a candidate in place does not refresh the row;
     * `setData` must be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
