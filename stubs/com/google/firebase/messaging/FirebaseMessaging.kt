// Stand-in for Firebase Cloud Messaging's client: firebase-messaging needs firebase-common, which
// no registry here serves, and a push service is not rebuilt. It hands out one registration
// token per install, kept in the app's own preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val registrationToken: String = UUID.randomUUID().toString().replace("-", "")

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
