// Stand-in for Cloud Functions' HttpsCallableResult (firebase-functions is not served here); the app never reads
// the result's data.
package com.google.firebase.functions;

public class HttpsCallableResult {
    HttpsCallableResult() {
    }
}
