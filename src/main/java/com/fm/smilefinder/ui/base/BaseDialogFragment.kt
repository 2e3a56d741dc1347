/*
 * Gives dialog fragments a shared full-screen style, a window animation and helpers for the
 * toolbar back button, the legal links and the soft keyboard. The style is set in onCreate, before
 * the dialog is built, and the animation is applied once the view exists.
 */
package com.fm.smilefinder.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.ToolbarGeneralBinding
import com.fm.smilefinder.utils.AppUtils

open class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
    }

    /**
     * Bind the given binding TIED TO THE dialog's layout to our toolbar.
     */
    protected fun setupToolbar(binding: ToolbarGeneralBinding) {
        // Back pops the navigation back stack rather than calling dismiss on the dialog.
        binding.buttonBack.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Terms of Service link clicked.
     */
    protected fun onTosClicked() {
        val url = getString(R.string.url_terms_of_service)
        AppUtils.openUrl(url, requireActivity())
    }

    /**
     * Privacy Policy link clicked.
     */
    protected fun onPrivacyPolicyClicked() {
        val url = getString(R.string.url_privacy_policy)
        AppUtils.openUrl(url, requireActivity())
    }

    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so requireView throws if this is called before the
        // view exists or after it is destroyed.
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
