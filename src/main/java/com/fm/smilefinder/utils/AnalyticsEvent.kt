/*
 * Each constant's name is used directly as the event name in reportEvent.
 */
package com.fm.smilefinder.utils

enum class AnalyticsEvent {
    error, sync, profile, resource, treatment_center, case_candidate, general
}
