package com.fm.smilefinder.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /**
     * Last state reported by the application's default-network callback; null until its first
     * report (and always below API 24, where the callback is not registered).
     */
    @Volatile
    private var reportedOnline: Boolean? = null

    fun setOnline(online: Boolean) {
        reportedOnline = online
    }

    /**
     * The reported state, or the connectivity service's active network while nothing was reported.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean = reportedOnline
        ?: ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true)
}
