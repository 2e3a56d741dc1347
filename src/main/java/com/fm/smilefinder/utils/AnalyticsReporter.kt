/*
 * Sends analytics to both Firebase Analytics and Amplitude through one private report path. Each
 * public method builds an event name and a flat map of string properties, and report logs that
 * same pair to both services. Enum constant names are sent exactly as written, so renaming a
 * constant changes the reported value. The top-level constants hold property keys shared with the
 * enum-based events.
 */
package com.fm.smilefinder.utils

import android.os.Bundle

import com.amplitude.api.Amplitude
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.json.JSONObject

const val AnalyticsParameterErrorPlace = "place"
const val AnalyticsParameterAction = "action"
const val AnalyticsParameterMessage = "message"
const val AnalyticsParameterActionRoute = "routeMe"
const val AnalyticsParameterActionOpenMaps = "openInMaps"

object AnalyticsReporter {

    /**
     * The same map is converted twice, to a Bundle for Firebase and a JSONObject for Amplitude, so
     * both services receive identical keys and values.
     */
    private fun report(eventName: String, props: Map<String, String>) {
        Firebase.analytics.logEvent(eventName, convertPropsToBundle(props))
        Amplitude.getInstance().logEvent(eventName, JSONObject(props))
    }

    /**
     * Every value is stored as a string, so Firebase gets no numeric parameters through this path.
     */
    private fun convertPropsToBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()
        map.entries.forEach {
            bundle.putString(it.key, it.value)
        }
        return bundle
    }

    fun reportScreen(sView: ScreenView, sClass: ScreenClass) {
        val props = mapOf(
            "screen_class" to sClass.name,
            "screen_name" to sView.name,
        )
        report("screen_view", props)
    }

    /**
     * Share and item-view events use the same item_id, item_name and content_type keys and differ
     * only in event name and enum type.
     */
    fun reportShare(type: AnalyticsShareEvent, id: String, name: String) {
        val props = mapOf(
            "item_id" to id,
            "item_name" to name,
            "content_type" to type.name
        )
        report("share", props)
    }

    fun reportAction(actionType: String, name: String, value: String) {
        val props = mapOf(
            "type" to actionType,
            "name" to name,
            "value" to value
        )
        report("action_taken", props)
    }

    fun reportItemView(type: AnalyticsContentType, id: String, name: String) {
        val props = mapOf(
            "item_id" to id,
            "item_name" to name,
            "content_type" to type.name
        )
        report("view_item", props)
    }

    fun reportLogin(event: AnalyticsAuthProviderEvent) {
        report("login", mapOf("method" to event.name))
    }

    fun reportSignUp(event: AnalyticsAuthProviderEvent) {
        report("sign_up", mapOf("method" to event.name))
    }

    /**
     * The enum name becomes the event name and the action goes under the action key; for example,
     * (profile, edited) logs an event named profile with action=edited.
     */
    fun reportEvent(event: AnalyticsEvent, action: AnalyticsEventAction) {
        val map = mapOf(AnalyticsParameterAction to action.name)
        report(event.name, map)
    }

    fun reportEvent(event: AnalyticsEvent, action: AnalyticsEventAction, id: String, name: String) {
        val props = mapOf(
            "item_id" to id,
            "item_name" to name,
            AnalyticsParameterAction to action.name
        )
        report(event.name, props)
    }

    fun reportEvent(event: AnalyticsEvent, action: AnalyticsEventAction, id: String) {
        val props = mapOf(
            "item_id" to id,
            AnalyticsParameterAction to action.name
        )
        report(event.name, props)
    }

    fun reportProblem(place: AnalyticsErrorPlace, message: String?) {
        // With a null message nothing is reported, not even the place.
        message?.let {
            val props = mapOf(
                AnalyticsParameterMessage to message,
                AnalyticsParameterErrorPlace to place.name
            )
            report(AnalyticsEvent.error.name, props)
        }
    }
}
