@file:JvmName("AnalyticsReporterKt")

package com.fm.smilefinder.utils

/**
 * Property keys shared with AnalyticsReporter; changing one renames the parameter in both
 * analytics backends.
 */
const val AnalyticsParameterErrorPlace = "place"
const val AnalyticsParameterAction = "action"
const val AnalyticsParameterMessage = "message"
const val AnalyticsParameterActionRoute = "routeMe"
const val AnalyticsParameterActionOpenMaps = "openInMaps"
