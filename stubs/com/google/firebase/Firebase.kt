// Stand-in for Firebase (com.google.firebase:firebase-common), not served here:
// the receiver of the Kotlin extensions (Firebase.analytics).
package com.google.firebase

object Firebase
