// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore is not served here): the documents a query matched.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> valueType) {
        List<T> result = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            result.add(document.toObject(valueType));
        }
        return result;
    }
}
