/*
 * Process-wide single-slot relay: registering a Handler replaces any previous one, and
 * followAction is silently dropped while none is registered.
 */
package com.fm.smilefinder.ui.common

import com.fm.smilefinder.data.Action

object DeeplinkNavigator {
    interface Handler {
        fun followAction(action: Action)
    }

    private var handler: Handler? = null

    fun registerHandler(handler: Handler) {
        this.handler = handler
    }

    fun unregisterHandler() {
        handler = null
    }

    fun followAction(action: Action) {
        handler?.followAction(action = action)
    }
}
