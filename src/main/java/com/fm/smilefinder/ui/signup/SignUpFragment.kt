/*
 * Collects sign-up details, creates a Firebase account when needed, stores the user's profile in
 * Firestore and starts the app session. Navigation arguments seed the view model's view data in
 * onCreate, and the layout binds to that data. A country picked on the countries screen comes back
 * through this screen's saved-state handle. Register either creates an email account first or, for
 * a social user, goes straight to the profile write; a successful write leads to navigateToOrigin,
 * which logs the user in and moves to the profile screen.
 */
package com.fm.smilefinder.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.databinding.FragmentSignUpBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.ui.base.BaseDialogFragment
import com.fm.smilefinder.ui.content.countries.Country
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.CollectionNames
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.fm.smilefinder.utils.SessionUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Hilt injects this when the fragment attaches, before any method here runs; only
     * navigateToOrigin reads it.
     */
    @Inject
    protected lateinit var sessionUtils: SessionUtils

    private val viewModel: SignUpViewModel by viewModels()
    /**
     * Passed to the countries screen as its "key" and used as the saved-state entry name, so both
     * sides must use the same string.
     */
    private val kCountrySelectionKey = "countrySelection"
    /**
     * Non-null only between onCreateView and onDestroyView; the async callbacks go through it with
     * ?. or check it, so they touch no views after the view is gone.
     */
    private var binding: FragmentSignUpBinding? = null
    /**
     * Destination popped inclusively after sign-up; it stays 0 when the fragment has no arguments.
     */
    private var popupId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws IllegalArgumentException if email, password or popupId is missing, or if
            // email or password is null.
            val args = SignUpFragmentArgs.fromBundle(it)
            popupId = args.popupId
            val data = SignUpViewData(args.email, args.password)
            viewModel.updateViewData(data)
        }?: run {
            val data = SignUpViewData()
            viewModel.updateViewData(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        binding?.let {
            it.data = viewModel.getViewData()
            it.setCountryClickListener {
                onCountryClicked()
            }
            it.ppTxt.setOnClickListener {
                onPrivacyPolicyClicked()
            }
            it.tosTxt.setOnClickListener {
                onTosClicked()
            }
        }
        // Reported on every view creation, including each return from the countries screen.
        AnalyticsReporter.reportScreen(
            sView = ScreenView.SignUp,
            sClass = ScreenClass.signupFinish
        )

        setupToolbar(binding!!.toolbar)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleToolbar()
        binding?.let {
            it.buttonRegister.setOnClickListener {
                onRegisterClicked()
            }
            it.tosTxt.setOnClickListener {
                onTosClicked()
            }
            with(it.userDataLayout) {
                // Throws ClassCastException if the host activity is not an AppCompatActivity.
                phoneInput.setupCountryPicker(requireActivity() as AppCompatActivity)
                altPhoneInput.setupCountryPicker(requireActivity() as AppCompatActivity)
            }
        }
        observeCountryUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun styleToolbar() {
        binding?.toolbar?.apply {
            this.toolbarTitle.setText(R.string.sign_up_title)
            this.buttonProfile.visibility = View.GONE
            this.buttonMore.visibility = View.GONE
            this.buttonBack.visibility = View.VISIBLE
        }
    }

    private fun onCountryClicked() {
        val bundle = Bundle()
        bundle.putString("title", resources.getString(R.string.sign_up_country))
        bundle.putString("selectedId", viewModel.getViewData().country?.id ?: "")
        bundle.putString("key", kCountrySelectionKey)
        // The key sent in the bundle tells that screen which savedStateHandle entry to write;
        // each view of this screen observes it from onViewCreated, and each visit again,
        // because that screen's remove detaches the LiveData observed so far.
        observeCountryUpdate()
        findNavController().navigate(R.id.countriesFragment, bundle)
    }

    private fun observeCountryUpdate() {
        // This screen's own entry, which is not the current one when the view is recreated under
        // the countries screen.
        findNavController().getBackStackEntry(R.id.signUpFragment).savedStateHandle.run {
            getLiveData<Country>(kCountrySelectionKey).run {
                // Dropping earlier observers first leaves a single observer, even though this runs
                // from both onViewCreated and onCountryClicked.
                removeObservers(viewLifecycleOwner)
                observe(viewLifecycleOwner) { country ->
                    viewModel.getViewData().country = country
                }
            }
        }
    }

    private fun onRegisterClicked() {
        // Invalid data leaves the screen unchanged, with no progress shown.
        if (!viewModel.getViewData().valid) {
            return
        }
        binding?.progress?.progressView?.show()
        // A social user skips account creation, and the profile is written for whoever is already
        // signed in to Firebase.
        if (viewModel.getViewData().isSocialUser()) {
            authoriseUser()
        } else {
            registerUser()
        }
    }

    private fun registerUser() {
        val auth = FirebaseAuth.getInstance()
        // A successful createUserWithEmailAndPassword signs in the new account, so any earlier
        // session is ended first and currentUser in authoriseUser is the new user.
        if (auth.currentUser != null) {
            auth.signOut()
        }
        // The !! throws if the view data has no email or password.
        val email: String =  viewModel.getViewData().email!!
        val pass: String = viewModel.getViewData().password!!
        auth.createUserWithEmailAndPassword(email, pass)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    if (task.result != null) {
                        authoriseUser()
                    }
                } else {
                    // On failure the spinner is hidden, the mapped error is shown and the raw
                    // message is reported to analytics.
                    binding?.progress?.progressView?.hide()
                    AlertUtils.showAlert(requireContext(),
                        R.string.server_error,
                        ExceptionMapper.mapException(requireContext(), task.exception))
                    AnalyticsReporter.reportProblem(
                        place = AnalyticsErrorPlace.registration,
                        message = task.exception?.localizedMessage
                    )
                }
            }
    }

    private fun authoriseUser() {
        val currentUser = FirebaseAuth.getInstance().currentUser

        // With no signed-in user, nothing is written.
        val uid = currentUser?.uid ?: return
        val data = viewModel.getViewData().getUser(uid, resources)
        // Writes knownUsers/<uid> with set, which replaces any existing document for that uid.
        Firebase.firestore.collection(CollectionNames.knownUsers)
            .document(uid)
            .set(data.toCreateMap())
            .addOnCompleteListener { task ->
                if (binding == null) return@addOnCompleteListener
                if (!task.isSuccessful) {
                    binding?.progress?.progressView?.hide()
                    AlertUtils.showAlert(requireContext(),
                        R.string.server_error,
                        ExceptionMapper.mapException(requireContext(), task.exception))
                } else {
                    navigateToOrigin(data)
                }
            }
    }

    private fun navigateToOrigin(data: UserData) {
        binding?.progress?.progressView?.hide()
        // The application context is passed so the session does not keep this fragment's context.
        val appContext = requireContext().applicationContext
        sessionUtils.loginUser(appContext, data)
        // Example: if popupId is the screen that opened sign-up, that entry and everything above
        // it, this screen included, are removed, so Back from the profile screen does not return
        // to sign-up.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(popupId, true)
            .build()
        findNavController().navigate(R.id.profile, null, navOptions)
    }
}
