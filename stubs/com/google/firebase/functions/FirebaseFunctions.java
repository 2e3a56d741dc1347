// Stand-in for Cloud Functions for Firebase (firebase-functions is not served here): the functions run on a server
// that can't be had, so a call is accepted, kept in getCalls() for tests to see, and answered successfully.
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class FirebaseFunctions {
    private static FirebaseFunctions instance;

    private final List<Call> calls = new ArrayList<>();

    private FirebaseFunctions() {
    }

    @NonNull
    public static synchronized FirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new FirebaseFunctions();
        }
        return instance;
    }

    @NonNull
    public HttpsCallableReference getHttpsCallable(@NonNull String name) {
        return new HttpsCallableReference(this, name);
    }

    /** Stand-in only: the calls made so far, oldest first. */
    @NonNull
    public synchronized List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    synchronized void record(Call call) {
        calls.add(call);
    }

    /** One call: the function's name and the data it was given. */
    public static final class Call {
        public final String name;
        public final Object data;

        Call(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }
}
