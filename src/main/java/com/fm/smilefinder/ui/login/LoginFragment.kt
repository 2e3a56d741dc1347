/*
 * Login screen that signs the user in through Firebase by email and password, Google or Facebook,
 * or unlocks locally with biometrics. Each of the three Firebase paths ends in a sign-in task
 * whose success calls onLoginSuccess. That method looks up the user's document in Firestore and
 * then either stores the session and pops back, or sends the user to sign-up. The progress view
 * serves as a busy flag: the email, Google, Facebook, forgot-password and register handlers return
 * early while it is shown. The email and Firestore callbacks skip their work once onDestroyView
 * has cleared _binding.
 */
package com.fm.smilefinder.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentLoginBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsAuthProviderEvent
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.CollectionNames
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.fm.smilefinder.utils.SessionUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import io.github.anderscheow.validator.rules.regex.EmailRule

import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws on the !!, so async callbacks test _binding instead.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    @Inject
    lateinit var sessionUtils: SessionUtils

    /**
     * Used for the Google and Facebook credential sign-ins. The email path and onLoginSuccess call
     * FirebaseAuth.getInstance() directly.
     */
    private var firebaseAuth = FirebaseAuth.getInstance()
    /**
     * Created in registerFbCallback, which runs from onViewCreated. onActivityResult dereferences
     * it, so a result that arrives before the view exists would hit an uninitialized lateinit.
     */
    private lateinit var fbCallbackManager: CallbackManager
    /**
     * Registered as the fragment is constructed, because activity-result launchers must be
     * registered before the fragment is created. Only RESULT_OK with a non-null intent continues,
     * so a dismissed account picker does nothing.
     */
    private var googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { continueGoogleSignIn(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reported on every view creation, so returning from the back stack logs the screen again.
        AnalyticsReporter.reportScreen(ScreenView.Login, ScreenClass.login)

        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        setupToolbar(binding.toolbar)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleToolbar()
        
        binding.agreement.termsOfServiceTxt.setOnClickListener { onTosClicked() }
        binding.agreement.privacyPolicyTxt.setOnClickListener { onPrivacyPolicyClicked() }
        binding.input.buttonLogin.setOnClickListener { onEmailPwdLogin() }
        binding.alternative.buttonFacebook.setOnClickListener { onFbLogin() }
        binding.alternative.buttonGoogle.setOnClickListener { onGoogleLogin() }

        binding.alternative.buttonLocal.apply {
            // The button is shown only when sessionUtils allows local auth. Its click listener is
            // attached either way.
            isVisible = sessionUtils.canShowLocalAuth(requireContext())
            setOnClickListener { onLocalAuth() }
        }

        binding.forgotPwd.setOnClickListener { onForgotPwdClicked() }
        binding.register.setOnClickListener { onRegisterClicked() }
        // Runs on every onViewCreated, so each recreated view creates a new CallbackManager and
        // registers a new callback with the shared LoginManager.
        registerFbCallback()
    }

    private fun continueGoogleSignIn(data: Intent) {
        // getResult(ApiException) rethrows a failed sign-in as ApiException. A user cancellation
        // is ignored silently, and any other status code is shown as an alert.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            task.getResult(ApiException::class.java).apply {
                val idToken = idToken!!
                handleGoogleAccessToken(idToken)
            }
        } catch (e: ApiException) {
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                AlertUtils.showAlert(requireContext(), message = e.localizedMessage)
            }
        }
    }

    /**
     * Returns true after showing the offline message, so each caller can simply return.
     */
    private fun probeNetworkFailed(): Boolean {
        if (!NetworkUtils.isOnline(requireContext())) {
            AlertUtils.showMessage(requireView(), R.string.offline_error)
            return true
        }
        return false
    }

    /**
     * Adapts the shared toolbar layout for this screen: it hides the profile and more buttons and
     * turns the back button into a close icon.
     */
    private fun styleToolbar() {
        with(binding.toolbar) {
            toolbarTitle.setText(R.string.login_title)
            buttonProfile.isVisible = false
            buttonMore.isVisible = false
            buttonBack.apply {
                setImageResource(R.drawable.ic_tool_close)
                isVisible = true
            }
        }
    }

    /**
     * Runs only after a Firebase sign-in task succeeds, which is why currentUser is read with !!.
     * The Firestore document id is the uid.
     */
    private fun onLoginSuccess() {
        // Check whether the signed-in user is already known
        val user = FirebaseAuth.getInstance().currentUser!!
        val uid = user.uid

        val docRef = Firebase.firestore.collection(CollectionNames.knownUsers).document(uid)
        docRef.get().addOnCompleteListener { task ->
            if (_binding == null) return@addOnCompleteListener
            if (task.isSuccessful) {
                val snapshot = task.result
                // A missing snapshot or a document with no fields both count as an unknown user.
                if (snapshot == null || snapshot.data == null) {
                    // User not known => redirect to Sign Up
                    val bundle = Bundle().apply {
                        // Sign-up receives empty credentials, because the user is already
                        // authenticated through a provider.
                        putString("email", "")
                        putString("password", "")
                        // Passes this fragment's destination id to the sign-up screen as popupId.
                        putInt("popupId", R.id.loginFragment)
                    }

                    findNavController().navigate(R.id.signUpFragment, bundle)
                } else {
                    letUserIn(snapshot)
                }
            } else {
                // Firestore failures leave the user signed in to Firebase but still on this
                // screen, showing an alert.
                AlertUtils.showAlert(requireContext(), R.string.server_error,
                    ExceptionMapper.mapException(requireContext(), task.exception))
            }
        }
    }

    private fun letUserIn(data: DocumentSnapshot) {
        // Passes the application context, which outlives this fragment, together with the user
        // document. Popping back then returns to whichever screen opened login.
        sessionUtils.loginUser(requireContext().applicationContext, data)
        findNavController().popBackStack()
    }

    private fun isEmailPasswordValid(): Boolean {
        val password = binding.input.inputPassword.text.toString().trim()
        if (password.isBlank()) {
            return false
        }
        val login = binding.input.inputLogin.text.toString().trim()
        if (login.isBlank()) {
            return false
        }

        if (!EmailRule(R.string.invalid_email).validate(login)) {
            AlertUtils.showAlert(requireContext(), message = R.string.invalid_email)
            return false
        }

        return true
    }

    /**
     * The steps run in order: hide the keyboard, validate, check the network, check the busy flag,
     * then show progress. Each failed check returns before the spinner appears, so it never stays
     * stuck on.
     */
    private fun onEmailPwdLogin() {
        hideKeyboard()

        if (!isEmailPasswordValid()) {
            return
        }
        if (probeNetworkFailed()) {
            return
        }
        if (binding.progress.progressView.isShown) {
            return
        }
        binding.progress.progressView.show()

        val login = binding.input.inputLogin.text.toString().trim()
        // The password is trimmed as well, so leading or trailing spaces are never sent to
        // Firebase.
        val password = binding.input.inputPassword.text.toString().trim()

        FirebaseAuth.getInstance().signInWithEmailAndPassword(login, password)
            .addOnCompleteListener {
                if (_binding == null) return@addOnCompleteListener
                // The spinner is hidden before branching, so both success and failure clear it.
                binding.progress.progressView.hide()

                when {
                    it.isSuccessful -> {
                        AnalyticsReporter.reportLogin(AnalyticsAuthProviderEvent.Email)
                        onLoginSuccess()
                    }
                    else -> {
                        AlertUtils.showAlert(requireContext(), R.string.server_error,
                            ExceptionMapper.mapException(requireContext(), it.exception))
                    }
                }
            }
    }

    // ------------ G O O G L E --------------

    private fun onGoogleLogin() {
        if (probeNetworkFailed()) {
            return
        }
        if (binding.progress.progressView.isShown) {
            return
        }

        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        // A cached, unexpired account skips the account picker and goes straight to Firebase with
        // its stored ID token.
        if (account != null && !account.isExpired) {
            // User previously successfully logged in
            val idToken = account.idToken!!
            handleGoogleAccessToken(idToken)
        } else {
            // requestIdToken with the web client id makes the returned account carry an ID token
            // that Firebase can exchange.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            val signInClient = GoogleSignIn.getClient(requireActivity(), gso)
            val signInIntent = signInClient.signInIntent
            googleLauncher.launch(signInIntent)
        }
    }

    private fun handleGoogleAccessToken(idToken: String) {
        // Only the ID token is supplied, and the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // An activity-scoped listener is removed when the activity stops, so results after onStop
        // are dropped. Cancelled tasks produce neither a report nor an alert.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    AnalyticsReporter.reportLogin(AnalyticsAuthProviderEvent.Google)
                    onLoginSuccess()
                } else {
                    if (!task.isCanceled) {
                        AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sso, task.exception?.localizedMessage)
                        AlertUtils.showAlert(requireContext(), message = ExceptionMapper.mapException(requireContext(), task.exception))
                    }
                }
            }
    }

    // ------------ F A C E B O O K --------------

    private fun registerFbCallback() {
        // LoginManager delivers its result through this CallbackManager. It receives that result
        // only because onActivityResult forwards to it.
        fbCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().apply {
            registerCallback(
                fbCallbackManager,
                object : FacebookCallback<LoginResult> {
                    // A cancelled Facebook login is ignored without any message.
                    override fun onCancel() {}

                    override fun onError(exception: FacebookException) {
                        AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sso, exception.localizedMessage)
                        AlertUtils.showMessage(requireView(), exception.localizedMessage)
                    }

                    override fun onSuccess(result: LoginResult?) {
                        result?.apply {
                            // A null result or a null token returns from onSuccess without signing
                            // in.
                            handleFacebookAccessToken(accessToken ?: return)
                        }
                    }
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // logIn(this, ...) starts the Facebook activity from this fragment, so its result arrives
        // here and must be forwarded.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onFbLogin() {
        if (probeNetworkFailed()) {
            return
        }
        if (binding.progress.progressView.isShown) {
            return
        }

        val token = AccessToken.getCurrentAccessToken()
        // An unexpired cached token is exchanged directly, skipping the Facebook dialog.
        if (token != null && !token.isExpired) {
            // User previously successfully logged in
            handleFacebookAccessToken(token)
        } else {
            LoginManager.getInstance()
                .logIn(this, listOf("email", "public_profile"))
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        // Firebase receives the raw token string from the Facebook AccessToken.
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    AnalyticsReporter.reportLogin(AnalyticsAuthProviderEvent.Facebook)
                    onLoginSuccess()
                } else {
                    // Unlike the Google path, this branch reports and alerts even when the task
                    // was cancelled.
                    AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sso, task.exception?.localizedMessage)
                    AlertUtils.showAlert(requireContext(), message = ExceptionMapper.mapException(requireContext(), task.exception))
                }
            }
    }

    // ------------ Local Auth --------------

    private fun onLocalAuth() {
        // There is no network or busy check here. Success marks the session locally through
        // sessionUtils and involves no Firebase sign-in.
        BiometricsHelper().authLocally(requireActivity(), object : BiometricsHelper.Listener {
            override fun onAuthCancelled() {
                // No-op here
            }

            override fun onAuthSucceeded() {
                sessionUtils.loginLocally()
                AnalyticsReporter.reportLogin(AnalyticsAuthProviderEvent.LocalAuth)
                // launchWhenResumed holds the pop until the view lifecycle is resumed, because the
                // biometric callback can arrive while the fragment is not in that state.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    findNavController().popBackStack()
                }
            }

            override fun onAuthFailed(error: String?) {
                AlertUtils.showAlert(
                    requireContext(),
                    R.string.biometric_auth_failed,
                    error
                )
            }
        })
    }

    // ------------ UI Callbacks --------------

    private fun onForgotPwdClicked() {
        if (binding.progress.progressView.isShown) {
            return
        }

        // Guards against a double tap navigating twice. If the forgot-password screen is already
        // current, the second tap returns.
        if (findNavController().currentDestination?.id == R.id.forgotPasswordFragment) {
            // Don't go to next fragment twice
            return
        }

        val bundle = Bundle().apply {
            // Prefills the forgot-password screen with the login field as typed, untrimmed.
            val login = binding.input.inputLogin.text.toString()
            putString("email", login)
        }
        findNavController().navigate(R.id.forgotPasswordFragment, bundle)
    }

    private fun onRegisterClicked() {
        if (binding.progress.progressView.isShown) {
            return
        }

        // Applies the same double-navigation guard for the sign-up choice screen.
        if (findNavController().currentDestination?.id == R.id.signUpChoiceFragment) {
            // Don't go to next fragment twice
            return
        }

        findNavController().navigate(R.id.signUpChoiceFragment)
    }
}
