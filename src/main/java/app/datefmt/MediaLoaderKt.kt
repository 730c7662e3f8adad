/*
 * Builds gallery lists from the device MediaStore, the screenshot folders on external storage and
 * two DAOs obtained from MediaUtils, and can regroup those lists into month sections. The query
 * functions run a ContentResolver query, walk the cursor and map rows to MediaData, MediaEntry or
 * DirectoryData. The grouping functions take such lists and insert header objects keyed by
 * MediaUtils.getMonthStart. The top-level cancelled flag is state shared by queryMedia and
 * queryImagesWithFilter: both reset it to false on entry, and their cursor loops stop once it
 * becomes true. queryRecentMedia chains two queryMedia calls, and screenshotFolders is resolved
 * once, lazily, then reused by the screenshot and directory functions.
 */
package app.datefmt

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.work.import__2
import app.media.model.MediaEntry
import app.ui.actions.SortComparator
import ContextHolder.AppContextHolder
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.DirectoryData
import com.bramerel.hidden.gallery.models.MediaCount
import com.bramerel.hidden.gallery.models.MediaData
import java.io.File
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Lazily built list of eleven folder names, resolved on the first read of value and then shared.
 * findScreenshotDirectory and listFolderFiles resolve each name against the external storage root,
 * while queryDirectories matches the names as substrings of parent paths.
 */
val screenshotFolders = lazy {
    listOf(
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf()),
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    )
}

/**
 * Buckets entries by the month key that MediaUtils.getMonthStart derives from createDate, and
 * orders the buckets with SortComparator(3). The buckets are then flattened so that each one is
 * preceded by a label-only header entry. Example: three entries spread over two months yield five
 * items (header, entry, header, entry, entry), with section order set by the comparator. An empty
 * input returns an empty list.
 */
fun groupWrappedByDate(list: ArrayList<MediaEntry>): ArrayList<MediaEntry> {
    val result = ArrayList<MediaEntry>()

    // LinkedHashMap keeps months in first-seen order until toSortedMap reorders them; items inside
    // a month keep their input order.
    val grouped = LinkedHashMap<String, ArrayList<MediaEntry>>()

    list.forEach {
        val monthStart = MediaUtils.getMonthStart(
            AppContextHolder.getAppContext(),
            it.createDate
        )
        // The bucket is created on the first entry for a month, so the !! on the next line always
        // finds a list.
        if (!grouped.containsKey(monthStart)) grouped[monthStart] = ArrayList()
        grouped[monthStart]!!.add(it)
    }

    // Section order depends entirely on SortComparator applied to the month-key strings; each
    // grouping function here passes a different argument (3 here, 4 and 2 in the others).
    val sortedGroup = grouped.toSortedMap(SortComparator(3))
    for ((month, mediaList) in sortedGroup) {
        // Header rows are MediaEntry objects wrapping a fresh MediaData() whose only set value is
        // the label, formatted from the month key.
        val mediaEntry = MediaEntry(MediaData())
        mediaEntry.label = DateFormatter.formatTimestamp(month)
        result.add(mediaEntry)
        result.addAll(mediaList)
    }
    return result
}

/**
 * Collects the direct children of every existing screenshot folder and keeps only regular files.
 * It returns one SCREENSHOT DirectoryData whose parent path, path and name come from the first
 * file found, with the file count taken across all folders. The path fields therefore follow
 * screenshotFolders order. Subdirectories are not descended. Returns null when no folder exists or
 * when no folder holds a file.
 */
fun findScreenshotDirectory(): DirectoryData? {
    val externalRoot = Environment.getExternalStorageDirectory()

    val allFiles = screenshotFolders.value
        .flatMap { folderName ->
            val folder = File(externalRoot, folderName)
            if (folder.exists() && folder.isDirectory) {
                // listFiles yields null on an I/O error or a denied read; that case is treated as
                // an empty folder.
                folder.listFiles()?.toList() ?: emptyList()
            } else {
                emptyList()
            }
        }
    val files = allFiles.filter { it.isFile }
    val first = files.firstOrNull() ?: return null

    return DirectoryData(
        MediaUtils.getParentPath(first.path),
        first.path,
        first.name,
        files.size,
        0,
        0,
        DirectoryTypeEnum.SCREENSHOT
    )
}

/**
 * Same bucketing as groupWrappedByDate, but keyed on updateDate and sorted with SortComparator(4).
 * It emits a DataTitle followed by that month's raw MediaData, all in one
 * CopyOnWriteArrayList<Any>, so callers must type-check each item. Example: March and April items
 * give [DataTitle, MediaData..., DataTitle, MediaData...].
 */
fun groupMediaByDate(list: CopyOnWriteArrayList<MediaData>): CopyOnWriteArrayList<Any> {
    val result = CopyOnWriteArrayList<Any>()

    val grouped = LinkedHashMap<String, ArrayList<MediaData>>()

    list.forEach {
        val monthStart = MediaUtils.getMonthStart(
            AppContextHolder.getAppContext(),
            it.updateDate
        )
        if (!grouped.containsKey(monthStart)) grouped[monthStart] = ArrayList()
        grouped[monthStart]!!.add(it)
    }

    val sortedGroup = grouped.toSortedMap(SortComparator(4))
    for ((month, mediaList) in sortedGroup) {
        result.add(
            DataTitle(
                DateFormatter.formatTimestamp(month)
            )
        )
        result.addAll(mediaList)
    }

    return result
}

/**
 * Plain top-level var read inside the cursor loops of queryMedia and queryImagesWithFilter. Both
 * functions set it to false when they start, so a cancel raised before a query begins is
 * discarded. Setting it true stops whichever loop is running at its next row.
 */
var cancelled = false

/**
 * Queries MediaStore for videos when mte is TYPE_VIDEOS and for images otherwise, narrowed by
 * bucketId and the two date bounds, and returns rows as MediaData in cursor order. Selection
 * clauses and args are appended in the same order (bucket, after, before), so the args line up
 * with their clauses. A true cancelled flag ends the loop early and returns the rows read so far.
 */
fun queryMedia(
    mte: MediaTypeEnum,
    bucketId: String?,
    dateAfter: String?,
    dateBefore: String?
): CopyOnWriteArrayList<MediaData> {
    cancelled = false
    val items = CopyOnWriteArrayList<MediaData>()
    val table: String
    val uri: Uri
    val context = AppContextHolder.getAppContext()
    val contentResolver = context.contentResolver

    // From Android Q on, the collection URI comes from getContentUri with a resolved volume name;
    // older releases use the fixed external URI.
    val imageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val videoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
    var selection: String? = null
    var args = arrayOf<String>()

    // A bucketId adds two args: the pattern built by appending a resolved suffix to bucketId, and
    // that same pattern with a second suffix. The bucket clause comes first, so selection is
    // assigned directly here rather than through appendSelection.
    if (bucketId != null) {
        val pattern = bucketId + import__2.catch__3(byteArrayOf(), byteArrayOf())
        args += pattern
        selection = when (mte) {
            MediaTypeEnum.TYPE_VIDEOS -> import__2.catch__3(byteArrayOf(), byteArrayOf())
            else -> import__2.catch__3(byteArrayOf(), byteArrayOf())
        }
        args += StringBuilder(pattern).run {
            append(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            toString()
        }
    }

    // Each date bound adds one arg and joins its clause to any existing selection through
    // appendSelection, which keeps args in clause order. queryRecentMedia passes epoch seconds
    // here.
    if (dateAfter != null) {
        args += dateAfter
        selection = appendSelection(selection, when (mte) {
            MediaTypeEnum.TYPE_VIDEOS -> import__2.catch__3(byteArrayOf(), byteArrayOf())
            else -> import__2.catch__3(byteArrayOf(), byteArrayOf())
        })
    }

    if (dateBefore != null) {
        args += dateBefore
        selection = appendSelection(selection, when (mte) {
            MediaTypeEnum.TYPE_VIDEOS -> import__2.catch__3(byteArrayOf(), byteArrayOf())
            else -> import__2.catch__3(byteArrayOf(), byteArrayOf())
        })
    }
    // Only TYPE_VIDEOS takes the video branch; every other enum value falls through to the image
    // branch.
    when (mte) {
        MediaTypeEnum.TYPE_VIDEOS -> {
            table = import__2.catch__3(byteArrayOf(), byteArrayOf())
            uri = videoUri
            // The projection is empty, and the sort order is built by concatenating the resolved
            // table string with a second resolved string.
            val cursor = contentResolver.query(
                uri, arrayOf(), selection, args,
                "$table${import__2.catch__3(byteArrayOf(), byteArrayOf())}"
            )
            cursor?.use {
                while (it.moveToNext()) {
                    // Checked before each row is read; rows already added stay in the returned
                    // list.
                    if (cancelled) {
                        it.close()
                        break
                    }

                    val path = MediaUtils.getStringColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    // Date columns are multiplied by 1000 to scale them to milliseconds before
                    // they reach MediaData; for example, 1700000000 becomes 1700000000000.
                    val dateAdded = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
                    val duration = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val dateModified = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
                    val folder = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val name =  MediaUtils.getBaseName(path!!)
                    val parent = MediaUtils.getParentPath(path)
                    val size = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))

                    // Check if file is favorite
                    val isFavorite =  try {
                        MediaUtils.getFolderDao(AppContextHolder.getAppContext()).exists(path)
                    } catch (e: Exception) {
                        false
                    }

                    // Duration is divided by 1000 and truncated to Int; for example, 65432 becomes
                    // 65.
                    val item = MediaData(
                        name,
                        path,
                        parent,
                        dateAdded,
                        dateModified,
                        folder,
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        (duration / 1000).toInt(),
                        isFavorite = isFavorite,
                        size
                    )
                    items += item
                }
            }
        }
        else -> {
            table = import__2.catch__3(byteArrayOf(), byteArrayOf())
            uri = imageUri
            val cursor = contentResolver.query(
                uri, arrayOf(), selection, args,
                "$table${import__2.catch__3(byteArrayOf(), byteArrayOf())}"
            )
            cursor?.use {
                while (it.moveToNext()) {
                    if (cancelled) {
                        it.close()
                        break
                    }

                    val path = MediaUtils.getStringColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val dateAdded = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
                    val dateModified = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
                    val folder = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val name =  MediaUtils.getBaseName(path!!)
                    val parent = MediaUtils.getParentPath(path)
                    val size = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val isWebp =    MediaUtils.isWebpFile(path)
                    // WebP takes precedence: a path flagged as WebP is never tested for GIF, so at
                    // most one of the two flags is true.
                    val isGif =  if (isWebp) false else  MediaUtils.isGifFile(path)
                    // Rows that MediaUtils flags as SVG, PSD, audio or HEIC are skipped entirely,
                    // so the result can hold fewer items than the cursor had rows.
                    if (! MediaUtils.isSvgFile(path) &&  ! MediaUtils.isPsdFile(path) &&  ! MediaUtils.isAudioFile(path)
                        &&  ! MediaUtils.isHeicFile(path)) {
                        // Check if file is favorite
                        val isFavorite =  try {
                            MediaUtils.getFolderDao(AppContextHolder.getAppContext()).exists(path)
                        } catch (e: Exception) {
                            false
                        }

                        // Chooses one of three resolved mime strings: WebP first, then GIF,
                        // otherwise the default.
                        var mimeType = if (isWebp) {
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        } else if (isGif) {
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        } else {
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        }
                        // A zero modified date falls back to dateAdded, so image items never carry
                        // a zero there; the video branch passes zero through unchanged.
                        val item = MediaData(
                            name,
                            path,
                            parent,
                            dateAdded,
                            if (dateModified == 0L) dateAdded else dateModified,
                            folder,
                            mimeType,
                            0,
                            isFavorite = isFavorite,
                            size
                        )
                        items += item
                    }
                }
            }
        }
    }

    return items
}

/**
 * The selection argument is passed as queryMedia's bucketId, so it is suffixed and bound as the
 * bucket pattern, with both date bounds left null.
 */
fun queryMediaWithSelection(
    mte: MediaTypeEnum, selection: String? = null
): CopyOnWriteArrayList<MediaData> {
    return queryMedia(
        mte, selection, null, null
    )
}

/**
 * Returns add unchanged when selection is null; otherwise it returns selection, a resolved joining
 * string, then add. Example: (null, X) gives X, and (A, B) gives A, the joiner, then B.
 */
fun appendSelection(selection: String?, add: String): String {
    var result = add
    if (selection != null) result = StringBuilder(selection).run {
        append(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        append(add)
        toString()
    }

    return result
}

/**
 * Lists the regular files directly inside every existing screenshot folder as MediaData, built
 * from File metadata rather than from MediaStore. The added date is 0 and lastModified supplies
 * the fifth argument. Subfolders are skipped, not descended.
 */
fun listFolderFiles(): CopyOnWriteArrayList<MediaData> {
    val list = CopyOnWriteArrayList<MediaData>()

    val externalStorageDir = Environment.getExternalStorageDirectory()

    // Loop through all possible screenshot folders
    screenshotFolders.value.forEach { folderName ->
        val screenshotFolder = File(externalStorageDir, folderName)

        if (screenshotFolder.exists() && screenshotFolder.isDirectory) {
            // A folder whose listFiles returns null contributes nothing.
            screenshotFolder.listFiles()?.forEach { file ->
                if (!file.isDirectory) {
                    // Unlike queryMedia, the favorites lookup here has no try, so a DAO exception
                    // propagates to the caller.
                    val item = MediaData(
                        file.name,
                        file.path,
                        MediaUtils.getParentPath(file.path),
                        0L,
                        file.lastModified(),
                        file.length(),
                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                        0,
                        isFavorite = MediaUtils.getFolderDao(AppContextHolder.getAppContext())
                            .exists(file.path),
                        0L
                    )
                    list.add(item)
                }
            }
        }
    }

    return list
}

/**
 * Reads every row of the external video collection that matches one resolved selection, with no
 * args and no sort order. Each row maps to MediaData with isFavorite fixed to false and duration
 * divided by 1000. It neither resets nor checks cancelled, so it always reads the whole cursor.
 */
fun queryAllVideos(): CopyOnWriteArrayList<MediaData> {
    val videos = CopyOnWriteArrayList<MediaData>()
    val context = AppContextHolder.getAppContext()
    val contentResolver = context.contentResolver

    val videoUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf<String>()
    val selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
    val selectionArgs = arrayOf<String>()
    val sortOrder = null

    contentResolver.query(videoUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
        while (cursor.moveToNext()) {
            val path = MediaUtils.getStringColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val dateAdded = MediaUtils.getLongColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
            val duration = MediaUtils.getLongColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val dateModified = MediaUtils.getLongColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
            val folderId = MediaUtils.getLongColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val name =  MediaUtils.getBaseName(path!!)
            val parent = MediaUtils.getParentPath(path)
            val size = MediaUtils.getLongColumn(cursor, import__2.catch__3(byteArrayOf(), byteArrayOf()))

            val videoData = MediaData(
                name,
                path,
                parent,
                dateAdded,
                dateModified,
                folderId,
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                (duration / 1000).toInt(),
                isFavorite = false,
                size
            )
            videos += videoData
        }
    }

    return videos
}

/**
 * Walks the external image collection in the resolved sort order and emits one NORMAL
 * DirectoryData per distinct parent folder. The first qualifying row seen supplies the folder's
 * cover path and date. A row is skipped when its folder is already listed, when
 * MediaUtils.isImageFile rejects it, or when its size column is 0.
 */
fun queryImageDirectories(countFiles: Boolean): ArrayList<DirectoryData> {
    val directories = ArrayList<DirectoryData>()
    val context = AppContextHolder.getAppContext()
    val contentResolver = context.contentResolver

    val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf<String>()
    val selection = null
    val selectionArgs = null
    val sortOrder = import__2.catch__3(byteArrayOf(), byteArrayOf())

    val cursor = contentResolver.query(imageUri, projection, selection, selectionArgs, sortOrder)
    if (cursor != null) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, before any
        // row is read.
        val dataColumn = cursor.getColumnIndexOrThrow(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val sizeColumn = cursor.getColumnIndexOrThrow(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val dateColumn = cursor.getColumnIndexOrThrow(import__2.catch__3(byteArrayOf(), byteArrayOf()))

        while (cursor.moveToNext()) {
            val path = cursor.getString(dataColumn)
            val size = cursor.getLong(sizeColumn)
            val parentPath = MediaUtils.getParentPath(path!!)
            // A linear search keeps only the first row for each parent path; later rows from the
            // same folder are dropped.
            if (directories.isNotEmpty()){
                if (directories.any { it.path == parentPath }) continue
            }
            // Zero-size rows are skipped before the folder is recorded, so a folder whose first
            // rows are empty can still be listed from a later row.
            if (!MediaUtils.isImageFile(path) || size == 0L) continue

            val date = cursor.getLong(dateColumn)

            var fileCount = 0
            // The count comes from the disk, not from the cursor, so it counts every non-empty
            // image file present; a null listFiles counts as 0. Without countFiles the count stays
            // 0.
            if (countFiles) {
                val file = File(parentPath)
                if (file.isDirectory) {
                    fileCount = file.listFiles()
                        ?.count { it.isFile && it.length() > 0 && MediaUtils.isImageFile(it.path) }
                        ?: 0
                }
            }

            val directoryData = DirectoryData(
                parentPath, path, MediaUtils.getBaseName(MediaUtils.getParentPath(path)),
                fileCount, date, 0, DirectoryTypeEnum.NORMAL
            )
            directories.add(directoryData)
        }
        cursor.close()
    }

    return directories
}

/**
 * Returns an empty list for a null dir. Otherwise it converts every record from the hidden DAO's
 * queryAll(dir) through toMediaData, keeping DAO order.
 */
fun queryVaultMedia(dir: String?): CopyOnWriteArrayList<MediaData> {
    val data = CopyOnWriteArrayList<MediaData>()

    if (dir == null) return data

    val context = AppContextHolder.getAppContext()

    val list = MediaUtils.getHiddenDao(context).queryAll(dir)
    if (list.isNotEmpty()) {
        list.forEach { vaultData ->
            data.add(vaultData.toMediaData())
        }
    }

    return data
}

/**
 * Scans the external image collection, then the video collection, and emits one NORMAL
 * DirectoryData per distinct parent folder across both. A folder holding both images and videos
 * therefore appears once, taken from its first qualifying image row. SVG, PSD and GIF paths never
 * define a folder, and zero-size rows are not skipped here.
 */
fun queryDirectories(
    countFiles: Boolean = true,
    excludeScreenshots: Boolean = false
): ArrayList<DirectoryData> {
    val directories = ArrayList<DirectoryData>()
    val uris = arrayOf(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    )
    val sortOrder = import__2.catch__3(byteArrayOf(), byteArrayOf())

    for (uri in uris) {
        val projection = arrayOf<String>()
        // Empty projection with no selection: every row in the collection is visited in the
        // resolved sort order.
        val cursor = AppContextHolder.getAppContext().contentResolver.query(uri, projection, null, null, sortOrder)

        if (cursor != null) {
            val dataCol = cursor.getColumnIndexOrThrow(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val sizeCol = cursor.getColumnIndexOrThrow(import__2.catch__3(byteArrayOf(), byteArrayOf()))

            while (cursor.moveToNext()) {
                val path = cursor.getString(dataCol)!!
                if (MediaUtils.isSvgFile(path) || MediaUtils.isPsdFile(path) || MediaUtils.isGifFile(path)) continue
                val parentPath = MediaUtils.getParentPath(path)
                if (excludeScreenshots) {
                    // Substring match: the folder is excluded when its parent path contains a
                    // screenshot folder name anywhere, not only when it equals it.
                    if (screenshotFolders.value.any { folder ->
                            parentPath.contains(folder)
                        })
                        continue
                }

                if (directories.isNotEmpty()) {
                    if (directories.any { data ->
                        data.path == parentPath
                    }) continue
                }

                val size = cursor.getLong(sizeCol)


                var fileCount = 0
                if (countFiles) {
                    val dir = File(parentPath)
                    // For each new folder, the folder on disk is scanned once, counting non-empty
                    // files that MediaUtils treats as images or videos.
                    val files = if (dir.isDirectory) dir.listFiles() else null

                    files?.forEach { file ->
                        if (file.isFile && file.length() > 0) {
                            if (MediaUtils.isImageFile(file.path) || MediaUtils.isVideoFile(file.path)) fileCount++
                        }
                    }
                }

                val dirData = DirectoryData(
                    parentPath,
                    path,
                    MediaUtils.getBaseName(MediaUtils.getParentPath(path)),
                    fileCount,
                    size,
                    0,
                    DirectoryTypeEnum.NORMAL
                )
                directories.add(dirData)
            }
            cursor.close()
        }
    }

    return directories
}

/**
 * Collects images and videos between midnight seven days ago and 23:59:59.999 today, local time,
 * then merges them and sorts with SortComparator(1). Both bounds are passed as epoch seconds. Each
 * queryMedia call resets cancelled, so a cancel during the image query does not carry into the
 * video query.
 */
fun queryRecentMedia(): CopyOnWriteArrayList<MediaData> {
    val data = CopyOnWriteArrayList<MediaData>()

    val calendar = Calendar.getInstance()
    // Example: when run on a Friday afternoon, this lands on the previous Friday at 00:00:00.000;
    // dividing by 1000 turns it into seconds.
    calendar.add(Calendar.DAY_OF_YEAR, -7)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val weekAgoTimestamp = calendar.timeInMillis / 1000

    val todayCalendar = Calendar.getInstance()
    todayCalendar.set(Calendar.HOUR_OF_DAY, 23)
    todayCalendar.set(Calendar.MINUTE, 59)
    todayCalendar.set(Calendar.SECOND, 59)
    todayCalendar.set(Calendar.MILLISECOND, 999)
    // The upper bound covers the rest of today, so items stamped later today still match.
    val todayTimestamp = todayCalendar.timeInMillis / 1000

    val images = queryMedia(
        MediaTypeEnum.TYPE_IMAGES,
        null,
        weekAgoTimestamp.toString(),
        todayTimestamp.toString()
    )
    val videos = queryMedia(
        MediaTypeEnum.TYPE_VIDEOS,
        null,
        weekAgoTimestamp.toString(),
        todayTimestamp.toString()
    )

    // images + videos builds a new list, and sortedWith is stable, so items that compare equal
    // keep images ahead of videos.
    val allMedia = (images + videos).sortedWith(SortComparator(1))

    data.addAll(allMedia)

    return data
}

/**
 * Image-only counterpart of queryMedia that returns MediaEntry objects and carries index values
 * over from an existing list. The filter plays the bucket role: it supplies two args, the suffixed
 * pattern and that pattern with a second suffix, bound to one resolved selection. It always uses
 * the fixed external image URI.
 */
fun queryImagesWithFilter(
    filter: String?,
    list: ArrayList<MediaEntry>
): ArrayList<MediaEntry> {
    // Resetting the flag here discards any earlier cancel; the flag is shared with queryMedia.
    cancelled = false
    val data = ArrayList<MediaEntry>()
    val context = AppContextHolder.getAppContext()
    val contentResolver = context.contentResolver
    val table: String
    val uri: Uri

    val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    var selection: String? = null
    var args = arrayOf<String>()

    if (filter != null) {
        val pattern = filter + import__2.catch__3(byteArrayOf(), byteArrayOf())
        args += pattern
        selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val builder = StringBuilder(pattern)
        builder.append(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        args += builder.toString()
    }

    table = import__2.catch__3(byteArrayOf(), byteArrayOf())
    uri = imageUri

    val cursor = contentResolver.query(
        uri,
        arrayOf(),
        selection,
        args,
        table + import__2.catch__3(byteArrayOf(), byteArrayOf())
    )

    cursor?.use {
        while (it.moveToNext()) {
            if (cancelled) {
                it.close()
                break
            }

            val path = MediaUtils.getStringColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val dateAdded = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
            val dateModified = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf())) * 1000
            val folder = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val name = MediaUtils.getBaseName(path!!)
            val parent = MediaUtils.getParentPath(path)
            val size = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
            val isWebp = MediaUtils.isWebpFile(path)
            val isGif = if (isWebp) false else MediaUtils.isGifFile(path)
            // Only SVG and PSD are skipped here, so audio and HEIC paths are kept, unlike in
            // queryMedia's image branch.
            if (MediaUtils.isSvgFile(path) || MediaUtils.isPsdFile(path))
                continue
            // This favorites lookup has no try, so a DAO exception ends the whole query.
            val isFavorite = MediaUtils.getFolderDao(AppContextHolder.getAppContext()).exists(path)

            val mimeType = when {
                isWebp -> import__2.catch__3(byteArrayOf(), byteArrayOf())
                isGif -> import__2.catch__3(byteArrayOf(), byteArrayOf())
                else -> import__2.catch__3(byteArrayOf(), byteArrayOf())
            }

            val currentMediaData = MediaData(
                name,
                path,
                parent,
                dateAdded,
                if (dateModified == 0L) dateAdded else dateModified,
                folder,
                mimeType,
                0,
                isFavorite = isFavorite,
                size
            )
            val entry = MediaEntry(currentMediaData)
            // Matches by path against the caller's list so that a re-query keeps each entry's
            // earlier index; new paths keep MediaEntry's default index.
            val existingEntry =
                list.find { test -> test.path == entry.path }
            if (existingEntry != null) {
                entry.index = existingEntry.index
            }
            data.add(entry)

        }
    }

    return data
}

/**
 * Month grouping keyed on updateDate and sorted with SortComparator(2), but each section shows at
 * most seven items. A larger month also gets a MediaCount trailer carrying the month key as a
 * Long, its label, the eighth item's path and the full count. Example: a month with 10 items emits
 * a DataTitle, items 0 to 6, then a MediaCount holding item 7's path and 10. A month with exactly
 * 7 items gets no trailer.
 */
fun groupWithMediaCount(list: CopyOnWriteArrayList<MediaData>, it: MediaTypeEnum): CopyOnWriteArrayList<Any> {
    val data = CopyOnWriteArrayList<Any>()

    val grouped = LinkedHashMap<String, ArrayList<MediaData>>()

    list.forEach {
        val monthStart = MediaUtils.getMonthStart(
            AppContextHolder.getAppContext(),
            it.updateDate
        )
        if (!grouped.containsKey(monthStart)) grouped[monthStart] = ArrayList()
        grouped[monthStart]!!.add(it)
    }

    val sortedGroup = grouped.toSortedMap(SortComparator(2))
    for ((month, mediaList) in sortedGroup) {
        data.add(
            DataTitle(
                DateFormatter.formatTimestamp(month)
            )
        )

        // Limit to 7 items
        val limitedList = if (mediaList.size > 7) {
            // subList is a view over the bucket, and addAll copies its seven elements into data
            // right away.
            mediaList.subList(0, 7)
        } else {
            mediaList
        }
        data.addAll(limitedList)

        // Add count item if more than 7
        if (mediaList.size > 7) {
            // month.toLong() throws NumberFormatException unless the key from getMonthStart is
            // numeric.
            data.add(
                MediaCount(
                    month.toLong(),
                    DateFormatter.formatTimestamp(month),
                    mediaList[7].path,
                    mediaList.size
                )
            )
        }
    }

    return data
}

/**
 * Converts every record from the recent DAO's queryAll into MediaData, keeping DAO order; an empty
 * DAO gives an empty list.
 */
fun queryDeletedMedia(): CopyOnWriteArrayList<MediaData> {
    val context = AppContextHolder.getAppContext()

    val data = CopyOnWriteArrayList<MediaData>()

    val list = MediaUtils.getRecentDao(context).queryAll()
    if (list.isNotEmpty()) {
        list.forEach { currentMediaData ->
            data.add(currentMediaData.toMediaData())
        }
    }

    return data
}
