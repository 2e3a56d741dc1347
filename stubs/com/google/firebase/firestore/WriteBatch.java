// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is not served here): keeps its writes until
// FirebaseFirestore.runBatch commits them together.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class WriteBatch {
    final List<Supplier<Task<Void>>> writes = new ArrayList<>();

    WriteBatch() {
    }

    @NonNull
    public WriteBatch set(@NonNull DocumentReference documentRef, @NonNull Object data) {
        // Unlike Firestore, which parses the data as soon as set or update is called, this stub
        // only queues the call, so the same data object is read later.
        writes.add(() -> documentRef.set(data));
        return this;
    }

    @NonNull
    public WriteBatch update(@NonNull DocumentReference documentRef, @NonNull Map<String, Object> data) {
        writes.add(() -> documentRef.update(data));
        return this;
    }

    @NonNull
    public WriteBatch update(@NonNull DocumentReference documentRef, @NonNull String field, Object value,
                             Object... moreFieldsAndValues) {
        writes.add(() -> documentRef.update(field, value, moreFieldsAndValues));
        return this;
    }

    public interface Function {
        void apply(@NonNull WriteBatch batch);
    }
}
