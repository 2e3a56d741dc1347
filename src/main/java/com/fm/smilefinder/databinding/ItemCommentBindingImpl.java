/*
 * Binds one Comment to two TextViews: the first shows dateString(), the second getText().
 * setComment stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags under the lock before it reads the comment. The comment is not observed, since
 * onFieldChange always returns false. So a change made inside a Comment shows only after another
 * setComment or invalidateAll.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;

/**
 * Shows one Comment: its date above its text. A null comment leaves both texts empty.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the date text and 2 the body text. No view is
        // found by id alone, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing this binding holds is observed for changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass bind both texts, even before any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 comment, 0x2 everything.
                mDirtyFlags = 0x2L;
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
        if (BR.comment == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setComment((com.fm.smilefinder.sources.cases.data.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.fm.smilefinder.sources.cases.data.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps any pending "everything" bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setComment arriving during this pass sets a fresh
        // bit and gets its own pass.
        com.fm.smilefinder.sources.cases.data.Comment comment = mComment;
        // Both texts start as null, so they stay null when comment is null.
        java.lang.String commentDateString = null;
        java.lang.String commentText = null;

        // With flags 0x1 from setComment, 0x1 & 0x3 = 0x1 and both texts are rewritten; with 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comment != null) {
                    // read comment.dateString()
                    commentDateString = comment.dateString();
                    // read comment.text
                    commentText = comment.getText();
                }
            // The date goes to the first TextView and the body to the second, matching slots 1 and
            // 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentText);
        }
    }
}
