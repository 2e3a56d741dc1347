/*
 * Data-binding adapters that load images into ImageViews with Glide and apply text appearances to
 * TextViews. Image strings are routed by prefix: "private/" paths become a Firebase Storage
 * reference under the bucket root, strings starting with "http" are parsed to a Uri, and anything
 * else goes to Glide as-is. The two-attribute adapter first looks for a locally mapped resource
 * through ImageCacheMapper and falls back to the single-URL adapter when it finds none.
 */
package com.fm.smilefinder.ui.common

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.fm.smilefinder.R
import com.fm.smilefinder.utils.ImageCacheMapper
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

object BindingUtils {
    @BindingAdapter("app:imageUrl")
    @JvmStatic
    fun bindImageUrl(imageView: ImageView, imageUrl: String?) {
        // A null or blank URL clears the drawable with resource 0, so a reused view shows no
        // image.
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageResource(0)
        } else {
            if (imageUrl.startsWith("private/")) {
                val storeRef: StorageReference = FirebaseStorage.getInstance().getReference().child(imageUrl)
                // Glide's single-argument override uses the same value for width and height, so
                // the image is requested square at the view's current width.
                Glide.with(imageView).load(storeRef).override(imageView.width).into(imageView)
            } else if (imageUrl.startsWith("http")) {
                Glide.with(imageView).load(Uri.parse(imageUrl)).override(imageView.width).into(imageView)
            } else {
                Glide.with(imageView).load(imageUrl).override(imageView.width).into(imageView)
            }
        }
    }

    @BindingAdapter("app:imageLink", "app:imageCacheId")
    @JvmStatic
    fun bindImageUrl(imageView: ImageView, imageLink: String?, imageCacheId: String?) {
        // Without a cache id this behaves exactly like the one-attribute adapter.
        if (imageCacheId.isNullOrBlank()) {
            bindImageUrl(imageView, imageLink)
        } else {
            ImageCacheMapper.imageResForId(imageCacheId)?.let {
                Glide.with(imageView).load(it).override(imageView.width).into(imageView)
            } ?: {
                bindImageUrl(imageView, imageLink)
            }.invoke()
        }
    }


    @BindingAdapter("app:circleImageUrl")
    @JvmStatic
    fun bindCircleImageUrl(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            // Unlike bindImageUrl, an empty URL shows a gray circle placeholder instead of
            // clearing the view.
            imageView.setImageResource(R.drawable.bg_circle_gray)
        } else {
            if (imageUrl.startsWith("private/")) {
                val storeRef: StorageReference = FirebaseStorage.getInstance().getReference().child(imageUrl)
                Glide.with(imageView).load(storeRef).circleCrop().into(imageView)
            } else if (imageUrl.startsWith("http")) {
                Glide.with(imageView).load(Uri.parse(imageUrl)).circleCrop().into(imageView)
            } else {
                Glide.with(imageView).load(imageUrl).circleCrop().into(imageView)
            }
        }
    }

    @BindingAdapter("app:fontType")
    @JvmStatic
    fun bindFontType(textView: TextView, textStyle: String?) {
        // A null or unknown style name matches no branch and leaves the current appearance
        // unchanged.
        when (textStyle) {
            "medium_orange" -> textView.setTextAppearance(R.style.RobotoMedium_Orange)
            "regular" -> textView.setTextAppearance(R.style.RobotoRegular)
            "bold" -> textView.setTextAppearance(R.style.RobotoBold)
        }
    }
}
