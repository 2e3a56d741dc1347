/*
 * Holds string constants naming backend cloud functions in one place.
 */
package com.fm.smilefinder.utils

object CloudConstants {
    const val candidatesExportFunction = "crmExportEmail"
}
