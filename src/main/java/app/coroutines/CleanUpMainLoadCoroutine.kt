/*
 * Reads one long value from the backup database with a raw Room query and hands it, together with
 * the activity and the event helper, to cleanUpStatusLambda on the main thread. The query runs on
 * whatever dispatcher launched this block, and only the final hand-off switches to
 * Dispatchers.Main.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import app.analytics.ActivityEvent
import androidx.room.util.DBUtil
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanUpMainLoadCoroutine(
    private val activity: CleanUpMainActivity,
    private val helper: ActivityEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = MediaUtils.getBackupDao(activity)
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        // Acquires a pooled query with zero bind arguments. It must be released after use, which
        // the finally block does even when reading throws.
        val query = RoomSQLiteQuery.acquire(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            0
        )
        val supportDb = dao.database
        // Room requires that this direct query not run inside a suspending transaction.
        supportDb.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(supportDb, query, false)
        // Single nullable long column; a missing or null value counts as 0
        var fileSize: Long? = null
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                fileSize = cursor.getLong(0)
            }
        } finally {
            cursor.close()
            query.release()
        }
        // For example, an empty result or a SQL NULL both give 0.
        val size = fileSize ?: 0L
        withContext(
            Dispatchers.Main,
            { cleanUpStatusLambda(size, activity, helper) }
        )
    }
}
