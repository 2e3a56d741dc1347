/*
 * Launches the app and checks its bottom navigation. It expects four tabs in the order About,
 * Resources, Find, Register, with the first run moving from About to the sync screen. It then
 * expects each tab, once switched to, to show its own screen.
 */
package com.fm.smilefinder

import com.fm.smilefinder.sync.SyncFragment
import com.fm.smilefinder.ui.about.AboutFragment
import com.fm.smilefinder.ui.find.FindFragment
import com.fm.smilefinder.ui.login.AuthPopupFragment
import com.fm.smilefinder.ui.resources.ResourcesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsWithFourTabsEachOnItsStartScreenAndRegisterAsksForLogIn() {
        val activity = TestApp.start()
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        assertEquals(listOf(R.id.about, R.id.resources, R.id.find, R.id.register), (0 until menu.size()).map { menu.getItem(it).itemId })
        // the first run goes from About to the sync screen
        TestApp.waitUntil { TestApp.screen(activity) is SyncFragment }

        // Switches to the tab and waits up to TestApp's timeout until the current screen is an
        // instance of the expected class.
        fun opens(tab: Int, screen: KClass<*>) {
            activity.switchTab(tab)
            TestApp.waitUntil { screen.isInstance(TestApp.screen(activity)) }
        }
        opens(R.id.resources, ResourcesFragment::class)
        opens(R.id.find, FindFragment::class)
        opens(R.id.register, AuthPopupFragment::class)
        // Opening Register shows the log-in popup, yet the current tab still reads as Find.
        assertEquals(R.id.find, activity.getTabId())
    }
}
