/*
 * Renders one expandable section from a resource entry, an expansion flag and a click listener.
 * Each setter raises its own dirty bit: data 0x1, expansion 0x2, listener 0x4, while
 * `invalidateAll` sets 0x8. `executeBindings` groups the view updates by which bits affect them:
 * 0xa covers expansion styling, 0x9 covers the data-derived header and title, and 0xd rebuilds the
 * version list. For example, `setIsExpanded(true)` alone yields mask 0x2, so only the icon,
 * background, font, divider and list visibility change, while the title and versions are left as
 * they are.
 */
package com.fm.smilefinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.R;

public class ItemChooseSectionBindingImpl extends ItemChooseSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chooser layout has no binding tag and is located by id into slot 6.
        sViewsWithIds.put(R.id.layout_chooser, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTxt;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 header image, 2 title, 3 expand icon, 4 divider, 5 versions
        // container, 6 chooser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChooseSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.expandImg.setTag(null);
        this.headerImage.setTag(null);
        this.layoutLanguages.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (android.widget.TextView) bindings[2];
        this.titleTxt.setTag(null);
        this.titleDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in all three masks (0xa, 0x9, 0xd), so invalidation
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Ids are matched to the three variables, and an unknown id returns false. A value of the
        // wrong type makes its cast throw.
        if (BR.data == variableId) {
            setData((com.fm.smilefinder.sources.resources.data.ResourceViewData) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.fm.smilefinder.ui.resources.ResourceChooserAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.fm.smilefinder.sources.resources.data.ResourceViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.fm.smilefinder.ui.resources.ResourceChooserAdapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener gets its own bit, so replacing it re-runs only the version-list binding
            // (mask 0xd), not the styling or the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        com.fm.smilefinder.sources.resources.data.ResourceViewData data = mData;
        java.lang.Boolean isExpanded = mIsExpanded;
        com.fm.smilefinder.ui.resources.ResourceChooserAdapter.ClickListener clickListener = mClickListener;
        boolean isExpandedBoolean = false;
        java.lang.String imageCacheId = null;
        int dataImageLinkNullViewGONEViewVISIBLE = 0;
        java.lang.String dataName = null;
        java.lang.String isExpandedBooleanFontMediumFontRegular = null;
        java.util.List<com.fm.smilefinder.sources.resources.data.DocVersionViewData> dataVersions = null;
        int isExpandedBooleanViewINVISIBLEViewVISIBLE = 0;
        int isExpandedBooleanSecondary2100White = 0;
        java.lang.String dataImageLink = null;
        int isExpandedBooleanViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isExpandedBooleanIcCollapseIcExpand = null;

        // Versions depend on data (0x1), listener (0x4) and invalidation (0x8). With null data the
        // list stays null but is still passed on.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.getVersions()
                    dataVersions = data.getVersions();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read safeUnbox(isExpanded)
                isExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0xaL) != 0) {
                if(isExpandedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isExpanded) ? View.INVISIBLE : View.VISIBLE
                isExpandedBooleanViewINVISIBLEViewVISIBLE = ((isExpandedBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(isExpanded) ? @color/secondary_2_100 : @color/white
                isExpandedBooleanSecondary2100White = ((isExpandedBoolean) ? (getColorFromResource(rootLayout, R.color.secondary_2_100)) : (getColorFromResource(rootLayout, R.color.white)));
                // read safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
                isExpandedBooleanViewVISIBLEViewGONE = ((isExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(isExpanded) ? @drawable/ic_collapse : @drawable/ic_expand
                isExpandedBooleanIcCollapseIcExpand = ((isExpandedBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_collapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandImg.getContext(), R.drawable.ic_expand)));
                // read safeUnbox(isExpanded) ? @string/font_medium : @string/font_regular
                isExpandedBooleanFontMediumFontRegular = ((isExpandedBoolean) ? (titleTxt.getResources().getString(R.string.font_medium)) : (titleTxt.getResources().getString(R.string.font_regular)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Null data leaves the image link null, which hides the header image, and the
                // title is set to null.
                if (data != null) {
                    // read data.getImageCacheId()
                    imageCacheId = data.getImageCacheId();
                    // read data.getName(getRoot().getContext())
                    dataName = data.getName(getRoot().getContext());
                    // read data.getImageLink()
                    dataImageLink = data.getImageLink();
                }


                // read data.imageLink == null
                boolean dataImageLinkNull = (dataImageLink) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(dataImageLinkNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read data.imageLink == null ? View.GONE : View.VISIBLE
                dataImageLinkNullViewGONEViewVISIBLE = ((dataImageLinkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandImg, isExpandedBooleanIcCollapseIcExpand);
            this.layoutLanguages.setVisibility(isExpandedBooleanViewVISIBLEViewGONE);
            // The resolved color int is wrapped as a drawable because the background setter takes
            // a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(isExpandedBooleanSecondary2100White));
            com.fm.smilefinder.ui.common.BindingUtils.bindFontType(this.titleTxt, isExpandedBooleanFontMediumFontRegular);
            this.titleDivider.setVisibility(isExpandedBooleanViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerImage.setVisibility(dataImageLinkNullViewGONEViewVISIBLE);
            // Visibility is set before the image load. With a null link the view is already GONE
            // when `bindImageUrl` receives the null link and cache id.
            com.fm.smilefinder.ui.common.BindingUtils.bindImageUrl(this.headerImage, dataImageLink, imageCacheId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, dataName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Fills the versions container from the list, passing the listener along, whenever
            // data, listener or invalidation bits are present.
            com.fm.smilefinder.ui.resources.ResourceBindingUtils.bindChoiceVersions(this.layoutLanguages, dataVersions, clickListener);
        }
    }
}
