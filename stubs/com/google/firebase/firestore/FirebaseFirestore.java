// Stand-in for Cloud Firestore (firebase-firestore is not served here): an in-process document store.
// Documents are kept per process as maps of Firestore values under their path ("collection/id").
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function, then commits the batch's writes together: when one fails, none of them stays. */
    @NonNull
    public Task<Void> runBatch(@NonNull WriteBatch.Function batchFunction) {
        WriteBatch batch = new WriteBatch();
        try {
            batchFunction.apply(batch);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            Map<String, Map<String, Object>> before = new LinkedHashMap<>(documents);
            for (java.util.function.Supplier<Task<Void>> write : batch.writes) {
                Task<Void> written = write.get();
                if (!written.isSuccessful()) {
                    documents.clear();
                    documents.putAll(before);
                    return written;
                }
            }
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    // Store access for the references and queries of this package.

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copy(data);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, Values.copy(data));
    }

    synchronized boolean remove(String path) {
        return documents.remove(path) != null;
    }

    /** The documents directly inside a collection, as path and data pairs in insertion order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> list(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> result = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                result.add(new java.util.AbstractMap.SimpleEntry<>(path, Values.copy(entry.getValue())));
            }
        }
        return result;
    }
}
