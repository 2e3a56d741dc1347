@file:JvmName("RecurrentUploaderKt")

package com.fm.smilefinder.sync.photos

/**
 * Name that identifies this uploader's scheduled work.
 */
const val RECURRENT_UPLOADER_ID = "RecurrentUploader.Sync"
