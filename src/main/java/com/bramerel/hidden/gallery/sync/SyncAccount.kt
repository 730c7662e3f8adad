package com.bramerel.hidden.gallery.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import com.bramerel.hidden.gallery.R

/**
 * The account that GallerySyncService's adapter runs under, and its periodic sync: the system wakes the
 * clean-up reminder (CleanUpSyncAdapter) once an hour; the adapter itself picks the time windows.
 * Type and authority are those of res/xml/authenticator.xml and syncadapter.xml.
 */
object SyncAccount {
    const val ACCOUNT_TYPE = "com.bramerel.hidden.gallery.account"
    const val AUTHORITY = "com.bramerel.hidden.gallery.provider"
    const val SYNC_INTERVAL_SECONDS = 60L * 60L

    fun register(context: Context) {
        val account = Account(context.getString(R.string.app_name), ACCOUNT_TYPE)
        AccountManager.get(context).addAccountExplicitly(account, null, null)
        ContentResolver.setIsSyncable(account, AUTHORITY, 1)
        ContentResolver.setSyncAutomatically(account, AUTHORITY, true)
        ContentResolver.addPeriodicSync(account, AUTHORITY, Bundle.EMPTY, SYNC_INTERVAL_SECONDS)
    }
}
