/*
 * Renders a resource row from several inputs: the name and header image come from a
 * ResourceViewData, and an expand or collapse state recolors the chooser and shows or hides the
 * language list. A helper lays out the document versions inside that list. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, computes values only for the groups whose bits are set, and writes them
 * in three blocks keyed by masks. The constructor calls invalidateAll, so the first pass fills
 * every view.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;
import com.fm.smilefinder.sources.resources.data.DocVersionViewData;
import com.fm.smilefinder.sources.resources.data.ResourceViewData;
import com.fm.smilefinder.ui.resources.VersionActionListener;

public class ItemResourceBindingImpl extends ItemResourceBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags: 0x1 data, 0x2 chosenExtra, 0x4 isExpanded, 0x8 versionListener,
    // 0x10 parentPosition, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public ItemResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven tagged views into an array; indices 4, 2, 1, 6 and 5 go to
        // the public fields declared by the parent class, and 0 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
        );
        this.expandImg.setTag(null);
        this.headerImage.setTag(null);
        this.layoutChooser.setTag(null);
        this.layoutLanguages.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked in executeBindings (0x21, 0x24 and 0x3b), so
                // a full invalidation refreshes all three groups of views.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for ids this layout does not declare; a value of another type fails its cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ResourceViewData) variable);
        }
        else if (BR.chosenExtra == variableId) {
            setChosenExtra((DocVersionViewData) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (BR.versionListener == variableId) {
            setVersionListener((VersionActionListener) variable);
        }
        else if (BR.parentPosition == variableId) {
            setParentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ResourceViewData Data) {
        this.mData = Data;
        // Taking the lock for the OR pairs with the read-and-clear in executeBindings, so a setter
        // running during a pass leaves its bit for the next one instead of losing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setChosenExtra(@Nullable DocVersionViewData ChosenExtra) {
        this.mChosenExtra = ChosenExtra;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chosenExtra);
        super.requestRebind();
    }
    /**
     * Only bit 0x4 is set here; together with 0x20 it forms the 0x24 mask that recomputes the
     * background, arrow, language list visibility and divider.
     */
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setVersionListener(@Nullable VersionActionListener VersionListener) {
        this.mVersionListener = VersionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.versionListener);
        super.requestRebind();
    }
    public void setParentPosition(@Nullable java.lang.Integer ParentPosition) {
        this.mParentPosition = ParentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.parentPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied into a local before being cleared, and the extra bits ORed in later
        // in this method change only that copy, never mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from the same values.
        com.fm.smilefinder.sources.resources.data.ResourceViewData data = mData;
        com.fm.smilefinder.sources.resources.data.DocVersionViewData chosenExtra = mChosenExtra;
        java.lang.Boolean isExpanded = mIsExpanded;
        com.fm.smilefinder.ui.resources.VersionActionListener versionListener = mVersionListener;
        java.lang.Integer parentPosition = mParentPosition;
        java.lang.String dataImageCacheId = null;
        java.lang.String dataName = null;
        java.lang.String dataImageLink = null;
        boolean dataImageLinkNull = false;
        boolean safeUnboxIsExpanded = false;
        int layoutChooserColor = 0;
        int layoutChooserColorRes = 0;
        android.graphics.drawable.Drawable expandImgDrawable = null;
        java.util.List<com.fm.smilefinder.sources.resources.data.DocVersionViewData> dataVersions = null;
        int parentPositionInt = 0;
        int layoutLanguagesVisibility = 0;
        int titleDividerVisibility = 0;
        int headerImageVisibility = 0;

        // 0x3b covers data, chosenExtra, versionListener, parentPosition and invalidate-all, which
        // are every input of the version binding; isExpanded (0x4) is the only variable outside
        // it.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Only data or a full invalidation recomputes the name and image values; with a null
            // data all three stay null, which hides the header image below.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.imageCacheId
                        dataImageCacheId = data.getImageCacheId();
                        // read data.name

                        dataName = data.getName(getRoot().getContext());
                        // read data.imageLink
                        dataImageLink = data.getImageLink();
                    }


                    // read data.imageLink == null
                    dataImageLinkNull = (dataImageLink) == (null);
                if ((dirtyFlags & 0x21L) != 0) {
                    if(dataImageLinkNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read data.imageLink == null ? View.GONE : View.VISIBLE
                    headerImageVisibility = ((dataImageLinkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                    // Versions are read whenever any version input changed, not only data, because
                    // bindVersion receives them together with the listener, position and chosen
                    // extra on every call.
                    if (data != null) {
                        // read data.versions
                        dataVersions = data.getVersions();
                    }

                // read safeUnbox(parentPosition)
                parentPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(parentPosition);
        }

        // 0x24 means isExpanded or invalidate-all. safeUnbox turns a null isExpanded into false,
        // so null renders as collapsed: white background, languages GONE, divider VISIBLE and
        // ic_expand. Expanded gives secondary_2_100, languages VISIBLE and the divider INVISIBLE,
        // which keeps its space.
        if ((dirtyFlags & 0x24L) != 0) {
                // read safeUnbox(isExpanded)
                safeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxIsExpanded) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isExpanded) ? R.color.secondary_2_100 : R.color.white
                layoutChooserColorRes = ((safeUnboxIsExpanded) ? (R.color.secondary_2_100) : (R.color.white));
                // read safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
                layoutLanguagesVisibility = ((safeUnboxIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isExpanded) ? View.INVISIBLE : View.VISIBLE
                titleDividerVisibility = ((safeUnboxIsExpanded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            // getColorFromResource resolves the color id against layoutChooser's context, giving
            // the int that becomes the background.
            if ((dirtyFlags & 0x24L) != 0) {
                // read getColorFromResource(layoutChooser, layoutChooserColorRes)
                layoutChooserColor = getColorFromResource(layoutChooser, layoutChooserColorRes);
            }
                // read safeUnbox(isExpanded) ? R.drawable.ic_collapse : R.drawable.ic_expand
                expandImgDrawable = ((safeUnboxIsExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_collapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_expand)));
        }
        // Example: setData alone gives flags 0x1; 0x1 & 0x21 is nonzero, so the image and name are
        // written; 0x1 & 0x24 is zero, so the expand-state views are untouched; 0x1 & 0x3b is
        // nonzero, so the versions are bound again.
        if ((dirtyFlags & 0x21L) != 0) {
            this.headerImage.setVisibility(headerImageVisibility);
            // Visibility is set before the load, so a null image link hides the view while
            // bindImageUrl still receives the null link and the cache id.
            com.fm.smilefinder.ui.common.BindingUtils.bindImageUrl(headerImage, dataImageLink, dataImageCacheId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandImg, expandImgDrawable);
            // convertColorToDrawable wraps the resolved color int in a ColorDrawable, since
            // setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutChooser, androidx.databinding.adapters.Converters.convertColorToDrawable(layoutChooserColor));
            this.layoutLanguages.setVisibility(layoutLanguagesVisibility);
            this.titleDivider.setVisibility(titleDividerVisibility);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // dataVersions may be null here, and parentPositionInt is 0 when no position was
            // set.
            com.fm.smilefinder.ui.resources.ResourceBindingUtils.bindVersion(layoutLanguages, dataVersions, parentPositionInt, versionListener, chosenExtra);
        }
    }
}
