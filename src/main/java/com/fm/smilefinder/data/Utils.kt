/*
 * Parses an enum constant by its exact name and returns the default when no name matches.
 */
package com.fm.smilefinder.data

inline fun <reified T : Enum<T>> valueOf(type: String, default: T): T {
    return try {
        enumValueOf<T>(type)
    } catch (e: IllegalArgumentException) {
        default
    }
}
