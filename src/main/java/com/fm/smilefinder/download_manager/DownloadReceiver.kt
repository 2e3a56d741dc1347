/*
 * Forwards the system's download-complete broadcasts to its Listener as the finished download's
 * id. Nothing arrives until register is called, and unregister detaches it from the same context.
 */
package com.fm.smilefinder.download_manager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class DownloadReceiver(private val listener: Listener): BroadcastReceiver() {

    interface Listener {
        fun onDownloadStatusChange(downloadId: Long)
    }

    fun register(context: Context) {
        val filter = IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        }
        context.registerReceiver(this, filter)
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return

        // A broadcast without the id extra yields -1, which is passed to the listener unchanged.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        listener.onDownloadStatusChange(downloadId)
    }
}
