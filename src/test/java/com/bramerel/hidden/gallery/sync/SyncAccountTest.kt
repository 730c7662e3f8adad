/*
 * Relies on the application's onCreate, which Robolectric runs before the test. It must have added
 * one account of SyncAccount.ACCOUNT_TYPE, turned on automatic sync for SyncAccount.AUTHORITY and
 * scheduled exactly one periodic sync.
 */
package com.bramerel.hidden.gallery.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 19: the app registers its sync account and an hourly sync, which wakes the clean-up reminder adapter. */
@RunWith(RobolectricTestRunner::class)
class SyncAccountTest {

    @Test
    fun appStartRegistersTheAccountAndAnHourlySync() {
        val app = RuntimeEnvironment.getApplication() // App.onCreate has run
        val accounts = AccountManager.get(app).getAccountsByType(SyncAccount.ACCOUNT_TYPE)
        // Exactly one: registering the account again on start would make this count 2 and fail.
        assertEquals(1, accounts.size)
        val account: Account = accounts[0]
        assertTrue(ContentResolver.getSyncAutomatically(account, SyncAccount.AUTHORITY))
        val syncs = ContentResolver.getPeriodicSyncs(account, SyncAccount.AUTHORITY)
        assertEquals(1, syncs.size)
        // Periodic sync periods are in seconds, so 3600 is one hour.
        assertEquals(3600L, syncs[0].period)
    }
}
