/*
 * Turns a list of HTML snippets into one styled text block. Each snippet is parsed, given the base
 * text appearance, has its links underlined and coloured, gets a bullet on its first character and
 * ends with a newline. The snippets are then appended in order.
 */
package com.fm.smilefinder.ui.about.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat
import com.fm.smilefinder.R
import com.fm.smilefinder.ui.common.ViewUtils
import com.fm.smilefinder.ui.common.spans.BulletPointSpan

object LinksSpannable {

    fun processTimeline(context: Context, items: List<String>): SpannableStringBuilder =
        items.fold(SpannableStringBuilder()) { builder, item -> builder.append(processLinkString(context, item)) }

    private fun processLinkString(context: Context, item: String): CharSequence {
        // Anchor tags become URLSpans here, which the loop below finds and restyles.
        val span = HtmlCompat.fromHtml(item, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable

        // Apply global style to the item
        span.setSpan(
            TextAppearanceSpan(context, R.style.NotoSansRegular),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Underline and colour the links
        span.getSpans(0, span.length, URLSpan::class.java).forEach {
            // This extra span covers the same range as the link, setting underline and colour,
            // while the URLSpan stays in place for click handling.
            span.setSpan(
                object : UnderlineSpan() {

                    override fun updateDrawState(tp: TextPaint) {
                        tp.isUnderlineText = true
                        tp.color = context.getColor(R.color.secondary_500)
                    }

                },
                span.getSpanStart(it),
                span.getSpanEnd(it),
                0
            )
        }

        // Add bullet point to the first character
        span.setSpan(
            BulletPointSpan(
                ViewUtils.dpToPx(10).toInt(),
                context.getColor(R.color.text_body)
            ),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The trailing newline puts each snippet on its own line, so each bullet starts a new
        // paragraph.
        return TextUtils.concat(span, "\n")
    }

}
