package com.fm.smilefinder.ui.common.spans

import android.text.style.BulletSpan

/**
 * A bullet in [color] before the paragraph, followed by [gapWidthPx] of space.
 */
class BulletPointSpan(gapWidthPx: Int, color: Int) : BulletSpan(gapWidthPx, color)
