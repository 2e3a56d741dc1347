/*
 * A dialog that offers three choices: close, log in or register. onCreateView reports the screen
 * view, inflates a binding that it keeps only as a local, and hands it to configureView to attach
 * the click listeners. The login and register buttons first remove this popup from the back stack,
 * so Back from the next screen does not return to it.
 */
package com.fm.smilefinder.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentAuthPopupBinding
import com.fm.smilefinder.ui.base.BaseDialogFragment
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView

class AuthPopupFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsReporter.reportScreen(ScreenView.Auth, ScreenClass.auth)
        val binding = FragmentAuthPopupBinding.inflate(inflater, container, false)
        configureView(binding)

        return binding.root
    }

    private fun configureView(binding: FragmentAuthPopupBinding) {
        with(binding) {

            buttonClose.setOnClickListener {
                // Closing only pops this dialog and opens nothing else.
                findNavController().popBackStack()
            }

            buttonLogin.setOnClickListener {
                // With popUpTo on the popup itself set inclusive, the popup is removed before
                // loginFragment is pushed.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.authPopupFragment, true)
                    .build()
                findNavController().navigate(R.id.loginFragment, null, options)
            }

            layoutRegister.setOnClickListener {
                // The same inclusive pop as the login button, this time before opening
                // signUpChoiceFragment.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.authPopupFragment, true)
                    .build()
                findNavController().navigate(R.id.signUpChoiceFragment, null, options)
            }
        }
    }
}
