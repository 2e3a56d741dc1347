/*
 * Binds one FAQ row: a RelativeLayout holding a title TextView and an expand/collapse ImageView,
 * driven by two variables, an expanded flag and an FAQ item. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x1 tracks the flag,
 * 0x2 the FAQ, and 0x4 a full refresh set by invalidateAll, so the constructor's invalidateAll
 * call makes the first pass write every view.
 */
package com.fm.smilefinder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;
import com.fm.smilefinder.data.LocalisedString;
import com.fm.smilefinder.sources.about.data.FAQ;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 3 bound views indexed by bind position,
        // with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange returns false.
        // Array index 2 is the icon, 1 the title text and 0 the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // initialize components
        this.expandImg.setTag(null);
        this.faqTxt.setTag(null);
        this.mainLayout.setTag(null);
        // Tagging the root lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 falls inside both masks tested
                // in executeBindings (0x5 and 0x6), so both branches run.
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
        // The ids must match the ids passed to notifyPropertyChanged below. Any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        // The casts throw ClassCastException when the id matches but the object has the wrong
        // type; they do not return false.
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((FAQ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // Only the dirty-bit update is synchronized; the field itself is written outside the lock.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable FAQ Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isExpanded = mIsExpanded;
        FAQ data = mData;
        String dataTitleValue = null;
        int mainLayoutAndroidColorSecondary2100ViewColorWhite = 0;
        Drawable expandImgAndroidDrawableIcCollapseExpandImgAndroidDrawableIcExpand = null;
        LocalisedString dataTitle = null;

        // 0x5 is the flag bit 0x1 plus the refresh bit 0x4. safeUnbox turns a null flag into
        // false, so null shows the collapsed look: a white background and ic_expand.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read ViewDataBinding.safeUnbox(isExpanded)
                    boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = ViewDataBinding.safeUnbox(isExpanded);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                            // These extra bits record the chosen branch only in the local copy;
                            // mDirtyFlags is not changed by them.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(isExpanded) ? @color/secondary_2_100 : @color/white
                    mainLayoutAndroidColorSecondary2100ViewColorWhite = androidxDatabindingViewDataBindingSafeUnboxIsExpanded ? getColorFromResource(mainLayout, R.color.secondary_2_100) : getColorFromResource(mainLayout, R.color.white);


                    // read ViewDataBinding.safeUnbox(isExpanded) ? @drawable/ic_collapse : @drawable/ic_expand
                    expandImgAndroidDrawableIcCollapseExpandImgAndroidDrawableIcExpand = androidxDatabindingViewDataBindingSafeUnboxIsExpanded ? AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_collapse) : AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_expand);
        }
        // 0x6 is the FAQ bit 0x2 plus 0x4. A null FAQ or a null title leaves dataTitleValue null,
        // so the title is cleared rather than keeping an earlier item's text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }


                if (dataTitle != null) {
                    // read data.title.value(getRoot().getContext())
                    dataTitleValue = dataTitle.value(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // set value
            ImageViewBindingAdapter.setImageDrawable(this.expandImg, expandImgAndroidDrawableIcCollapseExpandImgAndroidDrawableIcExpand);
            // The colour int is wrapped into a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mainLayout, Converters.convertColorToDrawable(mainLayoutAndroidColorSecondary2100ViewColorWhite));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // set value
            TextViewBindingAdapter.setText(this.faqTxt, dataTitleValue);
        }
    }
}
