/*
 * Lets the user ask Firebase Authentication to send a password-reset email. onCreate pre-fills the
 * address from the navigation arguments. onCreateView inflates the binding, and onDestroyView
 * clears it. onViewCreated wires the listeners, so validate runs on every edit and sets the
 * confirm button, the error label and the field background together. onConfirmClicked checks
 * validity and connectivity again, then sends the request. Its completion callback hides the
 * progress view and shows a success or error alert, unless the view was destroyed while the
 * request was running.
 */
package com.fm.smilefinder.ui.forgot_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentForgotPasswordBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.ui.base.BaseDialogFragment
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.firebase.auth.FirebaseAuth
import io.github.anderscheow.validator.rules.regex.EmailRule

class ForgotPasswordFragment : BaseDialogFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws IllegalStateException through checkNotNull.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Pre-filled address taken from the arguments; it stays empty when the fragment has no
     * arguments bundle.
     */
    private var email = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // The completion callback in onConfirmClicked tests for this null to detect a destroyed
        // view.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = ForgotPasswordFragmentArgs.fromBundle(it).email
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsReporter.reportScreen(ScreenView.ForgotPassword, ScreenClass.forgotPassword)
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            buttonProfile.visibility = View.GONE
            buttonMore.visibility = View.GONE
            buttonBack.visibility = View.VISIBLE
        }

        with(binding.mainLayout) {
            buttonConfirm.setOnClickListener { onConfirmClicked() }
            // The text watcher is added further down, so this setText does not trigger validate;
            // the explicit call below sets the initial state. For example, an empty pre-fill
            // leaves the button disabled and shows no error.
            inputEmail.setText(email)

            validate()
        }

        binding.toolbar.toolbarTitle.setText(R.string.forgot_pwd_title)

        binding.agreement.apply {
            termsOfServiceTxt.setOnClickListener { onTosClicked() }
            privacyPolicyTxt.setOnClickListener { onPrivacyPolicyClicked() }
        }


        with(binding.mainLayout.inputEmail) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit re-runs validation, so the button and the error state follow the
                    // text.
                    validate()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Only an entry without the error swaps the background on a focus change; an invalid
            // non-blank one keeps the error background validate chose.
            setOnFocusChangeListener { _, hasFocus ->
                if(!isValid() && text!!.isNotBlank())
                    return@setOnFocusChangeListener

                val drawableResId = if(hasFocus) {
                    R.drawable.bg_edit_active_input
                } else {
                    R.drawable.bg_edit_input
                }
                background = ContextCompat.getDrawable(requireContext(), drawableResId)
            }
        }
    }

    /**
     * The button is enabled only for a valid address. The error shows only when the text is
     * invalid and non-blank: "ab" gets the error label and error background, while "" just
     * disables the button.
     */
    private fun validate() {
        val isValid = isValid()
        binding.mainLayout.buttonConfirm.isEnabled = isValid
        val inputText = binding.mainLayout.inputEmail.text

        val showErrors = if (isValid) {
            false
        } else {
            inputText!!.isNotBlank()
        }

        if (showErrors) {
            binding.mainLayout.emailError.visibility = View.VISIBLE
            binding.mainLayout.inputEmail.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_error_input)
        } else {
            binding.mainLayout.emailError.visibility = View.GONE

            // When the error clears, the background goes back to whatever matches the current
            // focus.
            val drawableResId =
                if(binding.mainLayout.inputEmail.isFocused)
                    R.drawable.bg_edit_active_input
                else
                    R.drawable.bg_edit_input
            binding.mainLayout.inputEmail.background = ContextCompat.getDrawable(requireContext(), drawableResId)
        }
    }

    private fun isValid(): Boolean {
        // Reads the live field text, not the email property filled from the arguments.
        val email = binding.mainLayout.inputEmail.text.toString()

        // The resource id is the rule's error message; only the Boolean result is used here.
        return EmailRule(R.string.invalid_email).validate(email)
    }

    private fun onConfirmClicked() {
        hideKeyboard()
        val email = binding.mainLayout.inputEmail.text.toString()

        // The keyboard is already hidden even when the request is refused here.
        if (!isValid()) return

        // When offline, it shows the offline message and sends no request.
        if(!NetworkUtils.isOnline(requireContext().applicationContext)){
            AlertUtils.showMessage(requireView(), R.string.offline_error)
            return
        }

        // show progress
        binding.progress.progressView.show()
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnCompleteListener {
                // The task may complete after onDestroyView, when binding would throw, so it
                // returns before touching any views.
                if (_binding == null) return@addOnCompleteListener
                binding.progress.progressView.hide()
                if (it.isSuccessful) {
                    AlertUtils.showAlert(requireContext(), message = R.string.forgot_pwd_success)
                    AnalyticsReporter.reportEvent(AnalyticsEvent.profile, AnalyticsEventAction.pwd_reset)
                } else {
                    // The failure is reported with the exception's message, which may be null, and
                    // the alert text comes from ExceptionMapper.
                    AnalyticsReporter.reportProblem(AnalyticsErrorPlace.reset_password, it.exception?.localizedMessage)
                    AlertUtils.showAlert(requireContext(), R.string.server_error, ExceptionMapper.mapException(requireContext(), it.exception))
                }
            }
    }
}
