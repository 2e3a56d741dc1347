/*
 * Wraps the item_download_doc layout: its ConstraintLayout root and four required child views, the
 * download button, the expand image, the name text and the chooser container. bind looks up the
 * ids in a fixed order and throws a NullPointerException naming the first one missing. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. So an instance always holds all four views.
 */
package com.fm.smilefinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fm.smilefinder.R;

/**
 * View binding for the row that downloads a document version without a local copy: the chosen
 * version's name in a chooser, and the download button.
 */
public final class ItemDownloadDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDownload;

  @NonNull
  public final ImageView expandImg;

  @NonNull
  public final TextView extraName;

  @NonNull
  public final RelativeLayout layoutChooser;

  private ItemDownloadDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDownload, @NonNull ImageView expandImg,
      @NonNull TextView extraName, @NonNull RelativeLayout layoutChooser) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.expandImg = expandImg;
    this.extraName = extraName;
    this.layoutChooser = layoutChooser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_download_doc, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDocBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error after the block can name it.
    int id;
    // Any null lookup breaks out here; only a full set of four reaches the return.
    missingId: {
      id = R.id.button_download;
      ImageView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.expand_img;
      ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
      if (expandImg == null) {
        break missingId;
      }

      id = R.id.extra_name;
      TextView extraName = ViewBindings.findChildViewById(rootView, id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.layout_chooser;
      RelativeLayout layoutChooser = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooser == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemDownloadDocBinding((ConstraintLayout) rootView, buttonDownload, expandImg,
          extraName, layoutChooser);
    }
    // If layout_chooser is missing, id holds R.id.layout_chooser and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
