/*
 * Stores the login activity time, the signed-in user as Gson JSON, and the sync and export
 * timestamps in one private SharedPreferences file, and also keeps the last saved user in memory.
 * Writes use apply, so they finish asynchronously, but reads through the same preferences see them
 * at once.
 */
package com.fm.smilefinder.utils

import android.content.Context
import android.content.SharedPreferences

import com.fm.smilefinder.data.UserData
import com.google.gson.Gson

import java.util.Date

class AppPreferences(context: Context) {
    private val securePreferences: SharedPreferences =
        context.getSharedPreferences("smile_finder_preferences", Context.MODE_PRIVATE)

    private val kUserKey = "AppPreferences.user"
    private val kCandidatesExportLimiter = "AppPreferences.exportlimiter"
    private var lastUserData: UserData? = null

    /**
     * Records the current time in milliseconds as the activity stamp; after logoutUser removes it,
     * userActivity returns 0.
     */
    fun loginUser() {
        securePreferences.edit().putLong("activity", Date().time).apply()
    }
    fun logoutUser() {
        securePreferences.edit().remove("activity").apply()
    }
    fun userActivity(): Long {
        return securePreferences.getLong("activity", 0)
    }

    /**
     * Passing null clears both the stored JSON and the in-memory copy, so getUser then returns
     * null.
     */
    fun saveUser(user: UserData?) {
        lastUserData = user
        if (user == null) {
            securePreferences.edit().remove(kUserKey).apply()
            return
        }

        val data = Gson().toJson(user)
        securePreferences.edit().putString(kUserKey, data).apply()
    }

    fun getUser(): UserData? {
        val userData = securePreferences.getString(kUserKey, null)
        // Fall back to the in-memory copy when nothing is stored
        if (userData == null) {
            return lastUserData
        }

        return Gson().fromJson(userData, UserData::class.java)
    }

    /**
     * Both timestamps read as 0 until they are first set.
     */
    var lastSync: Long
        get() {
            return securePreferences.getLong("sync_time", 0)
        }
        set(timestamp) {
            securePreferences.edit().putLong("sync_time", timestamp).apply()
        }

    var lastExportTime: Long
        get() {
            return securePreferences.getLong(kCandidatesExportLimiter, 0)
        }
        set(timestamp) {
            securePreferences.edit().putLong(kCandidatesExportLimiter, timestamp).apply()
        }
}
