/*
 * Builds the app lock lists on the App object by querying the package manager for activities and
 * reading stored lock rows from the Room database. load clears all four lists first, so each call
 * rebuilds them. Every resolved app except this one goes into foregroundListeners and also into
 * either backgroundListeners (a stored row matches it) or stopListeners (none does). A second
 * activity query adds any package not already collected to resumeListeners. It then switches to
 * the main dispatcher to sync the lock service and reset initStarted.
 */
package app.lock.loader

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build

import androidx.room.RoomSQLiteQuery
import androidx.work.import__2

import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

import Coroutines.CoroutineLauncher

import app.util2.MediaUtils
import androidx.room.util.CursorUtil as CursorUtils
import androidx.room.util.DBUtil

import kotlinx.coroutines.Dispatchers

class AppListLoader(private val app: App) {

    @SuppressLint("QueryPermissionsNeeded")
    suspend fun load() {
        // Clearing first keeps a repeated load from appending duplicates to lists left over from
        // an earlier call.
        app.foregroundListeners.clear()
        app.backgroundListeners.clear()
        app.stopListeners.clear()
        app.resumeListeners.clear()

        val intent = Intent()
        intent.addCategory(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        intent.setAction(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        val packageManager = app.packageManager
        // Both version branches make the same call, and a missing package manager yields no apps
        // instead of failing.
        val installerList: List<ResolveInfo> = if (packageManager == null) {
            emptyList()
        } else if (Build.VERSION.SDK_INT >= 30) {
            packageManager.queryIntentActivities(intent, 8192)
        } else {
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, 8192)
        }

        // Rows stored in the database; their packages are the locked ones
        val dao = MediaUtils.getFavoriteDao(app)
        import__2.catch__3(byteArrayOf(), byteArrayOf())
        val query = RoomSQLiteQuery.acquire(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
        val database = dao.database
        // The rows are read synchronously on the calling coroutine's thread, so Room first checks
        // that no suspending transaction is active here.
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        // The finally block closes the cursor and releases the query even when reading a row
        // throws.
        val appLockDatas: List<AppLockData> = try {
            val packageNameIndex = CursorUtils.getColumnIndex(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val customNameIndex = CursorUtils.getColumnIndex(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val typeIndex = CursorUtils.getColumnIndex(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val lockedIndex = CursorUtils.getColumnIndex(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val result = ArrayList<AppLockData>(cursor.count)
            while (cursor.moveToNext()) {
                val packageName = if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex)
                val customName = if (cursor.isNull(customNameIndex)) null else cursor.getString(customNameIndex)
                val type = cursor.getInt(typeIndex)
                val locked = cursor.getInt(lockedIndex) != 0
                // A row with a null package makes this throw, and the exception ends the whole
                // load.
                result.add(AppLockData(packageName!!, customName, type, locked))
            }
            result
        } finally {
            cursor.close()
            query.release()
        }

        for (resolveInfo in installerList) {
            val packageName = resolveInfo.activityInfo.packageName
            // The app's own package is never listed, so it cannot lock itself.
            if (packageName == app.packageName) continue

            // Without a package manager the label falls back to an empty string.
            val label = if (app.packageManager == null) {
                ""
            } else {
                resolveInfo.activityInfo.applicationInfo.loadLabel(app.packageManager!!).toString()
            }
            val type = run {
                val appInfo = resolveInfo.activityInfo
                val packageInfo = appInfo.packageName
                // Bit 1 of the flags is the system-app flag. For example, a system package in
                // openAdStore gets type 3, and one absent from sessionStore gets type 1. Every
                // other package, including every non-system one, gets type 4.
                val isSystemApp = (appInfo.applicationInfo.flags and 1) != 0
                val type = if (isSystemApp) {
                    if (app.openAdStore.contains(packageInfo)) {
                        3
                    } else if (!app.sessionStore.contains(packageInfo)) {
                        1
                    } else {
                        4
                    }
                } else {
                    4
                }
                type
            }
            val data = AppLockData(packageName!!).apply {
                appName = label
                this.type = type
                isLocked = false
                iconDrawable = app.getAppIcon(app, packageName)
                // A package counts as locked if any stored row has the same package name, whatever
                // that row's locked value is.
                for (appLockData in appLockDatas) {
                    if (packageName == appLockData.packageName) {
                        isLocked = true
                        break
                    }
                }
                // Each listed app lands in exactly one of these two lists, so together they
                // partition foregroundListeners.
                if (isLocked) {
                    app.backgroundListeners.add(this)
                } else {
                    app.stopListeners.add(this)
                }
            }
            app.foregroundListeners.add(data)
        }

        val packageManager2 = app.packageManager
        val intent2 = Intent(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        intent2.addCategory(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val resolveInfos = ArrayList<ResolveInfo>()
        for (resolveInfo in packageManager2.queryIntentActivities(intent2, 65536)) {
            resolveInfos.add(resolveInfo!!)
        }
        // Packages not already collected by the first query
        for (resolveInfo in resolveInfos) {
            val packageName = resolveInfo.activityInfo.packageName
            var alreadyListed = false
            // The loop doesn't stop at a match, but the result is the same; it just scans the rest
            // of the list.
            for (appLockData in app.foregroundListeners) {
                if (packageName == appLockData.packageName) {
                    alreadyListed = true
                }
            }
            if (!alreadyListed) {
                app.resumeListeners.add(AppLockData(packageName!!))
            }
        }
        // The sync and the initStarted reset run on the main thread, and only after all four lists
        // are complete.
        CoroutineLauncher.withContext(Dispatchers.Main) {
            GalleryLockService.syncLockService(app)
            app.initStarted = false
        }
    }
}
