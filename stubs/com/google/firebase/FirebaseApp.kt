// Stand-in for firebase-common's FirebaseApp (firebase-common is not served): the one default
// app the Firebase clients (here the Firestore stand-in) belong to.
package com.google.firebase

/** The default Firebase app; the screens hold it before they reach the chat backend. */
class FirebaseApp private constructor(val name: String) {

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val instance = FirebaseApp(DEFAULT_APP_NAME)

        @JvmStatic
        fun getInstance(): FirebaseApp = instance
    }
}
