/*
 * Base for screens that share a toolbar with profile, back and overflow actions, and that re-check
 * app state each time they resume. Every onResume shows or hides the activity's bottom navigation
 * through showBottomBar. It also checks the version state to show an update alert. When online, it
 * sends a logged-in user whose session is no longer alive to the login screen. Subclasses bind
 * their toolbar with setupToolbar and may override showBottomBar or navigateToIdea. Navigation is
 * done through the fragment's nav controller, and session state is read through the injected
 * sessionUtils.
 */
package com.fm.smilefinder.ui.base

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.PopupNavMoreBinding
import com.fm.smilefinder.databinding.ToolbarGeneralBinding
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.SessionUtils
import com.fm.smilefinder.utils.VersionManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * Filled in by Hilt injection before onResume or any toolbar listener reads it, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject protected lateinit var sessionUtils: SessionUtils

    /**
     * Bind the given binding to our toolbar.
     */
    protected fun setupToolbar(binding: ToolbarGeneralBinding) {
        // Profile/login
        binding.buttonProfile.setOnClickListener {
            navigateToProfile()
        }

        // Back button
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // More button menu (overflow)
        bindMoreMenu(binding)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bottom bar and the update alert are re-evaluated each
        // time the user returns to the screen.
        prepareNavigation()
        checkUpdateState()

        // Logged in but the session is no longer alive:
        // show login if we can
        if (sessionUtils.isLoggedIn() && !sessionUtils.isAlive() &&
            NetworkUtils.isOnline(requireContext())) {
            navigateToLoginIfNeeded()
        }
    }

    protected open fun prepareNavigation() {
        // The cast assumes the host activity is MainActivity, and any other host throws
        // ClassCastException.
        if (showBottomBar()) {
            (requireActivity() as MainActivity).showNavigation()
        } else {
            (requireActivity() as MainActivity).hideNavigation()
        }
    }

    /**
     * Subclasses return false to hide the bottom navigation on their screen.
     */
    protected open fun showBottomBar() = true

    fun showMessage(@StringRes msg: Int) {
        Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A null message is dropped silently, while the resource-id overload always shows a snackbar.
     */
    fun showMessage(msg: String?) {
        msg?.let {
            Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun navigateToProfile() {
        if (sessionUtils.isLoggedIn()) {
            findNavController().navigate(R.id.profile)
        } else {
            navigateToLoginIfNeeded()
        }
    }

    private fun navigateToLoginIfNeeded() {
        // The guard avoids pushing a second login destination when login is already current, e.g.
        // when onResume runs again while the login screen is showing.
        if (findNavController().currentDestination?.id != R.id.loginFragment) {
            findNavController().navigate(R.id.loginFragment)
        }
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
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun onSyncClicked() {
        // When offline it shows an alert and stays on the current screen instead of opening sync.
        if (!NetworkUtils.isOnline(requireContext().applicationContext)) {
            AlertUtils.showAlert(requireContext(), R.string.offline_error, R.string.sync_offline_attempt)
            return
        }

        findNavController().navigate(R.id.sync)
    }

    private fun checkUpdateState() {
        // Only the required and recommended states show an alert.
        when (VersionManager.checkState()) {
            VersionManager.VersionState.UPDATE_REQUIRED -> showRequiredUpdate()
            VersionManager.VersionState.UPDATE_RECOMMENDED -> showOptionalUpdate()
            VersionManager.VersionState.NO_UPDATES -> System.out.print("no updates")
            else -> {
            }
        }
    }

    private fun showOptionalUpdate() {
        // The flag is set by the "not now" button below, so once the user skips, the optional
        // alert stays hidden for as long as the flag remains true.
        if (AppUtils.userSkippedVersion) return

        val title = VersionManager.getConfigLocalised(requireContext(), VersionManager.updateTitleKey)
        val message = VersionManager.getConfigLocalised(requireContext(), VersionManager.updateMessageKey)

        AlertUtils.showAlert(
            requireContext(),
            title,
            message,
            R.string.update_now,
            R.string.update_not_now,
            DialogInterface.OnClickListener { _, _ ->
                AppUtils.openDownloadUrl(requireActivity())
            },
            DialogInterface.OnClickListener { _, _ ->
                AppUtils.userSkippedVersion = true
            })
    }

    private fun showRequiredUpdate() {
        val title = VersionManager.getConfigLocalised(requireContext(), VersionManager.updateTitleKey)
        val message = VersionManager.getConfigLocalised(requireContext(), VersionManager.updateMessageKey)

        // Passing null for the negative button leaves only "update now", so the alert cannot be
        // skipped and returns on each resume until the version state changes.
        AlertUtils.showAlert(
            requireContext(),
            title,
            message,
            R.string.update_now,
            null,
            DialogInterface.OnClickListener { _, _ ->
                AppUtils.openDownloadUrl(requireActivity())
            })
    }

    private fun bindMoreMenu(binding: ToolbarGeneralBinding) {
        // More menu pop up logic
        val inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Inflated with a null parent because a PopupWindow hosts it, not the toolbar layout.
        val popupMenu = inflater.inflate(R.layout.popup_nav_more, null)
        // The last argument makes the popup focusable, so it takes input focus while it is shown.
        val popupWindow = PopupWindow(popupMenu, WRAP_CONTENT, WRAP_CONTENT, true)

        binding.buttonMore.setOnClickListener {
            // Anchored below the more button, aligned to its end edge with no offset.
            popupWindow.showAsDropDown(binding.buttonMore, 0, 0, Gravity.END)
        }

        val navMorePopupBinding = PopupNavMoreBinding.bind(popupMenu)
        // Each item dismisses the popup after acting, so the menu closes even when sync stops
        // early because the device is offline.
        navMorePopupBinding.sync.setOnClickListener {
            onSyncClicked()
            popupWindow.dismiss()
        }
        navMorePopupBinding.idea.setOnClickListener {
            navigateToIdea()
            popupWindow.dismiss()
        }
    }

    /**
     * The default does nothing, so only screens that override this react to the idea item.
     */
    protected open fun navigateToIdea() {}

    private fun onNavMoreClicked() {
    }
}
