// Stand-in for Cloud Functions' HttpsCallableReference (firebase-functions is not served here).
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    @NonNull
    public Task<HttpsCallableResult> call(@Nullable Object data) {
        functions.record(new FirebaseFunctions.Call(name, data));
        // Succeeds at once with an empty result, whereas Cloud Functions sends the data to the
        // server and can fail.
        return Tasks.forResult(new HttpsCallableResult());
    }
}
