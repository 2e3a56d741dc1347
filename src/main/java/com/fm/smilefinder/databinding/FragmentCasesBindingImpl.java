/*
 * Carries the cases screen's three bindable values into its views: the city into the filter row's
 * value, hasCases into the empty state's visibility, and the listener onto the filter row. Each
 * setter records a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the lock, updates only the views whose bits are set, and then runs the
 * two contained bindings. invalidateAll requests a full pass, which also applies the filter row's
 * fixed title and drawable.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

/**
 * Binds the city filter (an included row_dropdown) and shows the included empty state once the
 * cases have loaded empty. The landscape variant has the same views, so it reuses this class.
 */
public class FragmentCasesBindingImpl extends FragmentCasesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8; the LinearLayout in slot 1 hosts the two included layouts,
        // row_dropdown in slot 4 and item_empty in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"row_dropdown", "item_empty"},
            new int[] {4, 5},
            new int[] {R.layout.row_dropdown, R.layout.item_empty});
        // Views found by id rather than by tag, each keyed to its slot; the private constructor
        // reads the bindings array at these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.button_register, 7);
        sViewsWithIds.put(R.id.button_export, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fm.smilefinder.databinding.ItemEmptyBinding mboundView11;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Progress and toolbar are wrapped with their own bind methods rather than registered as
        // contained bindings, so invalidateAll, hasPendingBindings and setLifecycleOwner here
        // never reach them; a null slot yields a null field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.fm.smilefinder.databinding.RowDropdownBinding) bindings[4]
            , (bindings[3] != null) ? com.fm.smilefinder.databinding.LayoutProgressViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[2] != null) ? com.fm.smilefinder.databinding.ToolbarGeneralBinding.bind((android.view.View) bindings[2]) : null
            );
        setContainedBinding(this.layoutFilter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fm.smilefinder.databinding.ItemEmptyBinding) bindings[5];
        // Registering both includes lets this binding drive their rebinds; executeBindings runs
        // them after its own updates.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Starts with the full-pass bit so the title, drawable and all three values are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 city, 0x2 hasCases, 0x4 cityClickListener, 0x8 everything.
                mDirtyFlags = 0x8L;
        }
        layoutFilter.invalidateAll();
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
        // Pending work can also sit in the filter row or the empty state alone, so both are asked
        // once this binding's own bits are clear.
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.city == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (BR.hasCases == variableId) {
            setHasCases((java.lang.Boolean) variable);
        }
        else if (BR.cityClickListener == variableId) {
            setCityClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    public void setHasCases(@Nullable java.lang.Boolean HasCases) {
        this.mHasCases = HasCases;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasCases);
        super.requestRebind();
    }

    public void setCityClickListener(@Nullable android.view.View.OnClickListener CityClickListener) {
        this.mCityClickListener = CityClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFilter.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String city = mCity;
        java.lang.Boolean hasCases = mHasCases;

        // Bit 0x1 or a full pass; for example setCity("") alone gives dirtyFlags 0x1, 0x1 & 0x9 is
        // nonzero, and the row shows the case_filter_all string.
        if ((dirtyFlags & 0x9L) != 0) {
            // read city.isEmpty() ? @string/case_filter_all : city; an empty city means no filter
            java.lang.String cityValue = (city == null || city.isEmpty()) ? getRoot().getResources().getString(R.string.case_filter_all) : city;
            this.layoutFilter.setValue(cityValue);
        }
        // Only FALSE shows the empty state; TRUE, like null, gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read hasCases == false ? View.VISIBLE : View.GONE; null (not loaded yet) hides it too
            int emptyVisibility = java.lang.Boolean.FALSE.equals(hasCases) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.mboundView11.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutFilter.setOnClickListener(mCityClickListener);
        }
        // Only a full pass matches, since no setter sets 0x8; the title and triangle drawable are
        // applied after construction and after each invalidateAll, never on a plain value change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutFilter.setTitle(getRoot().getResources().getString(R.string.case_city));
            this.layoutFilter.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_triangle));
        }
        // The included bindings run last, so they apply the values this pass has just handed them.
        executeBindingsOn(layoutFilter);
        executeBindingsOn(mboundView11);
    }
}
