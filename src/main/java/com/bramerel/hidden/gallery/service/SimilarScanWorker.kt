/*
 * Background worker that picks a branch from an Int in its input data. Mode 0 totals the videos
 * from queryAllVideos and stores a NotificationRawData row with that count and formatted size
 * through the tag DAO. Mode 1 totals the non-empty image files found in each screenshot folder.
 * Any other value does nothing, and the work reports success whatever happened.
 */
package com.bramerel.hidden.gallery.service

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.import__2
import ContextHolder.AppContextHolder
import app.datefmt.cancelled
import app.datefmt.queryAllVideos
import app.datefmt.screenshotFolders
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.models.NotificationRawData
import java.io.File

class SimilarScanWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // A missing key or a non-Int value falls back to 0, so the video branch runs by default.
        val isFindVideos = inputData.keyValueMap[import__2.catch__3(byteArrayOf(), byteArrayOf())] as? Int ?: 0
        when (isFindVideos) {
            0 -> {
                val folders = cancelled
                val list = queryAllVideos()
                // Adds up the size fields of the listed videos, which is then formatted for
                // display.
                var size = 0L
                list.forEach {
                    size += it.size
                }
                val strSize = MediaUtils.formatSize(size)
                val currentTime = System.currentTimeMillis()
                val count = list.size.toString()
                val notificationRawData = NotificationRawData(
                    0L, currentTime, null, count, strSize, 0, false
                )
                val app = App.instance

                // Only store a new entry when nothing is stored yet or the totals changed
                val findById =
                    MediaUtils.getTagDao(AppContextHolder.context).getRawData(
                        type = 0
                    )
                // Both checks compare the stored strings, not the raw byte total, so a change in
                // bytes that formats to the same size string, with the same count, does not cause
                // an insert.
                if (findById == null || findById.size != strSize || findById.count != count) {
                    MediaUtils.getTagDao(AppContextHolder.context).insert(
                        notificationRawData
                    )
                }
            }
            1 -> {
                val folders = cancelled
                var sumSize = 0L
                val ops: (String, Int) -> Unit = { _, _ -> }
                val listFiles = mutableListOf<File>()
                screenshotFolders.value.forEach {
                    // Each folder entry is a path relative to the external storage root, and only
                    // folders that exist are scanned.
                    val file = File(Environment.getExternalStorageDirectory(), it)
                    if (file.exists() && file.isDirectory)
                        // Only the folder's direct children are taken, with no recursion, and a
                        // null result from listFiles counts as an empty folder.
                        listFiles.addAll(file.listFiles()?.toList() ?: listOf())
                }
                // Keeps only regular files with a non-zero length that MediaUtils.isImageFile
                // accepts, so subfolders and empty files are skipped.
                listFiles.mapNotNull {
                        if (it.isFile)
                            if (it.length() > 0 && MediaUtils.isImageFile(it.path))
                            it
                        else null else null
                    }.also {
                        it.firstOrNull()?.path
                        val filter = it
                        filter.forEach {
                            sumSize += it.length()
                        }
                        // The formatted sum and the number of kept files are handed to ops
                        // together.
                        ops.invoke(
                            MediaUtils.formatSize(
                                sumSize
                            ), filter.size
                        )
                    }
            }
        }


        // Returned for every mode, so the work is never retried or marked failed from here.
        return Result.Success()
    }
}
