// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), not served here:
// no installation is ever registered, so deleting it has nothing to do.
package com.google.firebase.installations

class FirebaseInstallations {
    /** Deletes this app's installation: none exists, so there is no pending work to hand back. */
    fun delete(): Any? = null
}
