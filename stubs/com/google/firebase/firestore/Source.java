// Stand-in for Cloud Firestore's Source (firebase-firestore is not served here). The stand-in store lives in
// this process, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
