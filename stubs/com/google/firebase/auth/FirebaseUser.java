// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served here): a signed-in account of the
// in-process FirebaseAuth stand-in. Its calls fail with FirebaseAuthInvalidUserException once the account is
// deleted or disabled.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.List;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String providerId;
    private String email;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.uid = account.uid;
        this.providerId = account.provider;
        this.email = account.email;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @NonNull
    public List<? extends UserInfo> getProviderData() {
        // The list holds one entry, for the account's own provider, whereas Firebase's provider
        // data can list several providers linked to one user.
        UserInfo provider = () -> providerId;
        return Collections.singletonList(provider);
    }

    /** Refreshes the profile; fails when the account has been deleted or disabled. */
    @NonNull
    public Task<Void> reload() {
        return FirebaseAuth.attempt(() -> {
            email = auth.account(uid).email;
            return null;
        });
    }

    /** Checks the credential against this user's own account. */
    @NonNull
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
        return FirebaseAuth.attempt(() -> {
            synchronized (auth) {
                FirebaseAuth.Account account = auth.account(uid);
                boolean sameAccount = credential.provider.equals(account.provider) && ("password".equals(account.provider)
                        ? account.email.equalsIgnoreCase(credential.email)
                        : account.secret.equals(credential.secret));
                if (!sameAccount) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                if ("password".equals(account.provider)) {
                    FirebaseAuth.checkPasswordOf(account, credential.secret);
                }
                return null;
            }
        });
    }

    @NonNull
    public Task<Void> updatePassword(@NonNull String password) {
        // Nothing in this call checks how recent the last sign-in was, and neither does
        // updateEmail or delete, whereas Firebase can fail all three with
        // FirebaseAuthRecentLoginRequiredException.
        return FirebaseAuth.attempt(() -> {
            synchronized (auth) {
                FirebaseAuth.Account account = auth.account(uid);
                FirebaseAuth.checkPassword(password);
                account.secret = password;
                return null;
            }
        });
    }

    @NonNull
    public Task<Void> updateEmail(@NonNull String newEmail) {
        return FirebaseAuth.attempt(() -> {
            synchronized (auth) {
                FirebaseAuth.Account account = auth.account(uid);
                FirebaseAuth.checkEmail(newEmail);
                FirebaseAuth.Account owner = auth.findByEmail(newEmail);
                if (owner != null && owner != account) {
                    throw FirebaseAuth.emailInUse();
                }
                account.email = newEmail.toLowerCase();
                email = account.email;
                return null;
            }
        });
    }

    /** Deletes the account and, when it is the current user, signs it out. */
    @NonNull
    public Task<Void> delete() {
        return FirebaseAuth.attempt(() -> {
            auth.delete(auth.account(uid));
            return null;
        });
    }
}
