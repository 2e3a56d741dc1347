/*
 * Selects which back-stack destination SuccessFragment pops to after its animation.
 */
package com.fm.smilefinder.ui.content

enum class SuccessType {
    SYNC,
    CASE_UPSERT
}
