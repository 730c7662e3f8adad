/*
 * Serves system sync binds with a single CleanUpSyncAdapter built from the application context in
 * onCreate.
 */
package com.bramerel.hidden.gallery.sync

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth.CleanUpSyncAdapter

class GallerySyncService : Service() {
    private lateinit var syncAdapter: CleanUpSyncAdapter
    private val sSyncAdapterLock = Any()

    override fun onCreate() {
        // The adapter is created under a lock and only when not yet initialized, so a repeat
        // onCreate keeps the first one.
        synchronized(sSyncAdapterLock) {
            if (!::syncAdapter.isInitialized) {
                syncAdapter = CleanUpSyncAdapter(applicationContext)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Android calls onCreate before onBind, so syncAdapter is initialized by the time this is
        // read.
        return syncAdapter.syncAdapterBinder
    }
}
