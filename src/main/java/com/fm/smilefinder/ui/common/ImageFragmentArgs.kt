/*
 * Navigation arguments for ImageFragment: two required non-null strings. toBundle and fromBundle
 * use the same keys, "imageUrl" and "titleName", so a round trip returns equal values.
 */
package com.fm.smilefinder.ui.common

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageFragmentArgs(
    val imageUrl: String,
    val titleName: String,
) : NavArgs {
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putString("imageUrl", this.imageUrl)
            result.putString("titleName", this.titleName)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ImageFragmentArgs {
                // The class loader is set on the bundle before any value is read from it.
                bundle.classLoader = ImageFragmentArgs::class.java.classLoader
                val __imageUrl : String
                // A missing key and a key present with a null value raise different
                // IllegalArgumentException messages, so the message shows which case occurred.
                if (bundle.containsKey("imageUrl")) {
                    __imageUrl = bundle.getString("imageUrl")
                            ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                } else {
                    throw  IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
                }
                val __titleName : String
                if (bundle.containsKey("titleName")) {
                    __titleName = bundle.getString("titleName")
                            ?: throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.")
                } else {
                    throw  IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
                }
                // Both values are checked before construction, so a partly filled instance is
                // never returned.
                return ImageFragmentArgs(__imageUrl, __titleName)
            }
        }
    }
