// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served here): an object path in the
// local bucket folder of the FirebaseStorage stand-in.
package com.google.firebase.storage;

import android.net.Uri;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    /** The reference at a path below this one; empty segments are dropped, as in Storage paths. */
    @NonNull
    public StorageReference child(@NonNull String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(root, joined.toString());
    }

    /** Deletes the stored object; fails when there is none. */
    @NonNull
    public Task<Void> delete() {
        File file = getFile();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        if (!file.delete()) {
            return Tasks.forException(new IOException("Could not delete object at location: " + path));
        }
        return Tasks.forResult(null);
    }

    /** Stores the bytes at uri as this object, replacing any earlier one. */
    @NonNull
    public Task<Void> putFile(@NonNull Uri uri) {
        File file = getFile();
        file.getParentFile().mkdirs();
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return Tasks.forResult(null);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return Tasks.forException(e);
        }
    }

    /** The local file that holds this object. */
    File getFile() {
        return new File(root, path);
    }
}
