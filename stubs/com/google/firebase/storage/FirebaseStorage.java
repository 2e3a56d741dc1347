// Stand-in for Firebase Storage (firebase-storage is not served here): the bucket is a folder in the app's private
// files dir ("firebase-storage"), found through the served FirebaseApp's application context.
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseApp;
import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    @NonNull
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseStorage(new File(filesDir, "firebase-storage"));
        }
        return instance;
    }

    @NonNull
    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
