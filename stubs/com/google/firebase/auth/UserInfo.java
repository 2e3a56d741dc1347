// Stand-in for Firebase Auth's UserInfo (firebase-auth is not served here): a provider linked to a user.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public interface UserInfo {
    @NonNull
    String getProviderId();
}
