package com.fm.smilefinder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.fm.smilefinder.databinding.ActivityMainBinding
import com.fm.smilefinder.sync.photos.RecurrentUploader
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.OnTabClickListener
import com.fm.smilefinder.utils.SessionUtils
import com.fm.smilefinder.utils.setupWithCustomNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnTabClickListener {

    /**
     * Duration in milliseconds that the splash animation plays before the splash is hidden. The
     * 1000 ms delay in scheduleSplash comes first, so the splash lasts about 4 s in total.
     */
    private val kSplashTime = 3000L

    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sessionUtils: SessionUtils

    private var currentNavController: LiveData<NavController>? = null


    // region System Callbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        refreshPhotoSync()

        // On recreation this is skipped, and onRestoreInstanceState sets up navigation instead.
        // That way it runs after the bottom bar has restored its selected tab, and it runs only
        // once.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        scheduleSplash()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and replaces the previous observer. When the session flag
        // turns true, the activity restarts itself through refreshApp.
        observeUserState()
        sessionUtils.validateUserSession()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state and its selectedItemId,
        // we can proceed with setting up the BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    // endregion


    // region Initialization

    /**
     * Called on first creation and when restoring state.
     */
    private fun setupBottomNavigationBar() {
        // Get the Intent now to be able to retrieve the current deep link
        val intent = this.intent

        // Setup the bottom NavigationView with navController
        val bottomNavigationView = binding.navView
        val navGraphIds = listOf(R.navigation.about,
            R.navigation.resources,
            R.navigation.find,
            R.navigation.register)
        val navController = bottomNavigationView.setupWithCustomNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent,
            tabListener = this
        )
        currentNavController = navController
    }

    // endregion


    // region UI

    override fun onSupportNavigateUp(): Boolean {
        // Returns false while no controller has been set up yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    private fun scheduleSplash() {

        // Reset the skipped version flag for this session
        AppUtils.userSkippedVersion = false

        // If the splash was already shown (e.g. after orientation change), skip it
        if (AppUtils.splashWasShown) {
            // The splash was already shown in this process, for example after a rotation, so the
            // bottom bar is revealed at once without animating.
            binding.layoutSplash.root.visibility = View.GONE
            binding.layoutSplash.mainLogo.pauseAnimation()
            binding.navView.visibility = View.VISIBLE
        } else {
            // This stays true from scheduling until the hide callback posted in showSplash runs.
            AppUtils.splashInProgress = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showSplash()
                },
                1000L
            )
        }
    }

    private fun showSplash() {
        // When the splash animation starts, we consider the splash to be shown.
        AppUtils.splashWasShown = true

        binding.layoutSplash.mainLogo.playAnimation()

        // After kSplashTime (3000 ms) the splash is hidden and the in-progress flag is cleared.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                AppUtils.splashInProgress = false
                hideSplash()
            },
            kSplashTime
        )
    }

    private fun hideSplash() {
        // Restore the default status bar color
        window.statusBarColor = getColor(R.color.colorPrimary)
        binding.layoutSplash.root.visibility = View.GONE
        binding.layoutSplash.mainLogo.pauseAnimation()
        binding.navView.visibility = View.VISIBLE
    }

    override fun onTabClicked(item: MenuItem): Boolean {
        // Register tab handling
        // If user tapped register and is not logged in, launch AuthPopup dialog
        // Else, selection will be processed by Nav
        when {
            // No further action
            item.itemId != R.id.register || sessionUtils.isLoggedIn() -> {

                return true
            }
            // Not logged in
            else -> {

                // A logged-out user tapping the register tab gets the auth popup. Returning false
                // tells the tab listener not to process the selection.
                currentNavController?.value?.navigate(R.id.authPopupFragment)
                return false
            }
        }
    }

    fun switchTab(@IdRes selectedItemId: Int) {
        binding.navView.selectedItemId = selectedItemId
    }

    fun getTabId(): Int {
        return binding.navView.selectedItemId
    }

    fun showNavigation() {
        binding.navView.visibility = View.VISIBLE
        binding.navDividerView.visibility = View.VISIBLE
    }

    fun hideNavigation() {
        binding.navView.visibility = View.GONE
        binding.navDividerView.visibility = View.GONE
    }

    // endregion


    // region Sync
    private fun refreshPhotoSync() {
        // When offline, no one-off upload is queued. The hourly periodic upload set up in
        // MainApplication still runs.
        if (!NetworkUtils.isOnline(applicationContext)) {
            return
        }

        // This is not unique work, so every onCreate, including one after a rotation, queues
        // another one-off upload.
        val request = OneTimeWorkRequestBuilder<RecurrentUploader>().build()
        WorkManager.getInstance(applicationContext).enqueue(request)
    }

    // endregion


    // region User Session

    private fun observeUserState() {
        sessionUtils.shouldRecreateSession.removeObservers(this)
        sessionUtils.shouldRecreateSession.observe(this) { shouldRecreateSession ->
            if (shouldRecreateSession) {
                refreshApp()
            }
        }
    }

    private fun refreshApp() {
        // Relaunches with the same intent. The zero transitions hide the restart from the user.
        finish()
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    // endregion
}
