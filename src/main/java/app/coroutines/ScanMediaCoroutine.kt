/*
 * Scans device images through MediaStore, builds one CleanUpDetailData per readable row and passes
 * the collected list to SimilarImageGrouper.groupSimilarImages. For each row, a hash and group id
 * already stored by the backup DAO for that media id are reused. Only when none exists is the
 * bitmap loaded and hashed with OpenCVMgr. Each row runs inside runCatching, so a failing row is
 * dropped and the loop moves on to the next.
 */
package app.coroutines

import android.provider.MediaStore
import app.analytics.SimilarImageGrouper
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.opencv.OpenCVMgr
import java.util.concurrent.CopyOnWriteArrayList
import pool.BitmapLoader

/**
 * Collects image metadata from MediaStore and hands it to [SimilarImageGrouper].
 *
 * A stored hash is reused when one exists for the media id; otherwise the bitmap is loaded and hashed. Each image is processed
 * independently, so an entry that cannot be read or hashed is skipped without stopping the scan.
 */
suspend fun CleanUpMainActivity.scanMediaCoroutine() {
    val files = CopyOnWriteArrayList<CleanUpDetailData>()

    val projection = emptyArray<String>()
    val cursor = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, emptyArray<String>(),
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) +
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    // When the query returns null, no rows are read and the grouper still runs, with an empty
    // list.
    if (cursor != null) {
        while (cursor.moveToNext()) {
            runCatching {
                val filePath: String = cursor.getString(0)
                val lastModified = cursor.getLong(1)
                val size = cursor.getLong(2) * 100000
                val fileName = cursor.getString(
                    cursor.getColumnIndexOrThrow(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                ) ?: ""
                val mediaId = cursor.getLong(
                    cursor.getColumnIndexOrThrow(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                )
                val similars = MediaUtils.getBackupDao(this).getSimilarByMediaId(mediaId)
                val hash: String
                val groupId: String?
                if (similars.isNotEmpty()) {
                    hash = similars.first().bitmapHash
                    // Only the first stored entry is used, even if the DAO returns several for the
                    // media id.
                    groupId = similars.first().groupId
                } else {
                    val bitmap = BitmapLoader.loadBitmap(this@scanMediaCoroutine, mediaId, filePath)
                    hash = bitmap?.let {
                        // A null hash or a null bitmap ends only this row's runCatching block
                        // through the labeled return, so the row is never added. The bitmap is
                        // recycled only after a successful hash.
                        val hash = OpenCVMgr.bitmapToHash(bitmap) ?: return@runCatching
                        bitmap.recycle()
                        hash
                    } ?: return@runCatching
                    // Freshly hashed images start without a group id.
                    groupId = null
                }
                files.add(
                    CleanUpDetailData(
                        fileName,
                        filePath,
                        lastModified,
                        size,
                        hash,
                        mediaId,
                        false,
                        groupId,
                    )
                )
            }.onFailure {
            }
        }
        cursor.close()
    }
    SimilarImageGrouper.groupSimilarImages(
        files
    )
}
