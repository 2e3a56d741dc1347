/*
 * Callbacks the FAQ list raises for action buttons, scrolling and sharing.
 */
package com.fm.smilefinder.ui.about.adapters

import com.fm.smilefinder.data.Action

interface ActionListener {
    fun onActionClicked(action: Action)
    fun scrollToPosition(position: Int)
    fun onShareClicked()
}
