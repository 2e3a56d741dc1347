/*
 * Converts between pixels and density-independent pixels using the system display density. It also
 * rasterizes a drawable resource into a bitmap descriptor for map markers, and configures a text
 * field for multi-line, sentence-capitalized input with a Done action.
 */
package com.fm.smilefinder.ui.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.textfield.TextInputEditText

object ViewUtils {
    /**
     * Uses the system Resources density, not the context's; at density 2.0, 48 px gives 24 dp.
     */
    fun pxToDp(px: Int): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return px / displayMetrics.density
    }

    fun dpToPx(dp: Int): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density)
    }

    fun getBitmapDescriptor(context: Context, imageId: Int): BitmapDescriptor? {
        val vectorDrawable = ContextCompat.getDrawable(context, imageId) ?: return null
        val h = vectorDrawable.intrinsicHeight
        val w = vectorDrawable.intrinsicWidth
        vectorDrawable.setBounds(0, 0, w, h)
        // The bitmap takes the drawable's intrinsic size, so a 24x24 drawable yields a 24x24 ARGB
        // bitmap; null is returned only when the resource cannot be loaded.
        val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bm)
    }
}

internal fun TextInputEditText.setMultiLineCapSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setRawInputType(
        InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    )

}
