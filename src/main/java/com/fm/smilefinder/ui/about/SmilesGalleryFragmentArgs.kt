/*
 * Carries the gallery's starting page index into and out of a Bundle under the key "index".
 */
package com.fm.smilefinder.ui.about

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmilesGalleryFragmentArgs(
    val index: Int
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("index", this.index)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmilesGalleryFragmentArgs {
            bundle.setClassLoader(SmilesGalleryFragmentArgs::class.java.classLoader)
            val __index : Int
            // The argument has no default, so a bundle without the key throws instead of falling
            // back to 0, which getInt alone would silently return.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return SmilesGalleryFragmentArgs(__index)
        }
    }
}
