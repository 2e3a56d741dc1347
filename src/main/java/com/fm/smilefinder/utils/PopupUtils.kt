/*
 * Builds a modal ListPopupWindow that lists plain strings under an anchor view. The window comes
 * back configured but not shown, so the caller must still attach listeners and call show().
 */
package com.fm.smilefinder.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat

object PopupUtils {
    fun getPlainListPopUpWindow(
        context: Context,
        items: List<String> = mutableListOf<String>(),
        anchor: View,
        backgroundDrawableRes: Int = 0,
        cellLayoutRes : Int = android.R.layout.simple_list_item_1,
        horizontalOffsetValue: Int = 0,
        verticalOffsetValue: Int = 0
    ): ListPopupWindow {
        // Each string fills the cell layout's default text view, so a custom cellLayoutRes needs a
        // suitable TextView for ArrayAdapter to bind to.
        val adapter = ArrayAdapter(context, cellLayoutRes, items)
        val popupWindow = ListPopupWindow(context)
        popupWindow.setAdapter(adapter)
        // Wrap-content sizing lets the list decide the popup's size, and the offsets then shift it
        // relative to the anchor.
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isModal = true
        popupWindow.anchorView = anchor
        popupWindow.setDropDownGravity(Gravity.CENTER)
        popupWindow.horizontalOffset = horizontalOffsetValue
        popupWindow.verticalOffset = verticalOffsetValue
        // Zero is treated as "no background given", so the popup keeps its default background; any
        // other id is resolved for this context.
        if (backgroundDrawableRes != 0) {
            val drawable = ContextCompat.getDrawable(context, backgroundDrawableRes)
            popupWindow.setBackgroundDrawable(drawable)
        }
        return popupWindow
    }
}
