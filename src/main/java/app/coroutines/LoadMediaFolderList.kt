/*
 * Loads a MediaFolderActivity's media list, chosen by its filterType, and then passes it to
 * MediaFolderRefreshLambda on the main thread. Each branch compares filterType with a value
 * returned by import__2.catch__3 and reads one source: folder files, vault media under folderPath,
 * recent media, deleted media, favorites read straight from the database, images, videos, or both.
 * The image and video queries use folderPath, folderId and sourceType and sort with a
 * SortComparator. Every branch wraps its list in a CopyOnWriteArrayList.
 */
package app.coroutines

import androidx.room.RoomSQLiteQuery
import androidx.work.import__2
import app.datefmt.cancelled
import app.datefmt.listFolderFiles
import app.datefmt.queryDeletedMedia
import app.datefmt.queryMedia
import app.datefmt.queryRecentMedia
import app.datefmt.queryVaultMedia
import app.ui.actions.SortComparator
import androidx.room.util.DBUtil
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.models.FavoriteData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

suspend fun loadMediaFolderList(activity: MediaFolderActivity) {
    // Branches are checked from top to bottom and the first equal value wins, so a value repeated
    // in a later branch would never reach that branch.
    val mediaList = when (activity.filterType) {
        import__2.catch__3(
            byteArrayOf(-22, -42, 38, -70, 52, 57, 0, -50, 52, -109, 42, -26, -23, -86, -51, -110),
            byteArrayOf(102, 122, 110, 210.toByte(), 97, 80, 110, -59),
        ) -> {
            cancelled
            CopyOnWriteArrayList(listFolderFiles())
        }
        import__2.catch__3(
            byteArrayOf(-81, 87, -1, -112, 37, 3, -89, -81, 122, -117, -118, 100, -9, -110, -101, 55),
            byteArrayOf(-50, 51, -110, -21, 74, 110, -54, -38),
        ) -> {
            cancelled
            val internalPath = activity.folderPath
            CopyOnWriteArrayList(queryVaultMedia(internalPath))
        }
        import__2.catch__3(
            byteArrayOf(123, -92, 38, 47, -70, 85, 110, 24, 86, -19, -71, 5, -101, 79, 91, -53),
            byteArrayOf(120, -64, 69, 94, -38, 32, 47, -68),
        ) -> {
            cancelled
            CopyOnWriteArrayList(queryRecentMedia())
        }
        import__2.catch__3(
            byteArrayOf(67, 121, 17, -50, 114, 112, -72, 0, -112, -60, 42, 53, 2, 0, -24, -105),
            byteArrayOf(-84, -72, 122, 94, -95, 94, 77, -58),
        ) -> {
            cancelled
            CopyOnWriteArrayList(queryDeletedMedia())
        }
        import__2.catch__3(
            byteArrayOf(-91, -113, 47, -34, -53, 102, -34, -110, 56, -125, -108, 9),
            byteArrayOf(-64, -24, 92, -69, -93, 22, -108, -22),
        ) -> {
            cancelled
            App.instance
            // The DAO is used only for its database, and favorites are read with a Room query and
            // cursor built by hand.
            val favoriteDao = MediaUtils.getFolderDao(activity)
            import__2.catch__3(byteArrayOf(), byteArrayOf())
            // Acquires a pooled RoomSQLiteQuery with zero bind arguments, which must be released
            // after use; the finally block below does this.
            val query = RoomSQLiteQuery.acquire(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
            val database = favoriteDao.database
            // Room throws IllegalStateException here if the current thread is inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(database, query, false)
            // Reads every favorite row; the query is released together with the cursor
            val favorites = try {
                // The list is sized from the cursor's row count, so an empty result gives an empty
                // list and this branch returns an empty CopyOnWriteArrayList.
                val rows = ArrayList<FavoriteData>(cursor.count)
                while (cursor.moveToNext()) {
                    // Column 0 becomes null when it is SQL NULL and a Long otherwise. The second
                    // argument comes from column 2 and the third from column 1, and columns 3 to 9
                    // follow in order.
                    rows.add(
                        FavoriteData(
                            if (cursor.isNull(0)) null else cursor.getLong(0),
                            cursor.getString(2),
                            cursor.getString(1),
                            cursor.getString(3),
                            cursor.getLong(4),
                            cursor.getLong(5),
                            cursor.getLong(6),
                            cursor.getString(7),
                            cursor.getInt(8),
                            cursor.getLong(9),
                        ),
                    )
                }
                rows
            } finally {
                // This runs even if reading a row throws, so the cursor is closed and the pooled
                // query is released either way.
                cursor.close()
                query.release()
            }
            // Each row is converted with toMediaData in cursor order, and unlike the queryMedia
            // branches, no sort is applied.
            val data = favorites
                .map { favoriteData ->
                    favoriteData.toMediaData()
                }
            CopyOnWriteArrayList(data)
        }

        import__2.catch__3(
            byteArrayOf(86, -108, 47, 26, -98, -40, 1),
            byteArrayOf(50, -16, 92, 111, -13, -78, 69, -53),
        ) -> {
            cancelled
            CopyOnWriteArrayList(
                queryMedia(
                    MediaTypeEnum.TYPE_IMAGES,
                    activity.folderPath,
                    activity.folderId,
                    activity.sourceType,
                )
                    .sortedWith(SortComparator(12))
            )
        }

        import__2.catch__3(
            byteArrayOf(48, -52, -32, 57, 79, -62, 7, -70, 86, -54, 106, 112, 7),
            byteArrayOf(36, -118, -116, 72, 62, -89, 105, -42),
        ) -> {
            cancelled
            CopyOnWriteArrayList(
                queryMedia(
                    MediaTypeEnum.TYPE_VIDEOS,
                    activity.folderPath,
                    activity.folderId,
                    activity.sourceType,
                )
                    .sortedWith(SortComparator(13))
            )
        }
        else -> {
            cancelled
            // Unmatched filter types load images and then videos. sortedWith is stable, so this
            // order survives only among elements the comparator treats as equal.
            CopyOnWriteArrayList(
                (
                    queryMedia(
                        MediaTypeEnum.TYPE_IMAGES,
                        activity.folderPath,
                        activity.folderId,
                        activity.sourceType,
                    )
                        +
                        queryMedia(
                            MediaTypeEnum.TYPE_VIDEOS,
                            activity.folderPath,
                            activity.folderId,
                            activity.sourceType,
                        )
                    ).sortedWith(SortComparator(14))
            )
        }
    }
    // The queries above run on the caller's dispatcher; only the MediaFolderRefreshLambda step is
    // switched to Dispatchers.Main.
    withContext(Dispatchers.Main) {
        MediaFolderRefreshLambda(activity, mediaList)
    }
}
