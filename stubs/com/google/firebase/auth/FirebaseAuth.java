// Stand-in for Firebase Auth (firebase-auth is not served here): a plain in-process sign-in service. Accounts are
// kept per process, by e-mail and password or by a Google/Facebook token, and calls fail with the exceptions and
// error codes of the real service (invalid e-mail, unknown user, wrong password, disabled user, e-mail in use,
// passwords under 6 characters).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private FirebaseAuth() {
    }

    /**
     * Unlike Firebase Auth, which needs an initialized default FirebaseApp first, this stub builds
     * its instance on first call.
     */
    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Creates a password account and signs it in. */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return attempt(() -> {
            synchronized (this) {
                checkEmail(email);
                if (findByEmail(email) != null) {
                    throw emailInUse();
                }
                checkPassword(password);
                Account account = new Account(newId(28), "password", email.toLowerCase(), password);
                accounts.put(account.uid, account);
                return signIn(account);
            }
        });
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return signInWithCredential(EmailAuthProvider.getCredential(email, password));
    }

    /**
     * An e-mail credential signs in its password account; a Google or Facebook token signs in the account of that
     * token, which the first sign-in creates.
     */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return attempt(() -> {
            synchronized (this) {
                Account account;
                if ("password".equals(credential.provider)) {
                    checkEmail(credential.email);
                    account = findByEmail(credential.email);
                    if (account == null) {
                        throw userNotFound();
                    }
                    checkPasswordOf(account, credential.secret);
                } else {
                    // Any non-empty token is accepted, and an unseen one creates an account.
                    // Firebase Auth instead checks the token with its provider.
                    if (credential.secret == null || credential.secret.isEmpty()) {
                        throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                                "The supplied auth credential is malformed or has expired.");
                    }
                    account = findByToken(credential.provider, credential.secret);
                    if (account == null) {
                        account = new Account(newId(28), credential.provider, null, credential.secret);
                        accounts.put(account.uid, account);
                    }
                }
                if (account.disabled) {
                    throw userDisabled();
                }
                return signIn(account);
            }
        });
    }

    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        // The address is only checked as well-formed and registered; no message is sent, unlike
        // Firebase Auth, which e-mails a reset link.
        return attempt(() -> {
            synchronized (this) {
                checkEmail(email);
                if (findByEmail(email) == null) {
                    throw userNotFound();
                }
                return null;
            }
        });
    }

    public void signOut() {
        setCurrentUser(null);
    }

    /** The listener hears the current state at once and then every sign-in and sign-out, on the main thread. */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        onMainThread(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in only, for tests: disables or enables an account, as a console administrator would. */
    public synchronized void setUserDisabled(@NonNull String uid, boolean disabled) {
        Account account = accounts.get(uid);
        if (account != null) {
            account.disabled = disabled;
        }
    }

    // Used by FirebaseUser.

    /** The live account of a user, or the reason it can no longer be used (which also signs it out). */
    Account account(String uid) throws FirebaseAuthInvalidUserException {
        FirebaseAuthInvalidUserException error;
        synchronized (this) {
            Account account = accounts.get(uid);
            if (account != null && !account.disabled) {
                return account;
            }
            error = account == null ? userNotFound() : userDisabled();
        }
        if (currentUser != null && currentUser.getUid().equals(uid)) {
            signOut();
        }
        throw error;
    }

    synchronized void delete(Account account) {
        accounts.remove(account.uid);
        if (currentUser != null && currentUser.getUid().equals(account.uid)) {
            signOut();
        }
    }

    synchronized Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    static void checkEmail(String email) throws FirebaseAuthInvalidCredentialsException {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
    }

    static void checkPassword(String password) throws FirebaseAuthWeakPasswordException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    static void checkPasswordOf(Account account, String password) throws FirebaseAuthInvalidCredentialsException {
        if (account.secret == null || !account.secret.equals(password)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
    }

    static FirebaseAuthUserCollisionException emailInUse() {
        return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
    }

    interface Operation<T> {
        T run() throws FirebaseAuthException;
    }

    /**
     * The operation runs on the caller's thread, and an already completed Task is returned.
     * Firebase Auth's calls go to its service and complete later.
     */
    static <T> Task<T> attempt(Operation<T> operation) {
        try {
            return Tasks.forResult(operation.run());
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static FirebaseAuthInvalidUserException userDisabled() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED",
                "The user account has been disabled by an administrator.");
    }

    private Account findByToken(String provider, String token) {
        for (Account account : accounts.values()) {
            if (account.provider.equals(provider) && token.equals(account.secret)) {
                return account;
            }
        }
        return null;
    }

    private AuthResult signIn(Account account) {
        if (currentUser == null || !currentUser.getUid().equals(account.uid)) {
            setCurrentUser(new FirebaseUser(this, account));
        }
        return new AuthResult();
    }

    private void setCurrentUser(FirebaseUser user) {
        synchronized (this) {
            if (currentUser == user) {
                return;
            }
            currentUser = user;
        }
        List<AuthStateListener> targets = new ArrayList<>(listeners);
        onMainThread(() -> {
            for (AuthStateListener listener : targets) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String newId(int length) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < length; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /** One account: a password account keeps its password as secret, a Google or Facebook one its token. */
    static final class Account {
        final String uid;
        final String provider;
        String email;
        String secret;
        boolean disabled;

        Account(String uid, String provider, String email, String secret) {
            this.uid = uid;
            this.provider = provider;
            this.email = email;
            this.secret = secret;
        }
    }
}
