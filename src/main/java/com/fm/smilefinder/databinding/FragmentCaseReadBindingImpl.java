/*
 * Binds the case-read fragment's layout to a Candidate and a comment count. The static block
 * describes the layout's 24 binding slots, with ten included title-value rows in slots 10 to 19
 * and id-only views in the other slots. The constructor hands the typed slots to the superclass
 * and keeps the row bindings. Bit flags record what changed: 0x1 for the data, 0x2 for the comment
 * count and 0x4 for everything. executeBindings refreshes only what those bits cover and then runs
 * each row's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * every row.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

/**
 * Shows one Candidate: photo, name, the detail rows (included item_title_value layouts) and the
 * comment count. A closed case offers only delete; an open one offers send and more.
 */
public class FragmentCaseReadBindingImpl extends FragmentCaseReadBinding {

    /**
     * Titles of the detail rows, in the order of the included item_title_value layouts, which
     * take slots 10 to 19.
     */
    private static final int[] ROW_TITLES = {R.string.case_country, R.string.case_city,
            R.string.case_phone, R.string.case_email, R.string.case_age, R.string.case_dob,
            R.string.case_gender, R.string.case_problem, R.string.case_edit_parent,
            R.string.case_parent_lang};

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count, the same value passed to mapBindings. Row i goes in slot
        // 10+i, so the ten rows fill slots 10 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        String[] layouts = new String[ROW_TITLES.length];
        int[] indexes = new int[ROW_TITLES.length];
        int[] layoutIds = new int[ROW_TITLES.length];
        for (int i = 0; i < ROW_TITLES.length; i++) {
            layouts[i] = "item_title_value";
            indexes[i] = 10 + i;
            layoutIds[i] = R.layout.item_title_value;
        }
        // The first argument names slot 1, the LinearLayout that holds the included rows.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and progress slots hold included layouts that the constructor binds. The
        // other slots here are views that are only exposed and have no expressions.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.buttons_layout, 20);
        sViewsWithIds.put(R.id.comment_image, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.comments_recycler_view, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemTitleValueBinding[] rows;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCaseReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-slot array from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCaseReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable local fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (bindings[9] != null) ? com.fm.smilefinder.databinding.LayoutProgressViewBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[8] != null) ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonDelete.setTag(null);
        this.buttonMore.setTag(null);
        this.buttonSend.setTag(null);
        this.casePhoto.setTag(null);
        this.commentTitle.setTag(null);
        this.nameTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The rows are cast from their slots and registered as contained bindings of this binding.
        this.rows = new com.fm.smilefinder.databinding.ItemTitleValueBinding[ROW_TITLES.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (com.fm.smilefinder.databinding.ItemTitleValueBinding) bindings[10 + i];
            setContainedBinding(rows[i]);
        }
        setRootTag(root);
        // Called only after rows exists, because invalidateAll iterates over it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 data, 0x2 commentsCount, 0x4 everything.
                mDirtyFlags = 0x4L;
        }
        for (com.fm.smilefinder.databinding.ItemTitleValueBinding row : rows) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the own flags under the lock, then the rows outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (com.fm.smilefinder.databinding.ItemTitleValueBinding row : rows) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.sources.cases.data.Candidate) variable);
        }
        else if (BR.commentsCount == variableId) {
            setCommentsCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.sources.cases.data.Candidate Data) {
        // The field is stored before its bit is set, so a pass that sees the bit reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    public void setCommentsCount(@Nullable java.lang.Integer CommentsCount) {
        this.mCommentsCount = CommentsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentsCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row observes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        for (com.fm.smilefinder.databinding.ItemTitleValueBinding row : rows) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fm.smilefinder.sources.cases.data.Candidate data = mData;
        android.content.Context context = getRoot().getContext();

        // Runs when the data or everything changed. With null data the name and photo are set to
        // null, the buttons show as for an open case, and every row value is null.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String[] values = new java.lang.String[ROW_TITLES.length];
            java.lang.String dataName = null;
            java.lang.String dataImageUrl = null;
            boolean dataIsClosed = false;
            if (data != null) {
                dataName = data.getName();
                dataImageUrl = data.imageUrl(context);
                dataIsClosed = data.isClosed();
                values[0] = data.formatCountry(context);
                values[1] = data.getCity();
                values[2] = data.getPhone();
                values[3] = data.getEmail();
                values[4] = data.formatAge(context);
                values[5] = data.formattedDoB();
                values[6] = data.formatGender(context);
                values[7] = data.formatProblem(context);
                values[8] = data.getParent();
                values[9] = data.getParentLanguage();
            }
            com.fm.smilefinder.ui.common.BindingUtils.bindCircleImageUrl(this.casePhoto, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, dataName);
            // A closed case can only be deleted; an open one can be sent resources and edited.
            this.buttonDelete.setVisibility(dataIsClosed ? android.view.View.VISIBLE : android.view.View.GONE);
            this.buttonMore.setVisibility(dataIsClosed ? android.view.View.GONE : android.view.View.VISIBLE);
            this.buttonSend.setVisibility(dataIsClosed ? android.view.View.GONE : android.view.View.VISIBLE);
            for (int i = 0; i < rows.length; i++) {
                rows[i].setValue(values[i]);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null count into 0, so a count that was never set shows as 0.
            int count = androidx.databinding.ViewDataBinding.safeUnbox(mCommentsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTitle, context.getResources().getString(R.string.case_comments_count, count));
        }
        // Titles are fixed resources, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].setTitle(context.getResources().getString(ROW_TITLES[i]));
            }
        }
        // Runs each row's pending bindings after the setValue and setTitle calls above.
        for (com.fm.smilefinder.databinding.ItemTitleValueBinding row : rows) {
            executeBindingsOn(row);
        }
    }
}
