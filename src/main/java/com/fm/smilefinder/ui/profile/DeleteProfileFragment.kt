/*
 * Deletes the signed-in user's account after confirmation. On Delete it checks connectivity,
 * removes the user's document from the CollectionNames.knownUsers Firestore collection, then
 * deletes the Firebase auth account, ends the local session and leaves the screen. Each of these
 * async steps can finish after the view is gone, so callbacks check _binding for null before
 * touching UI. Any failure hides the progress view and shows a server-error alert with a mapped
 * message.
 */
package com.fm.smilefinder.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentDeleteProfileBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.CollectionNames
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.fm.smilefinder.utils.SessionUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DeleteProfileFragment : Hilt_DeleteProfileFragment() {

    /**
     * Hilt injects this; it is read on view creation and logged out once the account is deleted.
     */
    @Inject
    protected lateinit var sessionUtils: SessionUtils

    /**
     * Non-null only between onCreateView and onDestroyView; the async callbacks use a null value
     * here to tell that the view is gone.
     */
    private var _binding : FragmentDeleteProfileBinding? = null
    private val binding get() = _binding

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDeleteProfileBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The true argument pops the profile destination itself as well, so a logged-out user
        // lands on whatever preceded profile.
        if (!sessionUtils.isLoggedIn()) {
            findNavController().popBackStack(R.id.profile, true)
            return
        }

        binding!!.buttonClose.setOnClickListener { findNavController().popBackStack() }
        binding!!.buttonCancel.setOnClickListener { findNavController().popBackStack() }
        binding!!.buttonDelete.setOnClickListener { onDeleteClicked() }

        AnalyticsReporter.reportScreen(ScreenView.Profile, ScreenClass.profileDelete)
    }

    private fun onDeleteClicked() {
        // Checked before the progress view is shown, so going offline leaves everything unchanged.
        if (!NetworkUtils.isOnline(requireContext())) {
            AlertUtils.showMessage(requireView(), R.string.offline_error)
            return
        }

        // The user's Firestore record is removed first, then the auth account itself. A local
        // session without a Firebase user has no account to delete.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        binding!!.progress.progressView.show()

        val userDocument = Firebase.firestore.collection(CollectionNames.knownUsers).document(user.uid)
        // Only the auth deletion step starts inside this callback. The analytics event fires as
        // soon as the document is removed, even if the account deletion later fails.
        userDocument.delete().addOnCompleteListener {
            if (it.isSuccessful) {
                deleteFirebaseUser(user)
                AnalyticsReporter.reportEvent(AnalyticsEvent.profile, AnalyticsEventAction.deleted)

            } else {
                // The view may have been destroyed while the request ran. In that case the problem
                // report and alert are skipped, along with the UI updates, rather than touching a
                // dead binding or detached context.
                if (_binding == null) return@addOnCompleteListener
                binding!!.progress.progressView.hide()
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.delete_profile, it.exception?.localizedMessage)
                AlertUtils.showAlert(requireContext(), R.string.server_error, ExceptionMapper.mapException(requireContext(), it.exception))
            }
        }
    }

    private fun deleteFirebaseUser(user: FirebaseUser) {
        user.delete().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The local session ends only once the account is gone.
                sessionUtils.logout()
                // The logout above runs first, so the session ends even if the screen has already
                // gone.
                if (_binding == null) return@addOnCompleteListener
                navigateOut()
            } else {
                if (_binding == null) return@addOnCompleteListener
                binding!!.progress.progressView.hide()
                AlertUtils.showAlert(requireContext(), R.string.server_error,
                    ExceptionMapper.mapException(requireContext(), task.exception)
                )
            }
        }
    }

    private fun navigateOut() {
        // The cast throws if this fragment is hosted by any other activity.
        val host = requireActivity() as MainActivity
        // When the current tab is not register, profile and everything above it are popped. On the
        // register tab, the host switches to the about tab instead.
        if (host.getTabId() != R.id.register) {
            findNavController().popBackStack(R.id.profile, true)
        } else {
            host.switchTab(R.id.about)
        }
    }
}
