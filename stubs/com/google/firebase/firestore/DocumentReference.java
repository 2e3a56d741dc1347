// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served here): reads and writes one
// document of the in-process store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, firestore.read(path)));
    }

    /** Replaces the whole document. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        try {
            firestore.write(path, Values.toMap(data));
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Replaces the given fields of an existing document; fails when the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            try {
                current.putAll(Values.toMap(data));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
            firestore.write(path, current);
            return Tasks.forResult(null);
        }
    }

    @NonNull
    public Task<Void> update(@NonNull String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(): fields and values must pair up");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Deleting a document that does not exist succeeds too. */
    @NonNull
    public Task<Void> delete() {
        firestore.remove(path);
        return Tasks.forResult(null);
    }
}
