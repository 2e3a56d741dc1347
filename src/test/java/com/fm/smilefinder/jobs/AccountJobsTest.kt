/*
 * Robolectric tests that drive the account screens of MainActivity the way a user would: logging
 * in by email, Google or Facebook, biometric unlock, password reset, registration, the profile,
 * log-out, profile edit, password change and account deletion. Each test first sets up accounts
 * and profile documents directly through FirebaseAuth and the "knownUsers" Firestore collection,
 * then starts the app through openLogin. It moves through the screens by clicking views and drains
 * the main looper with idle() after each step. It then checks the top fragment, AppPreferences,
 * the stored documents, queued WorkManager work, alert dialogs or snackbars. The sign-in state and
 * NetworkUtils' online flag are shared across tests, so setUp and tearDown reset them. The
 * activity field must be set by openLogin before any helper that calls onScreen.
 */
package com.fm.smilefinder.jobs

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.facebook.login.FacebookHost
import com.facebook.login.LoginManager
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.databinding.FragmentChangePasswordBinding
import com.fm.smilefinder.databinding.FragmentDeleteProfileBinding
import com.fm.smilefinder.databinding.FragmentEditProfileBinding
import com.fm.smilefinder.databinding.FragmentForgotPasswordBinding
import com.fm.smilefinder.databinding.FragmentLoginBinding
import com.fm.smilefinder.databinding.FragmentProfileBinding
import com.fm.smilefinder.databinding.FragmentSignUpBinding
import com.fm.smilefinder.databinding.FragmentSignUpChoiceBinding
import com.fm.smilefinder.databinding.LayoutUserDataBinding
import com.fm.smilefinder.databinding.PopupProfileBinding
import com.fm.smilefinder.sync.SyncManager
import com.fm.smilefinder.ui.common.PhoneInputRowView
import com.fm.smilefinder.ui.common.TextInputRowView
import com.fm.smilefinder.ui.content.countries.CountriesFragment
import com.fm.smilefinder.ui.forgot_password.ForgotPasswordFragment
import com.fm.smilefinder.ui.login.LoginFragment
import com.fm.smilefinder.ui.profile.ChangePasswordFragment
import com.fm.smilefinder.ui.profile.DeleteProfileFragment
import com.fm.smilefinder.ui.profile.EditProfileFragment
import com.fm.smilefinder.ui.profile.ProfileFragment
import com.fm.smilefinder.ui.signup.SignUpChoiceFragment
import com.fm.smilefinder.ui.signup.SignUpFragment
import com.fm.smilefinder.utils.AppPreferences
import com.fm.smilefinder.utils.NetworkUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Account jobs J27–J37, each run from the started app with the Auth and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Fetched on every access rather than kept, so each use reads the current instance and its
     * signed-in user.
     */
    private val auth get() = FirebaseAuth.getInstance()
    /**
     * Profile documents keyed by the Firebase uid; tests write them to seed known users and read
     * them back to check what the app stored.
     */
    private val users get() = Firebase.firestore.collection("knownUsers")
    /**
     * Set by openLogin and replaced by pickCountry when it recreates the activity; helpers that
     * read it before openLogin throw UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Starts each test as a guest, whatever an earlier test left signed in.
        auth.signOut()
        // Tests that check offline behaviour switch this off themselves, so every test starts
        // online.
        NetworkUtils.setOnline(true)
    }

    @After
    fun tearDown() {
        auth.signOut()
        // Clears the Facebook session the J28 test leaves behind.
        LoginManager.getInstance().logOut()
        // Restores the online flag that the J27 and J37 offline steps turn off.
        NetworkUtils.setOnline(true)
    }

    // ---------------------------------------------------------------- J27

    @Test
    fun j27_logInWithEmailAndPassword() {
        // Only this account gets a profile document; the other has none, which is what sends it to
        // the sign-up form instead.
        val known = account(profile = "Ana Known")
        val unknown = account()
        openLogin()

        // An account without a profile goes on to the profile form.
        logIn(unknown, "secret-pass")
        // Backing out of the profile form returns to the login screen, so the same screen can take
        // the second attempt.
        DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
            .toolbar.buttonBack.performClick()
        idle()

        // A known account logs in: the session and the user are stored, sync is queued, the screen closes.
        logIn(known, "secret-pass")
        // A null result means the top screen is no longer the login fragment, that is, the login
        // screen closed.
        assertNull(onScreen<LoginFragment>())
        assertEquals("Ana Known", prefs().getUser()?.fullName)
        // A positive userActivity marks a local session; the biometric and log-out tests check the
        // same value.
        assertTrue(prefs().userActivity() > 0)
        // The sync is found by the tag made from SyncManager's class name; get() blocks on the
        // returned future until the list is ready.
        assertTrue(WorkManager.getInstance(activity).getWorkInfosByTag(SyncManager::class.java.name).get()
            .any { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun j27_logInRefusesWrongInput() {
        val known = account(profile = "Ben")
        openLogin()

        // Each logIn resets the shadow dialogs and each assertAlert dismisses and resets them, so
        // every check sees only the alert of its own attempt.
        logIn(known, "wrong-pass")
        assertAlert(R.string.auth_error_code_wrong_password)
        logIn("nobody-${UUID.randomUUID()}@example.com", "secret-pass")
        assertAlert(R.string.auth_error_code_user_not_found)
        logIn("not-an-email", "secret-pass")
        assertAlert(R.string.invalid_email)

        // A blank field does nothing; offline shows the snackbar; neither signs in.
        logIn(known, "  ")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Offline, the valid password is refused before any request: only the snackbar shows.
        NetworkUtils.setOnline(false)
        logIn(known, "secret-pass")
        assertSnackbar(onScreen<LoginFragment>()!!, R.string.offline_error)
        // No current user after both attempts shows that neither the blank nor the offline attempt
        // signed in.
        assertNull(auth.currentUser)
        assertNotNull(onScreen<LoginFragment>())
    }

    @Test
    fun j27_leavingBeforeTheAnswersKeepsTheAppRunning() {
        val known = account(profile = "Kim Gone")
        openLogin()
        // Closed while the sign-in is pending, then while the known-user lookup is pending.
        for (later in listOf(false, true)) {
            val login = onScreen<LoginFragment>()!!
            FragmentLoginBinding.bind(login.requireView()).input.apply {
                inputLogin.setText(known)
                inputPassword.setText("secret-pass")
                buttonLogin.performClick()
            }
            // The click's request has not run yet here, because idle() comes after the leave.
            if (later) leaveNext(login) else leaveNow(login)
            idle()
            assertNull(onScreen<LoginFragment>())
            // The next round reads the login screen with a non-null assertion, so this tap must
            // bring it back on top.
            openProfile()
        }
    }

    // ---------------------------------------------------------------- J28

    @Test
    fun j28_googleAndFacebookCredentialsLogInOrGoOnToTheForm() {
        // A Google user with a profile logs in from the login screen.
        val googleToken = "g-${UUID.randomUUID()}"
        // Signing in with the credential directly creates the Firebase user for this token, so its
        // uid is known before the app sees it.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(googleToken, null))
        val googleUid = auth.currentUser!!.uid
        // Gives the Google user a profile, which makes the later sign-in a plain log-in rather
        // than a trip to the form.
        users.document(googleUid).set(UserData(googleUid, "Gail", "PH", "5550001").toCreateMap())
        auth.signOut()
        openLogin()
        FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView()).alternative.buttonGoogle.performClick()
        idle()
        // The Google button started an activity for a result; this hands back an intent carrying
        // the account built from the same token and a success status.
        deliverResult(Activity.RESULT_OK, Intent()
            .putExtra("googleSignInAccount", googleAccount(googleToken))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // The same uid as above shows the app's sign-in reached the user created from this token.
        assertEquals(googleUid, auth.currentUser?.uid)
        assertEquals("Gail", prefs().getUser()?.fullName)
        assertNull(onScreen<LoginFragment>())

        // A new Facebook user on the sign-up choice goes on to the profile form as a social user.
        auth.signOut()
        openLogin()
        // The register link leads to the sign-up choice screen, which has its own social buttons.
        FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView()).register.performClick()
        idle()
        FragmentSignUpChoiceBinding.bind(onScreen<SignUpChoiceFragment>()!!.requireView()).alternative
            .buttonFacebook.performClick()
        idle()
        // peekNextStartedActivityForResult leaves the started intent queued; deliverResult then
        // takes it with nextStartedActivityForResult and answers it with a Facebook token result
        // built from it.
        deliverResult(Activity.RESULT_OK, FacebookHost.tokenResult(shadowOf(activity).peekNextStartedActivityForResult().intent,
            "fb-${UUID.randomUUID()}"))
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
        // The form knows the user came from a social provider, and the Firebase user's first
        // provider is Facebook.
        assertTrue(form.data!!.isSocialUser())
        assertEquals("facebook.com", auth.currentUser!!.providerData[0].providerId)

        // Completing the form registers the social user without a new account.
        fillForm(form.userDataLayout, "Fay Book", "5550005555")
        pickCountry(form.userDataLayout)
        agree(form)
        form.buttonRegister.performClick()
        idle()
        // The profile is found under the uid that was already signed in, so no second account was
        // made for it.
        assertEquals("Fay Book", users.document(auth.currentUser!!.uid).get().result.data!!["fullName"])
        assertNotNull(onScreen<ProfileFragment>())
    }

    @Test
    fun j28_leavingBeforeTheUserLookupAnswersKeepsTheAppRunning() {
        // Here the Facebook result is given by receiveResult with no idle between it and
        // leaveNext. The posted leave therefore runs after the result's own handling and before
        // the user lookup it starts answers.
        openSignUpChoice()
        val choice = onScreen<SignUpChoiceFragment>()!!
        FragmentSignUpChoiceBinding.bind(choice.requireView()).alternative.buttonFacebook.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            FacebookHost.tokenResult(started.intent, "fb-${UUID.randomUUID()}"))
        leaveNext(choice)
        idle()
        assertNull(onScreen<SignUpFragment>())
    }

    // ---------------------------------------------------------------- J29

    @Test
    fun j29_unlockLocallyThroughTheBiometricPrompt() {
        // A saved user with no Firebase account, and offline, so only the local unlock can sign
        // in.
        AppPreferences(app()).saveUser(UserData("u1", "Lena", "PH", "5550002"))
        NetworkUtils.setOnline(false)
        // Without a device lock or biometrics the local button stays hidden.
        Shadow.extract<ShadowBiometricManager>(app().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        openLogin()
        FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView()).let {
            assertEquals(View.GONE, it.alternative.buttonLocal.visibility)
            // Closes the login screen so it can be built again after the device state changes
            // below.
            it.toolbar.buttonBack.performClick()
            idle()
        }
        // Biometrics still cannot authenticate, yet the button shows once the device is secure, so
        // a device lock alone is enough.
        shadowOf(app().getSystemService(KeyguardManager::class.java)!!).setIsDeviceSecure(true)
        openProfile()
        val login = FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView())
        assertEquals(View.VISIBLE, login.alternative.buttonLocal.visibility)

        // A failed prompt shows its message and keeps the screen.
        login.alternative.buttonLocal.performClick()
        idle()
        // A lockout error raises an alert titled with the failure string and carrying the prompt's
        // own text as its message.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        idle()
        assertAlert(R.string.biometric_auth_failed, "Too many attempts")
        // userActivity not positive: the failed prompt left no local session.
        assertFalse(prefs().userActivity() > 0)

        // Dismissing the prompt is a cancel: no alert, the screen stays.
        login.alternative.buttonLocal.performClick()
        idle()
        // The earlier assertAlert reset the dialogs, so a null latest dialog means the cancel
        // raised none.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertNotNull(onScreen<LoginFragment>())

        // A successful prompt logs in locally and closes the screen.
        login.alternative.buttonLocal.performClick()
        idle()
        // Success here is enough to start the local session, with no network or Firebase user.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(prefs().userActivity() > 0)
        assertNull(onScreen<LoginFragment>())
    }

    // ---------------------------------------------------------------- J30

    @Test
    fun j30_forgotPasswordSendsTheResetMail() {
        // A plain account without a profile is enough, since only the reset mail is requested.
        val known = account()
        openLogin()
        val login = FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView())
        // The address typed on the login screen is carried over into the reset form.
        login.input.inputLogin.setText(known)
        login.forgotPwd.performClick()
        idle()
        val forgot = FragmentForgotPasswordBinding.bind(onScreen<ForgotPasswordFragment>()!!.requireView()).mainLayout
        assertEquals(known, forgot.inputEmail.text.toString())
        forgot.buttonConfirm.performClick()
        idle()
        assertAlert(R.string.forgot_pwd_success)

        // An invalid address keeps Confirm disabled with the inline error; an unknown one gets its message.
        forgot.inputEmail.setText("nobody@")
        assertFalse(forgot.buttonConfirm.isEnabled)
        assertEquals(View.VISIBLE, forgot.emailError.visibility)
        // a focus change keeps the error background on an invalid address; a valid one follows focus
        forgot.inputEmail.onFocusChangeListener.onFocusChange(forgot.inputEmail, true)
        assertEquals(R.drawable.bg_edit_error_input, shadowOf(forgot.inputEmail.background).createdFromResId)
        // A valid address hides the inline error, and losing focus then gives the normal
        // background.
        forgot.inputEmail.setText("nobody-${UUID.randomUUID()}@example.com")
        assertEquals(View.GONE, forgot.emailError.visibility)
        forgot.inputEmail.onFocusChangeListener.onFocusChange(forgot.inputEmail, false)
        assertEquals(R.drawable.bg_edit_input, shadowOf(forgot.inputEmail.background).createdFromResId)
        // This address passes the check but has no account, so the request itself answers with
        // user-not-found.
        forgot.buttonConfirm.performClick()
        idle()
        assertAlert(R.string.auth_error_code_user_not_found)

        // Closed while the request is pending: nothing more shows.
        forgot.buttonConfirm.performClick()
        leaveNow(onScreen<ForgotPasswordFragment>()!!)
        idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    // ---------------------------------------------------------------- J31 + J32

    @Test
    fun j31_startRegistrationChecksEmailAndPassword() {
        // Each submit sets both fields, taps and drains the looper, so the alert or the next
        // screen is in place when it returns.
        openSignUpChoice()
        val choice = FragmentSignUpChoiceBinding.bind(onScreen<SignUpChoiceFragment>()!!.requireView()).input
        fun submit(email: String, password: String) {
            choice.inputLogin.setText(email)
            choice.inputPassword.setText(password)
            choice.buttonLogin.performClick()
            idle()
        }
        // " 1234567 " is nine characters with the spaces but seven without, and it is refused,
        // while "12345678" passes below; the password is trimmed before its length is judged.
        submit("new@example.com", " 1234567 ")
        assertAlert(R.string.sign_up_password_validation)
        submit("new@", "12345678")
        assertAlert(R.string.invalid_email)
        submit(" new@example.com ", "12345678")
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
        assertEquals("new@example.com", form.data!!.email)
        assertEquals("12345678", form.data!!.password)
    }

    @Test
    fun j32_completeRegistrationCreatesTheAccountAndProfile() {
        // A random address keeps this run from colliding with accounts made by other tests on the
        // same auth instance.
        val email = "reg-${UUID.randomUUID()}@example.com"
        startRegistration(email)
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!

        // The form holds back while a required field is missing.
        fillForm(form.userDataLayout, "Rita Reg", "+51 555 000-3333")
        form.buttonRegister.performClick()
        idle()
        assertNull(auth.currentUser)

        pickCountry(form.userDataLayout)
        agree(form)
        // Ticks the row at index 2 of the user-data layout; the stored aboutSource below then
        // holds exactly the find_source_have_cleft text.
        tick(form.userDataLayout.root.childAt(2))
        form.buttonRegister.performClick()
        idle()

        val uid = auth.currentUser!!.uid
        val stored = users.document(uid).get().result.data!!
        assertEquals("Rita Reg", stored["fullName"])
        // The number is stored as its digits, and the profile shows it after one "+".
        assertEquals("515550003333", stored["phone"])
        // The phone row is found by position: the parent of tosTxt, then its child 4, then that
        // row's child 1.
        val phoneField = DataBindingUtil.getBinding<FragmentProfileBinding>(onScreen<ProfileFragment>()!!.requireView())!!
            .tosTxt.let { it.parent as View }.childAt(4).childAt(1) as android.widget.TextView
        assertEquals("+515550003333", phoneField.text.toString())
        assertEquals(listOf(activity.getString(R.string.find_source_have_cleft)), stored["aboutSource"])
        // The Firebase account was created with the address from the choice screen.
        assertEquals(email, auth.currentUser!!.email)
        assertEquals("Rita Reg", prefs().getUser()?.fullName)
        assertNotNull(onScreen<ProfileFragment>())
    }

    @Test
    fun j32_registrationWithAnEmailInUseShowsItsMessage() {
        // This address already has a password account, so creating one for it fails.
        val taken = account()
        startRegistration(taken)
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
        fillForm(form.userDataLayout, "Sam Same", "5550004444")
        pickCountry(form.userDataLayout)
        agree(form)
        form.buttonRegister.performClick()
        idle()
        // The form stays open after the error so the user can change the address.
        assertAlert(R.string.auth_error_code_email_already_in_use)
        assertNotNull(onScreen<SignUpFragment>())
    }

    @Test
    fun j32_countryPickedAfterTheScreenTurnsIsApplied() {
        // The activity is recreated while the country list is open; the pick must still reach the
        // new form.
        startRegistration("turn-${UUID.randomUUID()}@example.com")
        pickCountry(DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
            .userDataLayout, turnScreen = true)
        // Bound again because the form from before the recreate belongs to a destroyed view.
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(onScreen<SignUpFragment>()!!.requireView())!!
        val first = form.data!!.country
        assertNotNull(first)
        // A second pick at a different position must replace the first, not be ignored.
        pickCountry(form.userDataLayout, position = 1)
        assertNotEquals(first, form.data!!.country)
    }

    @Test
    fun j32_leavingBeforeTheProfileIsWrittenKeepsTheAppRunning() {
        // A fresh address so the register call creates a new account.
        startRegistration("gone-${UUID.randomUUID()}@example.com")
        val screen = onScreen<SignUpFragment>()!!
        val form = DataBindingUtil.getBinding<FragmentSignUpBinding>(screen.requireView())!!
        fillForm(form.userDataLayout, "Gus Gone", "5550006666")
        pickCountry(form.userDataLayout)
        agree(form)
        form.buttonRegister.performClick()
        // The leave is posted right after the tap, so it runs after the answers already waiting
        // and before the profile write they start.
        leaveNext(screen)
        idle()
        assertNull(onScreen<SignUpFragment>())
    }

    // ---------------------------------------------------------------- J33 + J34

    @Test
    fun j33_profileShowsTheUserAndTogglesTheNewsletter() {
        // The account is created with this name, which the update below replaces.
        val email = account(profile = "Paula Prof")
        logInThroughTheApp(email)
        // The document changed since the log-in: the profile refreshes from it when online.
        users.document(auth.currentUser!!.uid).update(mapOf("fullName" to "Paula Fresh"))
        openProfile()
        val profile = DataBindingUtil.getBinding<FragmentProfileBinding>(onScreen<ProfileFragment>()!!.requireView())!!
        // The bound email is the account's address, not a profile field.
        assertEquals(email, profile.email)
        assertEquals("Paula Fresh", profile.data?.fullName)
        assertEquals("Paula Fresh", prefs().getUser()?.fullName)

        // The first tap stores true and the second false, each written straight to the user's
        // document.
        profile.newsSubscription.performClick()
        idle()
        assertEquals(true, users.document(auth.currentUser!!.uid).get().result.data!!["subscribeToNews"])
        profile.newsSubscription.performClick()
        idle()
        assertEquals(false, users.document(auth.currentUser!!.uid).get().result.data!!["subscribeToNews"])
    }

    @Test
    fun j33_profileOfALocalSessionWithoutItsFirebaseUserOpensTheLogin() {
        // The log-in stores a local session; signing out of Firebase leaves that session with no
        // Firebase user behind it.
        logInThroughTheApp(account(profile = "Nina Stale"))
        auth.signOut()
        openProfile()
        assertNotNull(onScreen<LoginFragment>())
    }

    @Test
    fun j34_logOutEndsTheLocalSessionAndLeavesTheRegisterTab() {
        logInThroughTheApp(account(profile = "Leo Out"))
        // The register tab is selected first so the check below shows log-out moving away from it.
        activity.switchTab(R.id.register)
        idle()
        openProfile()
        DataBindingUtil.getBinding<FragmentProfileBinding>(onScreen<ProfileFragment>()!!.requireView())!!
            .toolbar.buttonProfile.performClick()
        idle()
        assertFalse(prefs().userActivity() > 0)
        // After log-out the selected tab is about.
        assertEquals(R.id.about, activity.getTabId())
        assertNull(onScreen<ProfileFragment>())
    }

    // ---------------------------------------------------------------- J35 J36 J37

    @Test
    fun j35_editProfileUpdatesTheDocumentAndTheEmail() {
        logInThroughTheApp(account(profile = "Eve Edit"))
        // openProfileMenu returns the popup's binding, whose edit entry opens the edit screen.
        openProfileMenu().edit.performClick()
        idle()
        val edit = DataBindingUtil.getBinding<FragmentEditProfileBinding>(onScreen<EditProfileFragment>()!!.requireView())!!
        val newEmail = "eve-${UUID.randomUUID()}@example.com"
        // with the name blank, the email's error still follows the email
        TextInputRowView.setMainText(edit.userDataLayout.root.childAt(1) as TextInputRowView, "")
        idle()
        edit.data!!.emailPrototype = "eve@"
        idle()
        val emailErrors = ArrayList<View>()
        // findViewsWithText collects every view whose text matches; exactly one means the email's
        // inline error shows once and nothing else uses that text.
        edit.root.findViewsWithText(emailErrors, activity.getString(R.string.invalid_email), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, emailErrors.size)
        TextInputRowView.setMainText(edit.userDataLayout.root.childAt(1) as TextInputRowView, "Eve Edited")
        // Row 14 of the user-data layout is the organization row, stored under "organization".
        TextInputRowView.setMainText(edit.userDataLayout.root.childAt(14) as TextInputRowView, "Clinic Two")
        // The new email is set on the bound data directly rather than typed.
        edit.data!!.emailPrototype = newEmail
        edit.buttonSubmit.performClick()
        idle()

        val stored = users.document(auth.currentUser!!.uid).get().result.data!!
        assertEquals("Eve Edited", stored["fullName"])
        assertEquals("Clinic Two", stored["organization"])
        assertEquals("Eve Edited", prefs().getUser()?.fullName)
        // The Firebase account's address changes along with the document.
        assertEquals(newEmail, auth.currentUser!!.email)
        assertNull(onScreen<EditProfileFragment>())
    }

    @Test
    fun j35_countryPickedAfterTheScreenTurnsIsApplied() {
        // The account's profile was stored with country "PH", so a different country afterwards
        // shows the pick took effect.
        logInThroughTheApp(account(profile = "Tia Turn"))
        openProfileMenu().edit.performClick()
        idle()
        pickCountry(DataBindingUtil.getBinding<FragmentEditProfileBinding>(onScreen<EditProfileFragment>()!!.requireView())!!
            .userDataLayout, turnScreen = true)
        val edit = DataBindingUtil.getBinding<FragmentEditProfileBinding>(onScreen<EditProfileFragment>()!!.requireView())!!
        // The form is bound again after the recreate, since the earlier binding belongs to the old
        // view.
        val first = edit.data!!.country
        assertNotEquals("PH", first?.id)
        pickCountry(edit.userDataLayout, position = 1)
        assertNotEquals(first, edit.data!!.country)
    }

    @Test
    fun j36_changePasswordReauthenticatesAndSetsTheNewOne() {
        val email = account(profile = "Carl Change")
        logInThroughTheApp(email)
        openProfileMenu().changePwd.performClick()
        idle()
        val form = FragmentChangePasswordBinding.bind(onScreen<ChangePasswordFragment>()!!.requireView())
        // Sets the three fields without submitting; the inline errors react to the text alone.
        fun type(current: String, new: String, confirm: String) {
            form.passwordCurrent.setText(current)
            form.passwordNew.setText(new)
            form.passwordConfirm.setText(confirm)
        }

        // Inline errors: blank current, short or unchanged new, mismatched confirmation.
        type("", "", "")
        assertEquals(View.VISIBLE, form.passwordCurrentError.visibility)
        // "short" is too short for a new password; reusing the current one gets a different error.
        type("secret-pass", "short", "")
        assertEquals(activity.getString(R.string.change_pwd_new_short_error), form.passwordNewError.text)
        type("secret-pass", "secret-pass", "")
        assertEquals(activity.getString(R.string.change_pwd_new_old_error), form.passwordNewError.text)
        // The confirmation differs by one missing character and gets the mismatch error.
        type("secret-pass", "brand-new-pass", "brand-new-pas")
        assertEquals(activity.getString(R.string.change_pwd_confirm_mismatch), form.passwordConfirmError.text)

        // A wrong current password shows its message.
        type("wrong-pass", "brand-new-pass", "brand-new-pass")
        form.buttonSubmit.performClick()
        idle()
        // A wrong current password fails the reauthentication and is shown as a snackbar, not an
        // alert.
        assertSnackbar(onScreen<ChangePasswordFragment>()!!, R.string.auth_error_code_wrong_password)

        type("secret-pass", "brand-new-pass", "brand-new-pass")
        form.buttonSubmit.performClick()
        idle()
        assertNull(onScreen<ChangePasswordFragment>())
        // isSuccessful is read without waiting, so this check depends on the sign-in task being
        // complete when the call returns.
        auth.signOut()
        assertTrue(auth.signInWithEmailAndPassword(email, "brand-new-pass").isSuccessful)
    }

    @Test
    fun j36_leavingBeforeTheAnswersKeepsTheAppRunning() {
        val email = account(profile = "Cleo Gone")
        logInThroughTheApp(email)
        // Closed while the reauthentication is pending, then while the password update is pending.
        for (later in listOf(false, true)) {
            openProfileMenu().changePwd.performClick()
            idle()
            val screen = onScreen<ChangePasswordFragment>()!!
            FragmentChangePasswordBinding.bind(screen.requireView()).apply {
                passwordCurrent.setText("secret-pass")
                passwordNew.setText("brand-new-pass")
                passwordConfirm.setText("brand-new-pass")
                buttonSubmit.performClick()
            }
            if (later) leaveNext(screen) else leaveNow(screen)
            idle()
            assertNull(onScreen<ChangePasswordFragment>())
            // Closes the profile too, so the next round's openProfileMenu opens it afresh from the
            // tab's toolbar.
            leaveNow(onScreen<ProfileFragment>()!!)
        }
        // Signing in with the new password after both rounds shows the change went through
        // although its screen was gone.
        assertTrue(auth.signInWithEmailAndPassword(email, "brand-new-pass").isSuccessful)
    }

    @Test
    fun j37_deleteAccountRemovesProfileAndAccount() {
        val email = account(profile = "Dora Delete")
        logInThroughTheApp(email)
        val uid = auth.currentUser!!.uid
        openProfileMenu().delete.performClick()
        idle()
        val confirm = FragmentDeleteProfileBinding.bind(onScreen<DeleteProfileFragment>()!!.requireView())

        // Offline the account stays.
        NetworkUtils.setOnline(false)
        confirm.buttonDelete.performClick()
        idle()
        assertSnackbar(onScreen<DeleteProfileFragment>()!!, R.string.offline_error)
        NetworkUtils.setOnline(true)

        confirm.buttonDelete.performClick()
        idle()
        // Null data means the profile document no longer exists.
        assertNull(users.document(uid).get().result.data)
        assertNull(auth.currentUser)
        // The old password no longer signs in because the account itself is gone.
        assertFalse(auth.signInWithEmailAndPassword(email, "secret-pass").isSuccessful)
        assertNull(onScreen<ProfileFragment>())
        assertNull(onScreen<DeleteProfileFragment>())
    }

    @Test
    fun j37_leavingWhileTheDeleteFailsKeepsTheAppRunning() {
        logInThroughTheApp(account(profile = "Dan Stay"))
        openProfileMenu().delete.performClick()
        idle()
        // The disabled user makes the delete request fail; the screen is popped before that
        // failure is handled.
        auth.setUserDisabled(auth.currentUser!!.uid, true)
        val screen = onScreen<DeleteProfileFragment>()!!
        FragmentDeleteProfileBinding.bind(screen.requireView()).buttonDelete.performClick()
        leaveNow(screen)
        idle()
        assertNull(onScreen<DeleteProfileFragment>())
    }

    // ---------------------------------------------------------------- helpers

    /** A password account ("secret-pass"), with a profile document when a name is given; signed out. */
    private fun account(profile: String? = null): String {
        // Random addresses keep accounts from clashing across tests that share the auth instance.
        val email = "user-${UUID.randomUUID()}@example.com"
        // Creating the account also signs it in, which is why currentUser gives its uid on the
        // next line.
        auth.createUserWithEmailAndPassword(email, "secret-pass")
        val uid = auth.currentUser!!.uid
        if (profile != null) {
            // Profiles made here all use country "PH" and phone "5550000"; only the name varies.
            users.document(uid).set(UserData(uid, profile, "PH", "5550000").toCreateMap())
        }
        // Signed out so the test goes through the app's own log-in.
        auth.signOut()
        return email
    }

    /** Starts the app and taps the toolbar's profile button on the Resources tab. */
    private fun openLogin() {
        // Each call starts a new activity, so every openLogin begins from a fresh app on its first
        // screen.
        activity = TestApp.start()
        // The Resources tab's screen has the toolbar profile button that openProfile taps.
        activity.findViewById<View>(R.id.resources)!!.performClick()
        idle()
        openProfile()
    }

    private fun logIn(email: String, password: String) {
        // Clears earlier dialogs so checks after this attempt see only what it raised.
        ShadowAlertDialog.reset()
        val login = FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView())
        login.input.inputLogin.setText(email)
        login.input.inputPassword.setText(password)
        login.input.buttonLogin.performClick()
        idle()
    }

    private fun logInThroughTheApp(email: String) {
        // Every log-in in these tests uses the password that account() sets.
        openLogin()
        logIn(email, "secret-pass")
    }

    private fun openSignUpChoice() {
        openLogin()
        // The register link opens the sign-up choice screen.
        FragmentLoginBinding.bind(onScreen<LoginFragment>()!!.requireView()).register.performClick()
        idle()
    }

    private fun startRegistration(email: String) {
        openSignUpChoice()
        val choice = FragmentSignUpChoiceBinding.bind(onScreen<SignUpChoiceFragment>()!!.requireView()).input
        choice.inputLogin.setText(email)
        choice.inputPassword.setText("secret-pass")
        // With a valid address and an eight-or-more character password this leads to the sign-up
        // form.
        choice.buttonLogin.performClick()
        idle()
    }

    private fun fillForm(form: LayoutUserDataBinding, name: String, phone: String) {
        // Row 1 of the user-data layout is the name; the phone has its own bound input.
        TextInputRowView.setMainText(form.root.childAt(1) as TextInputRowView, name)
        PhoneInputRowView.setMainText(form.phoneInput, phone)
    }

    private fun pickCountry(form: LayoutUserDataBinding, turnScreen: Boolean = false, position: Int = 0) {
        // The country picker is reached by position in the user-data layout: child 10, its child
        // 0, then that view's child 1.
        form.root.childAt(10).childAt(0).childAt(1).performClick()
        idle()
        if (turnScreen) {
            // The controller recreates the activity as a configuration change would; the field is
            // reassigned so onScreen reads the new activity.
            activity = TestApp.controller.recreate().get()
            idle()
        }
        val countries = onScreen<CountriesFragment>()!!
        // The list is laid out before the tap, since its items exist only after layout.
        clickListItem(countries.requireView(), position)
        // The pick only takes effect through the select button.
        countries.requireView().findViewById<View>(R.id.button_select)!!.performClick()
        idle()
    }

    private fun agree(form: FragmentSignUpBinding) {
        // The agreement row is child 1 of the parent of the user-data layout.
        tick((form.userDataLayout.root.parent as View).childAt(1))
    }

    private fun openProfile() {
        // Taps the profile button of whatever screen is on top; it opens the login or the profile
        // depending on the session.
        TestApp.screen(activity).requireView().findViewById<View>(R.id.button_profile)!!.performClick()
        idle()
    }

    private fun openProfileMenu(): PopupProfileBinding {
        openProfile()
        DataBindingUtil.getBinding<FragmentProfileBinding>(onScreen<ProfileFragment>()!!.requireView())!!
            .buttonUserMore.performClick()
        idle()
        // The popup is its own window, outside the activity's views, so it is found in the latest
        // added window and bound from the parent of its edit entry.
        return PopupProfileBinding.bind(latestWindow().findViewById<View>(R.id.edit)!!.parent as View)
    }

    private fun deliverResult(resultCode: Int, data: Intent) {
        // nextStartedActivityForResult removes the started intent from the queue; receiveResult
        // answers it as if that activity had returned.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        idle()
    }

    /**
     * The account expires one hour after now, in seconds: currentTimeMillis divided by 1000, plus
     * 3600.
     */
    private fun googleAccount(idToken: String): GoogleSignInAccount =
        GoogleSignInAccount.zaa("id-$idToken", idToken, null, null, null, null, null,
            System.currentTimeMillis() / 1000 + 3600, "obf-$idToken", emptySet<com.google.android.gms.common.api.Scope>())

    /** The latest alert says message (or, with a detail, is titled message and says the detail); it is closed. */
    private fun assertAlert(message: Int, detail: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull("no alert", dialog)
        if (detail == null) {
            // Without a detail only the message is compared; the title is not checked.
            assertEquals(activity.getString(message), shadowOf(dialog).message.toString())
        } else {
            assertEquals(activity.getString(message), shadowOf(dialog).title.toString())
            assertEquals(detail, shadowOf(dialog).message.toString())
        }
        // Dismissing and resetting leaves no latest dialog, so later null checks see only new
        // alerts.
        dialog.dismiss()
        ShadowAlertDialog.reset()
    }

    private fun assertSnackbar(fragment: Fragment, message: Int) {
        // Drains the looper first so a snackbar posted by the last step is shown.
        idle()
        // Searching from the window root covers views outside the fragment's own view.
        val text = fragment.requireView().rootView
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(message), text?.text?.toString())
    }

    /** Leaves the screen at once, as its back button does, while a request's listener still waits. */
    private fun leaveNow(fragment: Fragment) {
        // executePendingTransactions makes the pop happen now, so the fragment is gone before any
        // waiting listener runs at the next idle().
        fragment.findNavController().popBackStack()
        fragment.parentFragmentManager.executePendingTransactions()
    }

    /** Leaves the screen once the listeners waiting now have run, before those they start. */
    private fun leaveNext(fragment: Fragment) = Handler(Looper.getMainLooper()).post { leaveNow(fragment) }

    /**
     * Returns null when the top screen is some other fragment type, so callers can assert a screen
     * closed.
     */
    private inline fun <reified T : Fragment> onScreen(): T? = TestApp.screen(activity) as? T
    /**
     * Runs every task due on the main looper, including any they queue.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun app() = RuntimeEnvironment.getApplication()
    /**
     * A new instance per call, so each check reads what is stored at that moment.
     */
    private fun prefs() = AppPreferences(app())
}

/**
 * Throws ClassCastException if the view is not a ViewGroup, and getChildAt gives null for an index
 * past the end.
 */
private fun View.childAt(index: Int): View = (this as ViewGroup).getChildAt(index)

/** Lays out the first list under root and taps the item at position, as a finger would. */
private fun clickListItem(root: View, position: Int) {
    // The first RecyclerView found depth-first, in child order, from root.
    val list = firstList(root)!!
    // Exact 720 by 1280 sizes make the list bind the view holders that fit; without the layout
    // findViewHolderForAdapterPosition finds none.
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 1280)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * Returns the view itself if it is a RecyclerView; otherwise it searches its children in order and
 * returns the first match, or null for a leaf.
 */
private fun firstList(view: View): RecyclerView? =
    view as? RecyclerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { firstList(it) }

/** The root view of the window added last (a popup's). */
@Suppress("UNCHECKED_CAST")
private fun latestWindow(): View {
    // Reads the private mViews list by reflection; its last entry is the root view of the window
    // added most recently.
    val global = WindowManagerGlobal.getInstance()
    return (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(global)
        as List<View>).last()
}

/** Taps a check-box row where its binding listens. */
private fun tick(row: View) = row.findViewById<View>(R.id.main_layout)!!.performClick()
