/*
 * Sets up process-wide services once the app process starts: Hilt injection, a WorkManager
 * configuration that builds workers through the injected HiltWorkerFactory, analytics,
 * default-network tracking, Firestore offline persistence, Remote Config and an hourly photo
 * upload job. onCreate runs these steps in a fixed order after super.onCreate, which performs Hilt
 * injection, so workerFactory is set before setupPhotoSync first touches WorkManager.
 */
package com.fm.smilefinder

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.amplitude.api.Amplitude
import com.fm.smilefinder.sync.photos.RECURRENT_UPLOADER_ID
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.fm.smilefinder.sync.photos.RecurrentUploader
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.NetworkUtils

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes, and the Hilt factory lets it build
     * RecurrentUploader with injected dependencies; reading workerFactory before injection would
     * throw because it is lateinit.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        // The splash screen has not been shown yet
        AppUtils.splashWasShown = false

        configureAnalytics()
        registerNetworkCallbacks()
        enablePersistence()
        setupRemoteConfig()
        setupPhotoSync()
    }

    private fun configureAnalytics() {
        Amplitude.getInstance().apply {
            initialize(applicationContext, applicationContext.resources.getString(R.string.amplitude_api_key))
            enableCoppaControl()
            trackSessionEvents(true)
        }
    }

    private fun registerNetworkCallbacks() {
        // registerDefaultNetworkCallback needs API 24, so on older devices this code never updates
        // the NetworkUtils online flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val cm = applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is registered once and never unregistered, so it follows the default
        // network for the whole process life.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                NetworkUtils.setOnline(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                NetworkUtils.setOnline(false)
            }
        }
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    private fun enablePersistence() {
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .build()
        Firebase.firestore.firestoreSettings = settings
    }

    private fun setupRemoteConfig() {
        val config = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // 3600 seconds is one hour, so a fetchAndActivate within an hour of the last
            // successful fetch uses cached values instead of the server.
            minimumFetchIntervalInSeconds = 3600
        }

        config.setConfigSettingsAsync(configSettings)
        // The returned task is not awaited, so values read right after startup may still be the
        // defaults or the previously activated ones.
        config.fetchAndActivate()
    }

    private fun setupPhotoSync() {
        // The upload repeats every hour, on top of the one-off run MainActivity enqueues when
        // online.
        val syncRequest = PeriodicWorkRequestBuilder<RecurrentUploader>(1, TimeUnit.HOURS).build()
        // With KEEP, an already scheduled job under this id stays and this request is dropped, so
        // each launch neither resets the hourly timer nor adds a duplicate.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            RECURRENT_UPLOADER_ID,
            ExistingPeriodicWorkPolicy.KEEP,
            syncRequest
        )
    }
}
