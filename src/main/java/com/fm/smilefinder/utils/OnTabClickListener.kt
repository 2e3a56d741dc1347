/*
 * Contract for reacting to a tapped menu item and returning a Boolean result.
 */
package com.fm.smilefinder.utils

import android.view.MenuItem

interface OnTabClickListener {

    fun onTabClicked(item: MenuItem): Boolean

}
