/*
 * Fills four included row_big_number rows with fixed titles, values and icons from resources.
 * Nothing is observed, so the bindings are written once after invalidateAll and are not redone
 * unless invalidateAll is called again. Invalidation, pending-binding checks, lifecycle owners and
 * binding execution are all forwarded to the four child bindings.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fm.smilefinder.R;

public class FragmentSmileTrainBindingImpl extends FragmentSmileTrainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RowBigNumberBinding mboundView11;
    @NonNull
    private final RowBigNumberBinding mboundView12;
    @NonNull
    private final RowBigNumberBinding mboundView13;
    @NonNull
    private final RowBigNumberBinding mboundView14;
    private long mDirtyFlags = -1L;

    static {
        // Seven binding slots in total. The four rows are included inside view 1, the
        // LinearLayout, in slots 2 to 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"row_big_number", "row_big_number", "row_big_number", "row_big_number"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.row_big_number, R.layout.row_big_number,
                        R.layout.row_big_number, R.layout.row_big_number});
        sViewsWithIds = new SparseIntArray();
        // The about button has no binding expressions and takes slot 6.
        sViewsWithIds.put(R.id.button_about, 6);
    }

    public FragmentSmileTrainBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSmileTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout has no variables to observe.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RowBigNumberBinding) bindings[2];
        // Each row binding is registered as a child, so it rebinds with this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (RowBigNumberBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (RowBigNumberBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (RowBigNumberBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses, and it means that everything should be
            // rewritten.
            mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this class's flag is set or if any of the four rows still has
        // work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and reported as set, but nothing is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a meaningful id, because no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only set by invalidateAll, which includes construction. Each row gets its title string,
        // its value string and its drawable from the root's context.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.st_patients_title));
            this.mboundView11.setValue(getRoot().getResources().getString(R.string.st_patients_value));
            this.mboundView11.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_patients));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.st_countries_title));
            this.mboundView12.setValue(getRoot().getResources().getString(R.string.st_countries_value));
            this.mboundView12.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_countries));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.st_doctors_title));
            this.mboundView13.setValue(getRoot().getResources().getString(R.string.st_doctors_value));
            this.mboundView13.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_doctors));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.st_hospitals_title));
            this.mboundView14.setValue(getRoot().getResources().getString(R.string.st_hospitals_value));
            this.mboundView14.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_st_hospitals));
        }
        // Runs each row's own bindings after its title, value and image have been set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
}
