/*
 * Fills CleanUpDetailActivity.items according to activity.filterType, between a refresh step and a
 * view update that both run on the main dispatcher. For one filter value it reads rows from the
 * backup database through a raw Room query, deletes rows whose file is gone, groups the rest by
 * groupId and appends a title plus the sorted members for each group of two or more. The other two
 * filter values hand the work to loadItemsByUpdateDate or loadItemsByCreateDate. If no filter
 * value matches, only the refresh and the update run.
 */
package app.coroutines

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.models.CleanUpDetailTitleData
import com.bramerel.hidden.gallery.models.SimilarImagesData
import androidx.room.util.DBUtil
import app.util2.MediaUtils
import app.ui.actions.SortComparator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanUpDetailLoader(
    val activity: CleanUpDetailActivity
) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.Main) { CleanUpDetailRefreshCoroutine(activity).invoke(this) }
        if (activity.filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        ) {
            val dao = MediaUtils.getBackupDao(activity)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            val query = RoomSQLiteQuery.acquire(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
            val database = dao.database
            // Room checks that this blocking query is not running inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            val result: Cursor = DBUtil.query(database, query, false)
            // Columns are read by position 0 to 7, and only column 7 may be null.
            val list = try {
                val list = result.count
                val items = ArrayList<SimilarImagesData>(list)
                while (result.moveToNext()) {
                    items += SimilarImagesData(
                        result.getLong(0),
                        result.getString(1),
                        result.getString(2),
                        result.getLong(3),
                        result.getLong(4),
                        result.getString(5),
                        result.getLong(6),
                        if (result.isNull(7)) null else result.getString(7),
                    )
                }
                items
            } finally {
                result.close()
                query.release()
            }
            // The loop iterates over this copied snapshot of the rows.
            val items = java.util.concurrent.CopyOnWriteArrayList(list)
            if (items.isNotEmpty()) {
                val groups = mutableMapOf<String, MutableList<CleanUpDetailData>>()
                for (item: SimilarImagesData in items) {
                    // A row whose image file no longer exists is deleted from the backup table by
                    // its mediaStoreId and is left out of the result.
                    if (!File(item.imagePath).exists()) {
                        MediaUtils.getBackupDao(activity).deleteById(item.mediaStoreId)
                        continue
                    }
                    val detailData = CleanUpDetailData(
                        item.imageName,
                        item.imagePath,
                        item.size,
                        item.createTime,
                        item.bitmapHash,
                        item.mediaStoreId,
                        false
                    )
                    // A row with no groupId is dropped even though its CleanUpDetailData was
                    // already built.
                    val key = item
                        .groupId ?: continue
                    // mutableMapOf keeps insertion order, so groups appear in the order their
                    // groupId first occurs.
                    groups.getOrPut(key) { mutableListOf() } += detailData
                }
                for ((_, groupItems) in groups) {
                    val sorted = groupItems
                    // Single-item groups get no title and no entries; a group of 1 image is
                    // skipped entirely.
                    if (sorted.size < 2) {
                        continue
                    }
                    if (sorted.size > 1) {
                        sorted.sortWith(SortComparator(11))
                    }
                    // After sorting with SortComparator(11), only the first item of each group is
                    // marked best.
                    sorted[0].isBest = true
                    // The title carries the group size, so a group of 3 adds a title formatted
                    // with "3" followed by those 3 items.
                    val title: String = activity.getString(R.string.similar_title, sorted.size.toString())
                    activity.items.add(CleanUpDetailTitleData(title))
                    activity.items.addAll(sorted)
                }
            }
        } else if (activity.filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        ) {
            // Any exception is swallowed here and below, so the final view update still runs.
            try { CleanUpDetailActivity.loadItemsByUpdateDate(activity) } catch (e: Exception) { }
        } else if (activity.filterType == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        ) {
            try { CleanUpDetailActivity.loadItemsByCreateDate(activity) } catch (e: Exception) { }
        }
        withContext(Dispatchers.Main) { activity.updateDetailViewsCoroutine() }
    }
}
