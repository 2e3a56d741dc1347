package com.google.firebase.firestore

/** Tests' reset of the Firestore stand-in (it keeps its documents for the whole process): empties one collection. */
fun FirebaseFirestore.clear(collection: String) = list(collection).forEach { remove(it.key) }
