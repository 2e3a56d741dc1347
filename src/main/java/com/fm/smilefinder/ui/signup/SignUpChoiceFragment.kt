/*
 * Lets a user begin sign-up with email and password, Google or Facebook. The email path checks the
 * input locally and passes it to the sign-up screen. The Google and Facebook paths turn a provider
 * token into a Firebase credential and sign in. onLoginSuccess then looks up the user's document
 * in the known-users collection. An existing document logs the user in and opens the profile; a
 * missing one opens the sign-up screen with empty fields. View access is valid only between
 * onCreateView and onDestroyView, and the Facebook callback manager is set up in onViewCreated
 * before onActivityResult forwards results to it.
 */
package com.fm.smilefinder.ui.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentSignUpChoiceBinding
import com.fm.smilefinder.sources.ExceptionMapper
import com.fm.smilefinder.ui.base.BaseDialogFragment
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
class SignUpChoiceFragment : Hilt_SignUpChoiceFragment() {

    private var _binding: FragmentSignUpChoiceBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so async callbacks must check
     * _binding first.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sessionUtils: SessionUtils

    private val firebaseAuth = FirebaseAuth.getInstance()
    /**
     * Assigned in registerFbCallback from onViewCreated; onActivityResult reads it, so it has to
     * be set before any activity result arrives.
     */
    private lateinit var fbCallbackManager: CallbackManager

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. Results other than RESULT_OK, such as the user
     * backing out, are dropped without a message.
     */
    private val googleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { continueGoogleSignup(it) }
        }
    }

    private fun continueGoogleSignup(data: Intent) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException when sign-in failed, which moves control to the catch
            // below.
            val account = task.getResult(ApiException::class.java)!!
            handleGoogleAccessToken(account.idToken!!)
        } catch (err: ApiException) {
            // A user-cancelled sign-in is silent; every other status code shows its message.
            if (err.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                AlertUtils.showAlert(requireContext(), message = err.localizedMessage)
        }
    }

    /**
     * Returns true and shows the offline message when there is no connection, so each login entry
     * point can stop with an early return.
     */
    private fun probeNetworkFailed(): Boolean {
        if (!NetworkUtils.isOnline(requireContext())) {
            AlertUtils.showMessage(requireView(), R.string.offline_error)
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AnalyticsReporter.reportScreen(ScreenView.SignUp, ScreenClass.signupChoice)
        _binding = FragmentSignUpChoiceBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun styleToolbar() {
        binding.toolbar.toolbarTitle.setText(R.string.sign_up_title)
        binding.toolbar.buttonProfile.isVisible = false
        binding.toolbar.buttonMore.isVisible = false
        binding.toolbar.buttonBack.setImageResource(R.drawable.ic_tool_close)
        binding.toolbar.buttonBack.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleToolbar()

        with (binding) {
            agreement.termsOfServiceTxt.setOnClickListener { onTosClicked() }
            agreement.privacyPolicyTxt.setOnClickListener { onPrivacyPolicyClicked() }
            input.buttonLogin.setOnClickListener { onEmailPwdLogin() }
            input.buttonLogin.setText(R.string.button_continue)
            alternative.buttonFacebook.setOnClickListener { onFbLogin() }
            alternative.buttonGoogle.setOnClickListener { onGoogleLogin() }
            alternative.buttonLocal.isVisible = false
            layoutLogin.setOnClickListener { onLoginClicked() }
            input.pwdValidationTxt.isVisible = true
            input.pwdValidationTxt.setText(R.string.sign_up_password_validation)
        }

        // Runs on every view creation, so a recreated view gets a new callback manager and a new
        // registration.
        registerFbCallback()
    }

    private fun onLoginSuccess() {
        // Reached only after signInWithCredential succeeded, so a current user is expected here.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val userRef = Firebase.firestore.collection(CollectionNames.knownUsers).document(uid)
        userRef.get().addOnCompleteListener { task ->
            if (_binding == null) return@addOnCompleteListener
            if (!task.isSuccessful) {
                AlertUtils.showAlert(requireContext(), R.string.server_error,
                    ExceptionMapper.mapException(requireContext(), task.exception))

            } else if (task.result == null || task.result!!.data == null) {
                // No stored document means a new account: the sign-up screen opens with blank
                // email and password, and this screen's id goes in as popupId.
                val bundle = bundleOf(
                    "email" to "",
                    "password" to "",
                    "popupId" to R.id.signUpChoiceFragment
                )
                findNavController().navigate(R.id.signUpFragment, bundle)

            } else
                letUserIn(task.result)
        }
    }

    /**
     * Stores the session from the user's document, then opens the profile, popping this screen
     * inclusively so Back does not return to it.
     */
    private fun letUserIn(data: DocumentSnapshot) {
        sessionUtils.loginUser(requireContext().applicationContext, data)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.signUpChoiceFragment, true)
            .build()
        findNavController().navigate(R.id.profile, null, navOptions)
    }

    /**
     * Checks run in order: password length, then a blank email, which fails with no alert, then
     * email format. Example: "  abc1234 " trims to 7 characters and is rejected before the email
     * is read.
     */
    private fun isEmailPasswordValid(): Boolean {
        val pwd = binding.input.inputPassword.text.toString().trim()
        if (pwd.length < 8) {
            AlertUtils.showAlert(requireContext(), message = R.string.sign_up_password_validation)
            return false
        }
        val email = binding.input.inputLogin.text.toString().trim()
        if (email.isBlank())
            return false

        val emailValidator = EmailRule(R.string.invalid_email)
        if (!emailValidator.validate(email)) {
            AlertUtils.showAlert(requireContext(), message = R.string.invalid_email)
            return false
        }
        return true
    }

    /**
     * Validation runs before the network probe, so bad input is reported even when offline; the
     * trimmed values are read again for the bundle.
     */
    private fun onEmailPwdLogin() {
        hideKeyboard()
        if (!isEmailPasswordValid()) return
        if (probeNetworkFailed()) return

        val email = binding.input.inputLogin.text.toString().trim()
        val pwd = binding.input.inputPassword.text.toString().trim()
        val bundle = bundleOf(
            "email" to email,
            "password" to pwd,
            "popupId" to R.id.signUpChoiceFragment
        )
        findNavController().navigate(R.id.signUpFragment, bundle)
    }

    private fun onGoogleLogin() {
        if (probeNetworkFailed()) return

        // A cached Google account that has not expired skips the sign-in UI. Otherwise the ID
        // token is requested with the web client id, because the Firebase credential below is
        // built from that token.
        val acc = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (acc == null || acc.isExpired) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            googleLauncher.launch(googleSignInClient.signInIntent)
        } else { // re-use cached if not expired
            handleGoogleAccessToken(acc.idToken!!)
        }
    }

    /**
     * The listener is bound to the activity, so it is removed when the activity stops. On success
     * the sign-up event is reported, then the Firestore lookup runs; a cancelled task shows
     * nothing.
     */
    private fun handleGoogleAccessToken(idToken: String) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    AnalyticsReporter.reportSignUp(AnalyticsAuthProviderEvent.Google)
                    onLoginSuccess()
                } else if (!task.isCanceled) {
                    AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sso, task.exception?.localizedMessage)
                    AlertUtils.showAlert(requireContext(),
                        message = ExceptionMapper.mapException(requireContext(), task.exception))
                }
            }
    }

    /**
     * Cancel does nothing. Errors are reported and shown. A success with no result or no token is
     * ignored; otherwise the token follows the same Firebase path as a cached token.
     */
    private fun registerFbCallback() {
        fbCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(fbCallbackManager, object: FacebookCallback<LoginResult> {
            override fun onCancel() {
            }
            override fun onError(exception: FacebookException) {
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sso, exception.localizedMessage)
                AlertUtils.showMessage(requireView(), exception.localizedMessage)
            }
            override fun onSuccess(result: LoginResult?) {
                result?.accessToken?.let {
                    handleFacebookAccessToken(it)
                }
            }
        })
    }

    /**
     * Hands results from LoginManager.logIn to the callback manager, which dispatches them to the
     * callback registered in registerFbCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onFbLogin() {
        if (probeNetworkFailed()) return

        // An unexpired current token is reused directly. Otherwise logIn asks for email and
        // public_profile, and the result comes back through onActivityResult.
        val acc = AccessToken.getCurrentAccessToken()
        if (acc == null || acc.isExpired)
            LoginManager.getInstance().logIn(this, listOf("email", "public_profile"))
        else // re-use cached if not expired
            handleFacebookAccessToken(acc)
    }

    /**
     * Unlike the Google path, any unsuccessful task alerts, including a cancelled one.
     */
    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    AnalyticsReporter.reportSignUp(AnalyticsAuthProviderEvent.Facebook)
                    onLoginSuccess()
                } else
                    AlertUtils.showAlert(requireContext(),
                        message = ExceptionMapper.mapException(requireContext(), task.exception))
            }
    }

    private fun onLoginClicked() {
        // Navigates only if the login screen is not already the current destination, so a repeated
        // tap does not stack a second copy.
        val isOnPopup = findNavController().currentDestination?.id == R.id.loginFragment
        if (!isOnPopup)
            findNavController().navigate(R.id.loginFragment)
    }
}
