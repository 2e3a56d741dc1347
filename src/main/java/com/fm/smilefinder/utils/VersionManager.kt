/*
 * Decides whether the installed build needs an update by comparing its version name with the
 * minimum and latest versions read from Firebase Remote Config. It also reads Remote Config
 * strings for the device language, falling back to English. checkState delegates each comparison
 * to isNewer.
 */
package com.fm.smilefinder.utils

import android.content.Context
import com.fm.smilefinder.BuildConfig
import com.fm.smilefinder.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlin.math.min

object VersionManager {
    private const val minVersionKey = "min_version"
    private const val currentVersionKey = "current_version"

    const val updateMessageKey = "update_message_"
    const val updateTitleKey = "update_title_"

    enum class VersionState {
        NO_UPDATES,
        UPDATE_RECOMMENDED,
        UPDATE_REQUIRED,
    }

    fun checkState(): VersionState {
        val currentVersion = BuildConfig.VERSION_NAME
        val remoteConfig = Firebase.remoteConfig
        val minVersion = remoteConfig.getString(minVersionKey)
        // The minimum is checked first, so a build older than both the minimum and the latest
        // version reports UPDATE_REQUIRED.
        if (isNewer(minVersion, currentVersion)) {
            return VersionState.UPDATE_REQUIRED
        }
        val latestVersion = remoteConfig.getString(currentVersionKey)
        if (isNewer(latestVersion, currentVersion)) {
            return VersionState.UPDATE_RECOMMENDED
        }
        return VersionState.NO_UPDATES
    }

    // Compares dot-separated versions part by part; the first differing part decides.
    internal fun isNewer(checkVersion: String, version: String): Boolean {
        if (checkVersion.isBlank() || version.isBlank()) {
            return false
        }
        val numbers1 = checkVersion.split(".")
        val numbers2 = version.split(".")
        // Only shared positions are compared, so "1.2.1" against "1.2" returns false.
        val maxIndex = min(numbers1.size, numbers2.size) - 1
        for (i in 0..maxIndex) {
            val value1 = numbers1[i]
            val value2 = numbers2[i]
            if (value1 != value2) {
                // Parts are compared as numbers: "1.10" against "1.9" gives 10 > 9, which is true.
                // A non-numeric differing part makes toInt throw NumberFormatException.
                return value1.toInt() > value2.toInt()
            } else if (i == maxIndex) {
                return false
            }
        }
        return false
    }

    fun getConfigLocalised(context: Context, key: String): String {
        val localisedKey = context.getString(R.string.lang_key)
        val remoteConfig = Firebase.remoteConfig
        val defaultValue = remoteConfig.getString(key + "en")
        // Only these four codes have their own keys. Any other language reads the "en" key.
        val value =
            when (localisedKey) {
                "es", "fr", "hi", "id" -> remoteConfig.getString(key + localisedKey)
                else -> defaultValue
            }
        // A blank translated value also falls back to English.
        return value.ifBlank { defaultValue }
    }
}
