// Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served here): a provider id with an e-mail
// and password, or with the provider's token.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String secret;

    AuthCredential(String provider, String email, String secret) {
        this.provider = provider;
        this.email = email;
        this.secret = secret;
    }
}
