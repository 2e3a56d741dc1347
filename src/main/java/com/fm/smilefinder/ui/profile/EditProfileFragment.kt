/*
 * Lets a signed-in user edit their profile and, for email-and-password accounts, their sign-in
 * email. onCreate builds the form data from the stored user and hands it to the view model, which
 * keeps only the first copy. The binding then edits that object directly. Submitting writes the
 * fields to the user's Firestore document, refreshes the local session, then changes the auth
 * email if it differs, and only after that leaves the screen. The country is picked on another
 * screen and comes back through this screen's back stack entry's saved state.
 */
package com.fm.smilefinder.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentEditProfileBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.ui.content.countries.Country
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
class EditProfileFragment : Hilt_EditProfileFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the async callbacks check it to know
     * whether the view still exists.
     */
    private var binding : FragmentEditProfileBinding? = null
    private val viewModel : EditProfileViewModel by viewModels()

    /**
     * Passed to the countries screen as "key" and used here as the saved-state key its result
     * arrives under.
     */
    private val kCountrySelectionKey = "countrySelection"

    // Uid of the user this screen was created for; the screen closes if it changes
    private var createdForUid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createdForUid = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        // Only password accounts get an email; a null email makes the email rule pass, so other
        // users are never held back by that field.
        val viewData = EditProfileViewData(if (userHasPassword())
            FirebaseAuth.getInstance().currentUser?.email else null)

        // Fields are filled from the stored user when one exists; otherwise the form starts from
        // its defaults.
        sessionUtils.appPreferences.getUser()?.let { viewData.applyUser(requireContext(), it) }
        // Ignored by the view model when it already holds data, so edits made before the fragment
        // is recreated are kept.
        viewModel.updateViewData(viewData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)

        binding?.let {
            it.data = viewModel.viewData
            it.countryClickListener = View.OnClickListener { onCountryClicked() }
        }
        AnalyticsReporter.reportScreen(ScreenView.Profile, ScreenClass.profileEdit)

        setupToolbar(binding!!.toolbar)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        // A screen created for uid A that is shown again after sign-out, or after sign-in as B,
        // pops at once without wiring any listeners.
        if (!sessionUtils.isLoggedIn() || userId != createdForUid) {
            findNavController().popBackStack()
            return
        }

        styleToolbar()

        binding?.let {
            it.buttonSubmit.setOnClickListener { onSubmitClicked() }

            it.tosTxt.setOnClickListener { onTosClicked() }
            it.ppTxt.setOnClickListener { onPrivacyPolicyClicked() }

            it.userDataLayout.phoneInput.setupCountryPicker(requireActivity() as AppCompatActivity)
            it.userDataLayout.altPhoneInput.setupCountryPicker(requireActivity() as AppCompatActivity)
        }
        observeCountryUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun styleToolbar() {
        binding?.toolbar?.let {
            it.toolbarTitle.setText(R.string.edit_profile_title)
            it.buttonProfile.visibility = View.GONE
            it.buttonMore.visibility = View.GONE

            it.buttonBack.visibility = View.VISIBLE
            it.buttonBack.setImageResource(R.drawable.ic_tool_close)
        }
    }

    private fun onCountryClicked() {
        val bundle = Bundle()
        bundle.putString("title", resources.getString(R.string.sign_up_country))
        bundle.putString("selectedId", viewModel.viewData.country?.id ?: "")
        bundle.putString("key", kCountrySelectionKey)

        // Each view of this screen observes the result from onViewCreated, and each visit again,
        // because the countries screen's remove detaches the LiveData observed so far.
        observeCountryUpdate()
        findNavController().navigate(R.id.countriesFragment, bundle)
    }

    private fun observeCountryUpdate() {
        // This screen's own entry, which is not the current one when the view is recreated under
        // the countries screen.
        findNavController().getBackStackEntry(R.id.editProfileFragment).savedStateHandle.getLiveData<Country>(
            kCountrySelectionKey).run {
            // Dropping earlier observers first means calling this from both onViewCreated and
            // onCountryClicked still leaves a single observer.
            removeObservers(viewLifecycleOwner)
            observe(viewLifecycleOwner) {
                viewModel.viewData.country = it
            }
        }
    }

    private fun onSubmitClicked() {
        // Order matters: validity, keyboard, connectivity, then the spinner, which only the
        // failure paths hide, since on success the screen pops.
        if (!viewModel.viewData.valid) return

        hideKeyboard()

        if (!NetworkUtils.isOnline(requireContext().applicationContext)) {
            showMessage(R.string.offline_error)
            return
        }

        binding?.progress?.progressView?.show()

        updateUserData()
    }

    private fun updateUserData() {
        // Without a signed-in user, nothing is written.
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return

        val fields = viewModel.viewData.getUser(userId, resources)

        // update, unlike set, fails when the document does not exist, and then the alert path
        // runs.
        Firebase.firestore.collection(CollectionNames.knownUsers).document(userId)
            .update(fields.toEditableMap())
            .addOnCompleteListener {
                // Once the view is destroyed, the callback does nothing further.
                if (binding == null) return@addOnCompleteListener
                if (!it.isSuccessful) {
                    binding?.progress?.progressView?.hide()
                    AlertUtils.showAlert(requireContext(),
                                         R.string.server_error,
                                         ExceptionMapper.mapException(requireContext(), it.exception))

                    return@addOnCompleteListener
                }

                // The local session takes the new fields only after the server has accepted them.
                // The email change comes second, so a failed email change leaves the profile
                // already saved.
                sessionUtils.loginUser(requireContext().applicationContext, fields)
                updateEmailIfNeeded()
            }
    }

    private fun updateEmailIfNeeded() {
        if (!userHasPassword()) {
            findNavController().popBackStack()
            return
        }

        val newEmail = viewModel.viewData.emailPrototype.trim()
        if (newEmail == viewModel.viewData.email) {
            findNavController().popBackStack()
            return
        }

        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            findNavController().popBackStack()
            return
        }

        user.updateEmail(newEmail)
            .addOnCompleteListener {
                if (binding == null) return@addOnCompleteListener
                if (!it.isSuccessful) {
                    binding?.progress?.progressView?.hide()
                    AlertUtils.showAlert(requireContext(),
                                         R.string.server_error,
                                         ExceptionMapper.mapException(requireContext(), it.exception))

                    return@addOnCompleteListener
                }

                findNavController().popBackStack()
            }
    }

    private fun userHasPassword(): Boolean {
        val user = FirebaseAuth.getInstance().currentUser ?: return false

        // An account counts as a password account when any linked provider's id equals "password",
        // ignoring case.
        for (provider in user.providerData) {
            if (provider.providerId.equals("password", true)) {
                return true
            }
        }

        return false
    }
}
