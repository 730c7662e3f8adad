// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served here:
// events are accepted and go nowhere.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    fun logEvent(name: String, params: Bundle?) {
    }
}

private val instance = FirebaseAnalytics()

/** The app's analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = instance
