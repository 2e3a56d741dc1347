package com.fm.smilefinder.utils

/**
 * Share targets passed to reportShare together with the item id and name.
 */
enum class AnalyticsShareEvent {
    treatment_center, resource, resource_send_to, faq, timeline,
}
