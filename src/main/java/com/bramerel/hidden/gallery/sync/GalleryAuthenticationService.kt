package com.bramerel.hidden.gallery.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth.StubAuthenticator

class GalleryAuthenticationService : Service() {
    // Instance field that stores the authenticator object
    private var authenticator: StubAuthenticator? = null

    override fun onCreate() {
        super.onCreate()
        // Create a new authenticator object
        authenticator = StubAuthenticator(this)
    }

    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    override fun onBind(intent: Intent?): IBinder {
        return authenticator!!.iBinder
    }
}
