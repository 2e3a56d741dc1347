/*
 * Holds the single navigation argument, a non-null String named key, and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException when the key is absent or when it is stored
 * as null.
 */
package com.fm.smilefinder.ui.resources

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResourceChooserFragmentArgs(
    val key: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResourceChooserFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ResourceChooserFragmentArgs::class.java.classLoader
            val __key : String
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                    ?: throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return ResourceChooserFragmentArgs(__key)
        }
    }
}
