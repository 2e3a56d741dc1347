/*
 * Binds an instruction card built from an Instruction object: main text, image with caption, and
 * an action button, plus two plain divider-like Views. setData stores the item, marks bit 0x1 and
 * requests a rebind; invalidateAll marks 0x2. executeBindings clears the bits under the lock and,
 * for either bit, reads every part of the item, resolves the localised strings with the root
 * Context and turns each null part into GONE. Each view is rewritten together on every pass, so
 * any change to the item refreshes the whole card.
 */
package com.fm.smilefinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fm.smilefinder.BR;
import com.fm.smilefinder.data.Action;
import com.fm.smilefinder.data.LocalisedString;
import com.fm.smilefinder.sources.about.data.Instruction;
import com.fm.smilefinder.ui.common.BindingUtils;

public class ItemInstructionBindingImpl extends ItemInstructionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Plain View at bind index 1; its visibility always matches the main text's.
   */
  @NonNull
  private final View mboundView1;
  /**
   * Plain View at bind index 3, shown only when there is main text and no caption.
   */
  @NonNull
  private final View mboundView3;
  // dirty flag
  private  long mDirtyFlags = -1;

  public ItemInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven views are mapped, at indices 0 to 6, all through bind positions, since no id table is
    // given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemInstructionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices: 6 button, 4 caption, 5 image, 2 main text; 0, 1 and 3 are kept privately below.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
    );
    // initialize components
    this.buttonAction.setTag(null);
    this.captionText.setTag(null);
    this.image.setTag(null);
    this.mainText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; together with the data bit 0x1 it forms the 0x3 mask that
      // every step of executeBindings tests.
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
    if (BR.data == variableId) {
      setData((Instruction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Instruction Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Taking and zeroing the flags under the lock lets a setData call during this pass schedule a
    // new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Instruction data = mData;
    String dataImageCacheId = null;
    LocalisedString dataText = null;
    LocalisedString dataImageCaption = null;
    String dataImageLink = null;
    Action dataAction = null;
    LocalisedString dataActionTitle = null;
    String dataTextValue = null;
    String dataImageCaptionValue = null;
    String dataActionTitleValue = null;
    boolean dataTextNull = false;
    boolean dataImageCaptionNotNull = false;
    boolean dataImageCaptionNull = false;
    boolean dataImageLinkNull = false;
    boolean dataActionNull = false;
    boolean dataTextNullOrImageCaptionNotNull = false;
    int mainTextVisibility = 0;
    int captionTextVisibility = 0;
    int imageVisibility = 0;
    int buttonActionVisibility = 0;
    int mboundView3Visibility = 0;

    // With a null Instruction the getters are skipped and every part stays null, so all four
    // visibilities become GONE and every text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.imageCacheId
          dataImageCacheId = data.getImageCacheId();
          // read data.text
          dataText = data.getText();
          // read data.imageCaption
          dataImageCaption = data.getImageCaption();
          // read data.imageLink
          dataImageLink = data.getImageLink();
          // read data.action
          dataAction = data.getAction();
        }


        // read data.text == null
        dataTextNull = (dataText) == (null);
        // read data.imageCaption != null
        dataImageCaptionNotNull = (dataImageCaption) != (null);
        // read data.imageCaption == null
        dataImageCaptionNull = (dataImageCaption) == (null);
        // read data.imageLink == null
        dataImageLinkNull = (dataImageLink) == (null);
        // read data.action == null
        dataActionNull = (dataAction) == (null);
      // These branch bits (0x4 to 0x2000) change only the local dirtyFlags copy, never
      // mDirtyFlags.
      if((dirtyFlags & 0x3L) != 0) {
        if(dataTextNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataImageCaptionNotNull) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataImageCaptionNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataImageLinkNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataActionNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // Each localised string is resolved only when present; a null part leaves its text null.
        if (dataText != null) {
          // read data.text.value(getRoot().getContext())
          dataTextValue = dataText.value(getRoot().getContext());
        }
        if (dataImageCaption != null) {
          // read data.imageCaption.value(getRoot().getContext())
          dataImageCaptionValue = dataImageCaption.value(getRoot().getContext());
        }
        if (dataAction != null) {
          // read data.action.title
          dataActionTitle = dataAction.getTitle();
        }
        // read (data.text == null) ? View.GONE : View.VISIBLE
        mainTextVisibility = (dataTextNull) ? (View.GONE) : (View.VISIBLE);
        // read (data.imageCaption == null) ? View.GONE : View.VISIBLE
        captionTextVisibility = (dataImageCaptionNull) ? (View.GONE) : (View.VISIBLE);
        // read (data.imageLink == null) ? View.GONE : View.VISIBLE
        imageVisibility = (dataImageLinkNull) ? (View.GONE) : (View.VISIBLE);
        // read (data.action == null) ? View.GONE : View.VISIBLE
        buttonActionVisibility = (dataActionNull) ? (View.GONE) : (View.VISIBLE);
        if (dataActionTitle != null) {
          // read data.action.title.value(getRoot().getContext())
          dataActionTitleValue = dataActionTitle.value(getRoot().getContext());
        }
    }
    // mboundView3 is visible only when text is present and the caption is absent. Text with no
    // caption gives false || false, so VISIBLE; text with a caption, or no text at all, gives
    // GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read (data.text == null) || (data.imageCaption != null)
        dataTextNullOrImageCaptionNotNull = dataTextNull || dataImageCaptionNotNull;
      if((dirtyFlags & 0x3L) != 0) {
        if(dataTextNullOrImageCaptionNotNull) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
        // read ((data.text == null) || (data.imageCaption != null)) ? View.GONE : View.VISIBLE
        mboundView3Visibility = (dataTextNullOrImageCaptionNotNull) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // set value
        TextViewBindingAdapter.setText(this.buttonAction, dataActionTitleValue);
        this.buttonAction.setVisibility(buttonActionVisibility);
        // set value
        TextViewBindingAdapter.setText(this.captionText, dataImageCaptionValue);
        this.captionText.setVisibility(captionTextVisibility);
        // set value
        this.image.setVisibility(imageVisibility);
        // set value
        BindingUtils.bindImageUrl(this.image, dataImageLink, dataImageCacheId);
        // set value
        this.mainText.setVisibility(mainTextVisibility);
        // set value
        TextViewBindingAdapter.setText(this.mainText, dataTextValue);
        // set value
        this.mboundView1.setVisibility(mainTextVisibility);
        // set value
        this.mboundView3.setVisibility(mboundView3Visibility);
    }
  }
}
