/*
 * Shows the signed-in user's profile from the locally stored user and refreshes that copy from the
 * Firestore known-users document. It also lets the user toggle the news subscription, log out, or
 * open the change-password, edit and delete screens from a popup menu. onCreate records the
 * Firebase uid the screen was built for and, when online, fetches the user document. onViewCreated
 * closes the screen if the session has ended or that uid has changed. Firestore callbacks hand
 * results to sessionUtils and rebind from stored preferences.
 */
package com.fm.smilefinder.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.databinding.FragmentProfileBinding
import com.fm.smilefinder.databinding.PopupProfileBinding
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.CollectionNames
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private var binding: FragmentProfileBinding? = null
    /**
     * Read once in onCreate; the screen does not react to later connectivity changes.
     */
    private var isOnline = false
    /**
     * Mirrors the binding's subscribeToNews so that each tap sends the opposite of the last value
     * shown.
     */
    private var subscribeToNews = false
    /**
     * Empty when there is no Firebase user. onViewCreated compares it with the current uid, so a
     * screen kept on the back stack across a user switch is popped.
     */
    private var createdForUid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdForUid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        isOnline = NetworkUtils.isOnline(requireContext().applicationContext)
        if (isOnline) {
            // Passing true rebinds the view once the fetch completes; if the binding is null at
            // that moment, the null-safe writes in bindUserData do nothing.
            refreshUser(true)
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; back always pops exactly one entry.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        // Shows the cached preferences data at once; the fetch started in onCreate may replace it
        // later.
        bindUserData()

        FirebaseAuth.getInstance().currentUser?.let {
            binding?.email = it.email ?: ""
        }

        AnalyticsReporter.reportScreen(
            sView = ScreenView.Profile,
            sClass = ScreenClass.profileRead
        )

        binding?.toolbar?.let { setupToolbar(it) }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        // When both uids are empty they compare equal, so in that case only the session login
        // check closes the screen.
        if (!sessionUtils.isLoggedIn() || uid != createdForUid) {
            findNavController().popBackStack()
            return
        }
        binding?.toolbar?.apply {
            toolbarTitle.setText(com.fm.smilefinder.R.string.title_profile)
            buttonBack.visibility = View.VISIBLE
            buttonProfile.apply {
                setImageResource(com.fm.smilefinder.R.drawable.ic_logout)
                setOnClickListener { logout() }
            }
        }
        binding?.ppTxt?.setOnClickListener {
            onPrivacyPolicyClicked()
        }
        binding?.tosTxt?.setOnClickListener {
            onTosClicked()
        }
        binding?.newsSubscription?.setOnClickListener {
            // Flips the local field rather than reading the control's state, and
            // onSubscriptionChange updates field and binding before the server write.
            onSubscriptionChange(!subscribeToNews)
        }

        bindActionMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun navigateToIdea() {
        val directions = ProfileFragmentDirections
            .actionProfileFragmentToCommentFragment(null, CommentScreenType.IDEA)
        findNavController().navigate(directions)
    }

    private fun logout() {
        sessionUtils.logout()
        val mainActivity = requireActivity() as MainActivity
        // From the register tab, the app first switches to the about tab and then pops; from any
        // other tab it only pops.
        if (mainActivity.getTabId() == com.fm.smilefinder.R.id.register) {
            mainActivity.switchTab(com.fm.smilefinder.R.id.about)
            findNavController().popBackStack()
        }  else {
            findNavController().popBackStack()
        }
    }

    private fun onSubscriptionChange(value: Boolean) {
        subscribeToNews = value
        binding?.subscribeToNews = value
        // With no Firebase user the local toggle stays as set but nothing is written.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val data = mapOf("subscribeToNews" to value)
        val db = Firebase.firestore
        db.collection(CollectionNames.knownUsers)
            .document(uid)
            .update(data)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // On success the session copy is fetched again without rebinding, because the
                    // binding already shows the new value.
                    refreshUser(false)
                    return@addOnCompleteListener
                }
                AlertUtils.showAlert(
                    context = requireContext(),
                    title = com.fm.smilefinder.R.string.server_error,
                    message = task.exception?.localizedMessage
                )
            }
    }

    /**
     * Leaves the binding untouched when no user is stored, so the layout keeps its defaults.
     */
    private fun bindUserData() {
        val user = sessionUtils.appPreferences.getUser()
        if (user != null) {
            binding?.data = user
            subscribeToNews = user.subscribeToNews
            binding?.subscribeToNews = subscribeToNews
        }
    }


    private fun refreshUser(refreshUI: Boolean) {
        // A local session can outlive the Firebase user; there is then nothing to fetch.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val db = Firebase.firestore
        val docRef = db.collection(CollectionNames.knownUsers).document(uid)
        docRef.get().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AlertUtils.showAlert(
                    context = requireContext(),
                    title = com.fm.smilefinder.R.string.server_error,
                    message = task.exception?.localizedMessage
                )
                return@addOnCompleteListener
            }
            val documentSnapshot = task.result ?: return@addOnCompleteListener
            // If the user logged out while the fetch was running, the result is dropped rather
            // than logging them back in.
            if (!sessionUtils.isLoggedIn()) {
                return@addOnCompleteListener
            }
            // Hands the fetched document to the session; bindUserData then reads the stored user
            // back from preferences.
            sessionUtils.loginUser(
                appContext = requireContext().applicationContext,
                data = documentSnapshot
            )
            if (refreshUI) {
                bindUserData()
            }
        }
    }

    private fun bindActionMenu() {
        val inflater = requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val popupView = inflater.inflate(
            com.fm.smilefinder.R.layout.popup_profile,
            null
        )

        // initialize the popup window
        val popupWindow = PopupWindow(
            popupView,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        // The popup is built once per view creation and reused on every tap of the more button;
        // each item starts its navigation and then dismisses the popup.
        PopupProfileBinding.bind(popupView).also {
            // Change password is offered only to accounts that have the email/password provider.
            it.changePwd.visibility =
                if (userHasPassword()) View.VISIBLE else View.GONE
            it.changePwd.setOnClickListener {
                onChangePwdClicked()
                popupWindow.dismiss()
            }
            it.edit.setOnClickListener {
                onEditClicked()
                popupWindow.dismiss()
            }
            it.delete.setOnClickListener {
                onDeleteClicked()
                popupWindow.dismiss()
            }
        }

        binding?.buttonUserMore?.setOnClickListener {
            // Anchored below the more button and aligned to its end edge, with no offset.
            popupWindow.showAsDropDown(binding?.buttonUserMore!!, 0, 0, Gravity.END)
        }
    }

    private fun userHasPassword(): Boolean {
        // If we don't have a user we can't check the provider ID.
        val user = FirebaseAuth.getInstance().currentUser ?: return false

        // Now get each of the authentication providers.
        return user.providerData.any {
            // Matches case-insensitively, so a user linked only through other providers gets
            // false.
            it.providerId.equals("password", true /* ignoreCase */)
        }
    }

    private fun onChangePwdClicked() {
        val directions = ProfileFragmentDirections
            .actionProfileFragmentToChangePasswordFragment()
        findNavController().navigate(directions)
    }

    private fun onEditClicked() {
        val directions = ProfileFragmentDirections
            .actionProfileFragmentToEditProfileFragment()
        findNavController().navigate(directions)
    }

    private fun onDeleteClicked() {
        val directions = ProfileFragmentDirections
            .actionProfileFragmentToDeleteProfileFragment()
        findNavController().navigate(directions)
    }
}
