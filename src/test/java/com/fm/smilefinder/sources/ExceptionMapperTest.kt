/*
 * Checks that ExceptionMapper turns an Auth weak-password exception into the app's own
 * weak-password string.
 */
package com.fm.smilefinder.sources

import com.fm.smilefinder.R
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messages that the account jobs (J27–J37) show for Auth's errors. */
@RunWith(RobolectricTestRunner::class)
class ExceptionMapperTest {
    @Test
    fun aWeakPasswordHasItsOwnMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Built directly from an error code and Auth's message; the mapped text must be the string
        // resource, not this message.
        val weak = FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid.")
        assertEquals(app.getString(R.string.auth_error_code_weak_password), ExceptionMapper.mapException(app, weak))
    }
}
