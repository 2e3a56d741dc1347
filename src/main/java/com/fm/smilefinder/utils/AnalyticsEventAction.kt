/*
 * Action names that reportEvent sends under the action property.
 */
package com.fm.smilefinder.utils

enum class AnalyticsEventAction {
    called, idea, closed, created, edited, commented, deleted, exported,
    pwd_changed, pwd_reset, downloaded, refreshed, success, cancel
}
