// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is not served here). The app's batch functions
// write through the references directly, so the batch itself carries no writes.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class WriteBatch {
    WriteBatch() {
    }

    public interface Function {
        void apply(@NonNull WriteBatch batch);
    }
}
