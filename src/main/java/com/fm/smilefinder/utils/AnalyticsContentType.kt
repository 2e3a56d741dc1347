/*
 * Item kinds whose names reportItemView sends as content_type.
 */
package com.fm.smilefinder.utils

enum class AnalyticsContentType {
    resource, treatment_center, case_candidate
}
