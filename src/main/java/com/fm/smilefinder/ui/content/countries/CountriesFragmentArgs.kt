/*
 * Holds the picker's three required string arguments and converts them to and from a Bundle under
 * the keys title, selectedId and key. toBundle and fromBundle use the same keys, so a bundle
 * written by one is read back by the other.
 */
package com.fm.smilefinder.ui.content.countries

import android.os.Bundle
import androidx.navigation.NavArgs

data class CountriesFragmentArgs(
        val title: String,
        val selectedId: String,
        val key: String
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("selectedId", this.selectedId)
        result.putString("key", this.key)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CountriesFragmentArgs::class.java.classLoader
            // Each argument is checked the same way: a missing key and a key holding null both
            // throw IllegalArgumentException, so a returned instance never carries a null.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __selectedId : String?
            if (bundle.containsKey("selectedId")) {
                __selectedId = bundle.getString("selectedId")
                if (__selectedId == null) {
                    throw IllegalArgumentException("Argument \"selectedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedId\" is missing and does not have an android:defaultValue")
            }
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return CountriesFragmentArgs(__title, __selectedId, __key)
        }
    }
}
