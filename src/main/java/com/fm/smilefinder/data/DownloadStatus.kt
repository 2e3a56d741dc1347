/*
 * Lists the download states: downloading, loaded and refreshing.
 */
package com.fm.smilefinder.data

enum class DownloadStatus { DOWNLOADING, LOADED, REFRESHING}
