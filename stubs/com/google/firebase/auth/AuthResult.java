// Stand-in for Firebase Auth's AuthResult (firebase-auth is not served here): the result of a successful sign-in;
// the app reads the signed-in user from FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
