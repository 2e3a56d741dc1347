/*
 * Keeps the app's login session in step between locally stored user data in AppPreferences and the
 * Firebase Auth current user. The login paths save the user and mark it logged in; all except
 * refreshUser also enqueue a UserSyncManager job. validateUserSession checks the Firebase user,
 * logs out locally when it is gone or invalid, and raises shouldRecreateSession for observers.
 * canShowLocalAuth decides whether a device lock or biometric check may stand in for a full online
 * login.
 */
package com.fm.smilefinder.utils

import android.app.KeyguardManager
import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.sync.UserSyncManager
import com.fm.smilefinder.ui.cases.edit.CaseDataHolder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.ktx.Firebase
import java.util.Date
import javax.inject.Inject

class SessionUtils @Inject constructor(val appPreferences: AppPreferences) {

    /**
     * Set to true by logout; nothing in this class resets it.
     */
    var shouldRefreshRegisterTab = false

    private val _shouldRecreateSession = MutableLiveData<Boolean>()
    val shouldRecreateSession: LiveData<Boolean> = _shouldRecreateSession

    private val kLogTag = "SessionUtils"

    init {
        // Gives observers a definite false before any validation posts a value.
        _shouldRecreateSession.value = false
    }

    fun logout() {
        shouldRefreshRegisterTab = true
        // Drops the in-memory case data together with the stored login, so it does not outlive the
        // session.
        CaseDataHolder.data = null
        appPreferences.logoutUser()
    }

    fun loginLocally() {
        appPreferences.loginUser()
    }

    fun loginUser(appContext: Context, data: DocumentSnapshot) {
        val user = data.toObject(UserData::class.java)
        appPreferences.saveUser(user)
        appPreferences.loginUser()

        submitUserSyncRequest(appContext)
    }

    fun refreshUser(data: DocumentSnapshot) {
        val user = data.toObject(UserData::class.java)
        appPreferences.saveUser(user)
        appPreferences.loginUser()
    }

    fun loginUser(appContext: Context, userData: UserData) {
        appPreferences.saveUser(userData)
        appPreferences.loginUser()

        submitUserSyncRequest(appContext)
    }

    /**
     * The job only runs once a network connection is available, and WorkManager holds it until
     * then.
     */
    private fun submitUserSyncRequest(appContext: Context) {
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val oneTimeWorkRequest = OneTimeWorkRequest.Builder(UserSyncManager::class.java)
                .setConstraints(constraints)
                .build()
        WorkManager.getInstance(appContext)
                .enqueue(oneTimeWorkRequest)
    }

    /**
     * Logged in means the stored activity time is positive and earlier than now. For example, a
     * stored 1000 with now at 5000 gives true, while 0 or a future timestamp gives false.
     */
    fun isLoggedIn(): Boolean {
        val userAuthorizedDate = appPreferences.userActivity()
        var nowTime = Date().time

        return userAuthorizedDate > 0 && userAuthorizedDate < nowTime
    }

    private fun doesUserExist(): Boolean {
        return appPreferences.getUser() != null
    }

    fun isAlive() : Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    /**
     * Requires a stored user and usable device security. After that, a live Firebase user allows
     * local auth, and without one it is allowed only while the device is offline.
     */
    fun canShowLocalAuth(context: Context): Boolean {
        if (!doesUserExist()
            || !checkBiometricsAvailability(context)
        ) {
            return false
        }

        if (isAlive()) {
            return true
        }

        return !NetworkUtils.isOnline(context)
    }

    /**
     * A secure keyguard is enough on its own. Otherwise BiometricManager must report success for
     * strong, weak or device-credential authentication, and every error result gives false.
     */
    private fun checkBiometricsAvailability(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        if (keyguardManager.isDeviceSecure) {
            return true
        }

        val biometricsManager = BiometricManager.from(context)
        when (biometricsManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                Log.d(kLogTag, "App can authenticate using biometrics.")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Log.d(kLogTag, "Hardware is currently unavailable.")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.d(kLogTag, "Hardware is not supported")
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Log.d(kLogTag, "User has not configured biometrics yet")
                return false
            }
            else -> return false
        }

        return true
    }

    private fun logoutAndNotify() {
        logout()
        // postValue lets this run from the Firebase completion callback as well as the main
        // thread.
        _shouldRecreateSession.postValue(true)
    }

    fun validateUserSession() {
        // Clears any earlier signal before a new check decides again.
        _shouldRecreateSession.postValue(false)
        val currentUser = Firebase.auth.currentUser

        if (currentUser == null) {
            // With no Firebase user, only a session that is still locally logged in needs tearing
            // down.
            if (isLoggedIn()) {
                logoutAndNotify()
            }
            return
        }

        // The reload is asynchronous, so a logout for an invalid user may happen after this method
        // returns. Other errors are only printed and leave the session as it is.
        currentUser.reload().addOnCompleteListener { task ->
            task.exception?.let { exception ->
                when (exception) {
                    is FirebaseAuthInvalidUserException -> {
                        logoutAndNotify()
                    }
                    else -> {
                        print(exception.message)
                    }
                }
            }
        }
    }

}
