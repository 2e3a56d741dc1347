/*
 * Exposes the signed-in Firebase user as LiveData and listens to auth changes only while observed.
 * Firebase calls the listener on registration, and lastUid filters repeats, so only a change of
 * uid emits, including sign-out to null. A signed-out start emits nothing.
 */
package com.fm.smilefinder.utils

import androidx.lifecycle.LiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class FirebaseAuthLiveData(private val auth: FirebaseAuth) : LiveData<FirebaseUser?>(),
    FirebaseAuth.AuthStateListener {

    private var lastUid: String? = null

    override fun onActive() {
        super.onActive()
        auth.addAuthStateListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        auth.removeAuthStateListener(this)
    }

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        // Only emit when the signed-in user actually changes
        if (lastUid != auth.currentUser?.uid) {
            lastUid = auth.currentUser?.uid
            value = auth.currentUser
        }
    }
}
