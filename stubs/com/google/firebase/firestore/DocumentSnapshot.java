// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore is not served here): one document as read,
// or its absence.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** The stored fields (dates as Timestamp), or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : Values.copy(data);
    }

    /** The document mapped onto a new valueType object, or null when the document does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType, path.substring(path.lastIndexOf('/') + 1));
    }
}
