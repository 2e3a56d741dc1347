package com.fm.smilefinder

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app as the tests run it: MainApplication (made by Robolectric from the manifest) and the launcher activity. */
object TestApp {
    /** The controller of the activity started last, e.g. to recreate it as turning the screen does. */
    lateinit var controller: org.robolectric.android.controller.ActivityController<out MainActivity>

    /** Starts the activity that the manifest names as launcher, as a tap on the icon does, past the splash. */
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(MainActivity::class.java)
        controller = Robolectric.buildActivity(activityClass, launch).setup()
        val activity = controller.get()
        idleFor(5)
        return activity
    }

    /** Lets the main looper's clock run on (delays, animations). */
    fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main looper while background work goes on, until [done] holds; fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The fragment on screen in the current tab. */
    fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.last()

    /**
     * A WorkManager of this test's app that runs its work: the one made for an earlier test's app stays static,
     * and Robolectric's process isn't the app's default process, where alone WorkManager runs work at once.
     */
    fun workManager(): androidx.work.WorkManager {
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        return androidx.work.WorkManager.getInstance(app)
    }
}
