/*
 * Runs a local authentication prompt with BiometricPrompt and reports the outcome through
 * Listener. authLocally must come first: it stores the listener and the prompt settings and
 * creates the prompt, and only then do the callback overrides below have a listener to call.
 * Callbacks run on the main executor, so listener methods run on the main thread.
 */
package com.fm.smilefinder.ui.login

import android.content.res.Resources
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fm.smilefinder.R
import java.util.concurrent.Executor

class BiometricsHelper : BiometricPrompt.AuthenticationCallback() {
    /**
     * These lateinit fields are assigned only in authLocally.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var executor: Executor
    private lateinit var listener: Listener
    private var biometricPrompt: BiometricPrompt? = null

    fun authLocally(activity: FragmentActivity, listener: Listener) {
        this.listener = listener
        val resources = activity.resources
        preparePrompt(resources)
        // The main executor delivers the callbacks on the UI thread.
        executor = ContextCompat.getMainExecutor(activity.applicationContext)

        // The prompt is tied to the given activity, and this object receives its callbacks.
        biometricPrompt = BiometricPrompt(activity, executor, this)
        biometricPrompt?.authenticate(promptInfo)
    }

    private fun preparePrompt(resources: Resources) {
        val title = resources.getString(R.string.biometric_prompt_title)
        val subtitle = resources.getString(R.string.biometric_prompt_subtitle)

        // Weak biometrics or the device PIN, pattern or password are accepted. No negative button
        // is set, which the builder requires when device credential is allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
                        or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
            .setConfirmationRequired(false)
            .build()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        // ERROR_CANCELED and a user cancel (back or a tap outside) count as a cancel. Every other
        // error code goes to onAuthFailed with the error text.
        if(errorCode == BiometricPrompt.ERROR_CANCELED || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            listener.onAuthCancelled()
        } else {
            listener.onAuthFailed(errString.toString())
        }
    }

    /**
     * One unrecognised attempt reaches onAuthFailed with null in place of an error text.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        listener.onAuthFailed(null)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        listener.onAuthSucceeded()
    }

    interface Listener {
        fun onAuthSucceeded()
        fun onAuthFailed(error: String?)
        fun onAuthCancelled()
    }
}
