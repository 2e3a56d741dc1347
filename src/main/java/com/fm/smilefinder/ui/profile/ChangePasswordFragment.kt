/*
 * Lets the signed-in Firebase user replace their password. onViewCreated pops straight back unless
 * sessionUtils reports a login; otherwise it attaches TextWatchers that show inline errors as each
 * field changes, and wires the submit button. Each watcher calls a validate function with silent
 * set to false; those functions chain to the next field with silent set to true, so secondary
 * fields are not flagged before the user touches them. Submission runs two Firebase tasks in
 * sequence, reauthenticate then updatePassword. Each task callback returns early if the view has
 * been destroyed meanwhile.
 */
package com.fm.smilefinder.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentChangePasswordBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth

class ChangePasswordFragment : BaseFragment() {
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * through the !! operator.
     */
    private val binding: FragmentChangePasswordBinding get() = _binding!!
    private var createdForUid = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding is what the asynchronous Firebase callbacks test for before touching
        // any views.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            setupToolbar(this)
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createdForUid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        val authUid = FirebaseAuth.getInstance().currentUser?.uid ?: ""

        // Runs before any listener or click handler is attached, so a screen that pops back does
        // no further setup.
        if (!sessionUtils.isLoggedIn() || authUid != createdForUid) {
            findNavController().popBackStack()
            return
        }
        styleToolbar()
        setupValidation()
        binding.buttonSubmit.setOnClickListener {
            onSubmitClicked()
        }

        AnalyticsReporter.reportScreen(ScreenView.Profile, ScreenClass.profilePassword)
    }

    private fun styleToolbar() {
        binding.toolbar.apply {
            toolbarTitle.setText(R.string.change_pwd_title)
            this.buttonMore.visibility = View.GONE
            this.buttonProfile.visibility = View.GONE
            this.buttonBack.visibility = View.VISIBLE
            this.buttonBack.setImageResource(R.drawable.ic_tool_close)
        }
    }

    private fun setupValidation() {
        setupCurrentPwdValidation()
        binding.passwordNew.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateNewPwd(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.passwordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateConfirmPwd(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun isValid(): Boolean {
        // Covers both null and blank text: isBlank() on null text yields null, and null != false
        // is true.
        if (binding.passwordCurrent.text?.isBlank() != false) return false
        val currentPwd = binding.passwordCurrent.text.toString().trim()
        val newPwd = binding.passwordNew.text.toString().trim()

        // Both values are trimmed before comparing. For example, with current "password1", a new
        // value of " password1 " trims to the same string and is rejected; a new value "abc123"
        // fails because its length is 6.
        if (newPwd.length < 8 || newPwd == currentPwd) return false
        val confirmPwd = binding.passwordConfirm.text.toString().trim()
        return confirmPwd == newPwd
    }

    private fun setupCurrentPwdValidation() {
        binding.passwordCurrent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    binding.passwordCurrentError.visibility = View.VISIBLE
                    binding.passwordCurrent.setBackgroundResource(R.drawable.bg_edit_error_input)
                } else {
                    binding.passwordCurrentError.visibility = View.GONE
                    binding.passwordCurrent.setBackgroundResource(R.drawable.bg_input)
                }
                // Passes silent as true, so editing the current password re-checks the
                // same-as-current rule without flagging a new-password field that is still short.
                validateNewPwd(true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun validateNewPwd(silent: Boolean) {
        val newPwd = binding.passwordNew.text.toString().trim()
        val oldPwd = binding.passwordCurrent.text.toString().trim()
        val short = newPwd.length < 8
        // While silent, a short new password shows no error. This return also skips the confirm
        // check.
        if (short && silent) return
        val same = newPwd == oldPwd

        if (short || same) {
            binding.passwordNew.setBackgroundResource(R.drawable.bg_edit_error_input)
            val messageId = if (short) {
                R.string.change_pwd_new_short_error
            } else {
                R.string.change_pwd_new_old_error
            }
            binding.passwordNewError.setText(messageId)
            binding.passwordNewError.visibility = View.VISIBLE
        } else {
            binding.passwordNewError.visibility = View.GONE
            binding.passwordNew.setBackgroundResource(R.drawable.bg_input)
        }

        // Any change to the new password can break or restore the match, so the confirm field is
        // re-checked quietly.
        validateConfirmPwd(true)
    }

    private fun validateConfirmPwd(silent: Boolean) {
        val confirmPwd = binding.passwordConfirm.text.toString().trim()
        // Keeps an untouched, empty confirm field free of errors when it is checked indirectly.
        if (silent && confirmPwd.isBlank()) return
        val newPwd = binding.passwordNew.text.toString().trim()
        if (newPwd != confirmPwd) {
            binding.passwordConfirm.setBackgroundResource(R.drawable.bg_edit_error_input)
            // A blank confirm field can only reach this point from its own watcher. For example,
            // new "abcdefgh" with confirm "" shows the empty error, while confirm "abcdefg" shows
            // the mismatch error.
            val messageId = if (confirmPwd.isBlank()) {
                R.string.change_pwd_empty_error
            } else {
                R.string.change_pwd_confirm_mismatch
            }
            binding.passwordConfirmError.setText(messageId)
            binding.passwordConfirmError.visibility = View.VISIBLE
        } else {
            binding.passwordConfirmError.visibility = View.GONE
            binding.passwordConfirm.setBackgroundResource(R.drawable.bg_input)
        }


    }

    private fun onSubmitClicked() {
        hideKeyboard()
        // isValid applies the same rules as the watchers but shows no messages, so an invalid form
        // simply does nothing.
        if (!isValid()) return
        hideKeyboard()

        if (!NetworkUtils.isOnline(requireContext())) {
            showMessage(R.string.offline_error)
            return
        }

        // The progress view stays visible until one of the task callbacks hides it.
        binding.progress.progressView.show()

        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            // The credential is built from the current-password text as typed. user.email!! throws
            // if the account has no email address.
            val credential = EmailAuthProvider.getCredential(
                user.email!!, binding.passwordCurrent.text.toString()
            )
            user.reauthenticate(credential)
                .addOnCompleteListener { task ->
                    if (_binding == null) return@addOnCompleteListener
                    if (task.isSuccessful) {
                        // The progress view is left shown on this path; updatePassword hides it
                        // when its own task finishes.
                        updatePassword()
                    } else {
                        binding.progress.progressView.hide()
                        showMessage(ExceptionMapper.mapException(requireContext(), task.exception))
                    }
                }
        }
    }

    private fun updatePassword() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            // Sends the trimmed new password, the same value that isValid checked.
            user.updatePassword(binding.passwordNew.text.toString().trim())
                .addOnCompleteListener { task ->
                    if (_binding == null) return@addOnCompleteListener
                    binding.progress.progressView.hide()
                    if (task.isSuccessful) {
                        AnalyticsReporter.reportEvent(
                            AnalyticsEvent.profile,
                            AnalyticsEventAction.pwd_changed,
                        )
                        // Success closes the screen. The failure branch keeps the form so the user
                        // can retry.
                        findNavController().popBackStack()
                    } else {
                        // The exception may be null, in which case the reported message is null
                        // too.
                        AnalyticsReporter.reportProblem(
                            AnalyticsErrorPlace.edit_profile,
                            task.exception?.localizedMessage
                        )
                        showMessage(ExceptionMapper.mapException(requireContext(), task.exception))
                    }
                }
        }
    }
}
