package androidx.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Plays the system's biometric prompt in tests: it answers the prompt the activity shows, through its callback. */
public final class BiometricHost {
    private BiometricHost() {
    }

    public static void succeed(FragmentActivity activity) {
        callback(activity).onAuthenticationSucceeded(new android.hardware.biometrics.BiometricPrompt.AuthenticationResult(
                null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }

    public static void fail(FragmentActivity activity, String message) {
        callback(activity).onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, message);
    }

    private static android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(BiometricViewModel.class)
                .getAuthenticationCallbackProvider().getBiometricCallback();
    }
}
