/*
 * Collects stateless helpers for a media gallery in one companion object. They classify paths by
 * suffix and MIME type, resolve content, document and FileProvider URIs for paths, and read
 * MediaStore rows through the content resolver. They also load thumbnails with Glide, format
 * sizes, durations and day or month boundaries, and wrap visibility, keyboard, toast and
 * back-press handling. The only shared mutable state is lastToastTime, which every toast path
 * reads and writes to throttle messages. Database helpers reach Room DAOs through
 * GalleryDatabaseHolder.getInstance(); insertRecord and deleteFavorite call
 * GalleryDatabaseHolder.closeDatabase() after they write, so later calls go back through
 * getInstance().
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Point
import android.graphics.drawable.PictureDrawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.import__2
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.util.FrameworkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.FavoriteData
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.views.guideview.BuildException
import com.bramerel.hidden.gallery.views.guideview.Configuration
import com.bramerel.hidden.gallery.views.guideview.GuideBuilder
import com.bramerel.hidden.gallery.views.guideview.GuideComponent
import com.bramerel.hidden.gallery.views.guideview.SessionBundle
import com.bramerel.hidden.gallery.views.guideview.SessionHandle
import app.analytics.CompatUtils
import dao.AppLockDataWrapper
import app.cue.FavoriteDao
import app.cue.FolderDao
import dao.HiddenDao
import dao.RecentDao
import dao.SettingsDao
import itemdao.HiddenItemDao
import java.io.File
import java.io.FileDescriptor
import java.text.Normalizer
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import picturelisteners.PictureRequestListener
import prefs.KeyFormat

/**
 * Supplies every string constant used below, such as suffixes, keys, column names, selections and
 * format patterns, by calling import__2.catch__3; call sites treat each result as a fixed literal.
 */
private fun text(): String = import__2.catch__3(byteArrayOf(), byteArrayOf())

/**
 * Never instantiated for its own sake; all members live in the companion object and are called as
 * MediaUtils.name.
 */
abstract class MediaUtils {
    companion object {
        /**
         * Epoch milliseconds of the last toast that showToast scheduled. Any showToast call within
         * 2000 ms of this value is dropped, and the field is only updated when a toast is actually
         * scheduled.
         */
        var lastToastTime: Long = 0
        val lock = KeyboardHidingObserver()

        /**
         * The suffix tests pass ignoreCase = true, so upper-case and lower-case extensions match
         * alike.
         */
        fun isSvgFile(str: String): Boolean = str.endsWith(text(), true)

        fun isGifFile(str: String): Boolean = str.endsWith(text(), true)

        fun isWebpFile(str: String): Boolean = str.endsWith(text(), true)

        fun isHeicFile(str: String): Boolean = str.endsWith(text(), true)

        fun isPsdFile(str: String): Boolean = str.endsWith(text(), true)

        fun isImageFile(str: String): Boolean {
            val extensions = arrayOf<String>()
            for (i in 0 until 10) {
                if (str.endsWith(extensions[i], true)) {
                    return true
                }
            }
            return false
        }

        fun isVideoFile(str: String): Boolean {
            val extensions = arrayOf<String>()
            for (i in 0 until 8) {
                if (str.endsWith(extensions[i], true)) {
                    return true
                }
            }
            return false
        }

        fun isAudioFile(str: String): Boolean {
            val extensions = arrayOf<String>()
            for (i in 0 until 7) {
                if (str.endsWith(extensions[i], true)) {
                    return true
                }
            }
            return false
        }

        /**
         * The checks short-circuit left to right. SVG, WebP and HEIC paths count as media only if
         * isImageFile's own suffix list covers them, because their dedicated predicates are not
         * called here.
         */
        fun isMediaFile(path: String): Boolean =
            isImageFile(path) || isVideoFile(path) || isPsdFile(path) || isAudioFile(path) || isGifFile(path)

        fun isImageUri(uri: String): Boolean =
            isImageFile(uri) ||
                    getMimeType(uri).startsWith(text()) ||
                    uri.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())


        /**
         * Only View.VISIBLE counts. The view's own flag is read, so a VISIBLE child of a hidden
         * parent still returns true.
         */
        fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

        /**
         * Same three-way test as isImageUri, using the video MIME prefix and the MediaStore video
         * content URI.
         */
        fun isVideoUri(uri: String): Boolean = isVideoFile(uri) ||
                getMimeType(uri).startsWith(text()) ||
                uri.startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())

        /**
         * One RequestOptions instance is applied to both branches. The memory cache stays on, the
         * disk cache is chosen automatically, and center-crop is applied both to ordinary
         * drawables and, through WebpDrawableTransformation, to animated WebP drawables.
         */
        fun loadThumbnail(view: AppCompatImageView, path: String) {
            val options = RequestOptions()
            options.skipMemoryCache(false)
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            options.optionalTransform(CenterCrop())
            options.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            // Disabling GIF animation makes Glide decode GIFs as a single static frame, which
            // keeps grid thumbnails still.
            options.set(GifOptions.DISABLE_ANIMATION, true)
            // GIF paths are requested as PictureDrawable with PictureRequestListener attached.
            // Every other path goes through the generic drawable pipeline with the same
            // placeholder and error images.
            if (isGifFile(path)) {
                Glide.with(view)
                    .`as`(PictureDrawable::class.java)
                    .listener(PictureRequestListener())
                    .placeholder(R.drawable.ic_load_thumb)
                    .apply(options)
                    .error(R.drawable.ic_load_error)
                    .load(path)
                    .into(view)
            } else {
                Glide.with(view)
                    .asDrawable()
                    .load(path)
                    .placeholder(R.drawable.ic_load_thumb)
                    .apply(options)
                    .error(R.drawable.ic_load_error)
                    .into(view)
            }
        }

        /**
         * NFD splits a precomposed character into its base letter plus combining marks. For
         * example, 'é' becomes 'e' followed by a combining acute accent. Whatever
         * CompatUtils.pattern matches in that decomposed text is then deleted.
         */
        fun removeAccents(input: String): String {
            val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
            return CompatUtils.pattern.replace(normalized, "")
        }

        /**
         * The callback is registered with the activity as its LifecycleOwner, so it is removed
         * when the activity is destroyed. It is created enabled, so it intercepts every back press
         * and default back handling runs only if onBackPressed does it.
         */
        fun addBackPressedCallback(activity: AppCompatActivity, onBackPressed: () -> Unit) {
            activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }

        /**
         * The action is wrapped in GlobalLayoutOnce together with the view, so it runs from a
         * later layout pass rather than immediately.
         */
        fun runOnGlobalLayout(view: View, action: () -> Unit) {
            view.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutOnce(view, action))
        }

        /**
         * Declared inline so that a caller's block may use a non-local return. If the query throws
         * or yields null, the method returns silently and block never runs.
         */
        inline fun forEachCursorRow(
            context: Context,
            uri: Uri,
            projection: Array<String>,
            block: (Cursor) -> Unit
        ) {
            val cursor = try {
                context.contentResolver.query(uri, projection, null, null, null) ?: return
            } catch (e: Exception) {
                return
            }
            try {
                // The same cursor object is handed to block for every row and advanced afterwards,
                // so block must read values immediately and not keep the cursor. An exception from
                // block ends the iteration and is swallowed below.
                cursor.use { c ->
                    if (c.moveToFirst()) {
                        do { block.invoke(c) } while (c.moveToNext())
                    }
                }
                cursor.close()
            } catch (e: Exception) {
            }
        }

        /**
         * Returns an unclosed cursor that the caller must close, or null. getLatestMediaDate and
         * getLatestFileSize read only the first row of it.
         */
        fun getMediaCursor(
            context: Context,
            uri: Uri,
            sortColumn: String,
            projection: Array<String>
        ): Cursor? {
            val count = 1
            // Android 11 and later take query arguments as a Bundle: two entries carry count (1)
            // and one carries the sort column as an array. Older versions receive the same intent
            // as a plain sort-order string built as sortColumn, then a fixed fragment, then 1.
            return if (CompatUtils.isAndroid11OrLater()) {
                val pairs = arrayOf<Pair<String, Any>>(
                    Pair(text(), count),
                    Pair(text(), count),
                    Pair(text(), arrayOf(sortColumn))
                )
                val bundle = bundleOf(*pairs)
                context.contentResolver.query(uri, projection, bundle, null)
            } else {
                val sortOrder = StringBuilder(sortColumn).append(text()).append(1).toString()
                context.contentResolver.query(uri, projection, null, null, sortOrder)
            }
        }

        fun logMessage(context: Context, message: String) {}

        fun logException(context: Context, e: Exception) = logMessage(context, e.toString())

        /**
         * Routes through showErrorMessage into showToast with LENGTH_LONG, so the 2000 ms throttle
         * can silently drop the message.
         */
        fun showException(context: Context, e: Exception) = showErrorMessage(context, e.toString())

        fun showErrorMessage(context: Context, message: String) = showToast(context, Toast.LENGTH_LONG, message)

        /**
         * Builds the guide on root and hands the built object to SessionBundle together with
         * activity. setContainer and setMaxBitmaps must run before the initializing check, and
         * builder.build() comes last, after the anchor and session handle are set.
         */
        fun showGuide(root: ConstraintLayout, activity: Activity, align: Int, anchorView: GuideComponent, listener: () -> Unit) {

            val builder = GuideBuilder()
            builder.setContainer(root)
            builder.setMaxBitmaps()
            // If the builder still reports initializing after setup, a BuildException is thrown
            // and no guide is shown.
            if (builder.initializing) {
                throw BuildException(text())
            }
            // Negative alignments are clamped to 0. builder.intent must be a Configuration,
            // otherwise the cast throws ClassCastException.
            if (align < 0) {
                (builder.intent as Configuration).options = 0
            } else {
                (builder.intent as Configuration).options = align
            }
            builder.addAction(anchorView)
            // listener is not called here; it is wrapped in a SessionHandle and invoked whenever
            // the guide session calls that handle.
            builder.setSessionHandle(SessionHandle { listener() })

            SessionBundle.setFile(builder.build(), activity)
        }

        /**
         * Focusability is forced on first, because requestFocus does nothing on a non-focusable
         * view.
         */
        fun showKeyboard(text: AppCompatEditText) {
            text.isFocusable = true
            text.isFocusableInTouchMode = true
            text.requestFocus()
            // The IME can only be shown once the window has focus. Until then the method re-posts
            // itself every 300 ms, and each retry schedules the next while the window still lacks
            // focus.
            if (text.hasWindowFocus()) {
                ViewCompat.getWindowInsetsController(text)?.show(WindowInsetsCompat.Type.ime())
            } else {
                text.postDelayed({ showKeyboard(text) }, 300L)
            }
        }

        fun openAppSettings(activity: FragmentActivity) {
            // Records the time just before leaving for the system settings screen, for code that
            // reads FrameworkHelper.lastRecordTime.
            FrameworkHelper.lastRecordTime = System.currentTimeMillis()
            try {
                val intent = Intent(text()).apply {
                    putExtra(text(), activity.packageName)
                }
                activity.startActivity(intent)
            } catch (ex: Exception) {
                activity.startActivity(Intent(text()))
            }
        }

        /**
         * Directory status comes from FileAccessHelper rather than File.isDirectory. File.length()
         * and lastModified() both return 0 for a missing file, so a stale path yields a zero size
         * and zero time instead of an error.
         */
        fun toFileDirItem(context: Context, file: File): FileDirItem = FileDirItem(
            file.absolutePath,
            file.name,
            FileAccessHelper.isPathDirectory(context, file.absolutePath),
            0,
            file.length(),
            file.lastModified()
        )

        /**
         * The string resource is resolved before the throttle check, so a bad resource id throws
         * here rather than inside showToast's catch.
         */
        fun showToastResource(context: Context, stringRes: Int, duration: Int) {
            showToast(context, duration, msg = context.getString(stringRes))
        }

        fun showToast(activity: Context, duration: Int = Toast.LENGTH_SHORT, msg: String) {
            try {
                val currentTime = System.currentTimeMillis()
                // Throttle example: calls at t=0 and t=2100 ms are shown, while one at t=1500 ms
                // is dropped. The timestamp is set when the toast is scheduled, not when it
                // appears.
                if (currentTime - lastToastTime >= 2000) {
                    // Toasts must be created on the main thread, so off-main callers are posted to
                    // the main looper's handler. Any exception in this block is swallowed.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        showToastMessage(activity, duration, msg)
                    } else {
                        Handler(Looper.getMainLooper()).post { showToastMessage(activity, duration, msg) }
                    }
                    lastToastTime = currentTime
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Favoriting inserts through the DAO's insertion adapter inside an explicit transaction.
         * Unfavoriting deletes by path through deleteFavorite, which also closes the database,
         * while the insert branch leaves it open. Any failure in either branch ends in the generic
         * error toast.
         */
        fun saveFavorite(context: BaseActivity, favorite: FavoriteData, isFavorite: Boolean) {
            try {
                if (isFavorite) {
                    val dao = getFolderDao(context)
                    val database = dao.database
                    // Room rejects manual transactions on a thread already inside a suspending
                    // transaction. This assertion makes that failure explicit before
                    // beginTransaction.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        dao.insertionAdapter.insert(favorite)
                        database.setTransactionSuccessful()
                    } finally {
                        // endTransaction runs in finally, so an insert that throws is rolled back
                        // because setTransactionSuccessful was never reached.
                        database.endTransaction()
                    }
                } else {
                    deleteFavorite(context, favorite.path)
                }
            } catch (e: Exception) {
                showToastResource(context, R.string.unknown_error_occurred, Toast.LENGTH_SHORT)
            }
        }

        /**
         * Writes one row through the DAO's prepared recordStatement. Parameters are bound by
         * position 1 to 4 as path, startTime, endTime and name, so that order must match the SQL
         * behind recordStatement. Exceptions are not caught here.
         */
        fun insertRecord(context: BaseActivity, path: String, startTime: String, endTime: String, name: String) {
            val dao = getFolderDao(context)
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val statementHolder = dao.recordStatement
            val statement: SupportSQLiteStatement = statementHolder.acquire()
            if (path == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, path)
            }
            if (startTime == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, startTime)
            }
            if (endTime == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, endTime)
            }
            if (name == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, name)
            }
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The statement goes back to its shared holder in finally, so the next acquire can
                // reuse it even if the update failed.
                statementHolder.release(statement)
            }
            // Reached only when the write did not throw; a failed write propagates before the
            // database is closed.
            GalleryDatabaseHolder.closeDatabase()
        }

        /**
         * Every delete closes the database, so the next DAO access goes back through
         * GalleryDatabaseHolder.getInstance().
         */
        fun deleteFavorite(context: BaseActivity, path: String) {
            getFolderDao(context).deleteByPath(path)
            GalleryDatabaseHolder.closeDatabase()
        }

        /**
         * Moves to the last day of the month containing offset at 23:59:59.999 in the default time
         * zone and returns epoch seconds as a string. For example, an offset on the 10th of March
         * yields the 31st of March, and integer division drops the 999 ms.
         */
        fun getEndOfDayTimestamp(offset: Long): String = Calendar.getInstance(Locale.ENGLISH).apply {
            timeInMillis = offset
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis.let { (it / 1000).toString() }

        /**
         * Truncates to local midnight of the same day and returns epoch seconds as a string. For
         * example, 14:30 on a given day yields that day's 00:00.
         */
        fun getStartOfDaySeconds(offset: Long): String = Calendar.getInstance(Locale.ENGLISH).apply {
            timeInMillis = offset
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis.let { (it / 1000).toString() }

        /**
         * Moves to the first day of the month at 00:00 and returns milliseconds, not seconds. It
         * uses the default-locale calendar, unlike the Locale.ENGLISH calendars around it.
         */
        fun startOfMonthMillis(currentTime: Long): String = Calendar.getInstance().apply {
            timeInMillis = currentTime
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis.let { it.toString() }

        /**
         * Splits seconds with integer division. For example, 3725 gives hours 1, minutes 2 and
         * seconds 5, and the hour part is appended only when the total is at least 3600. An input
         * of 125 gives only minutes 2 and seconds 5.
         */
        fun formatDuration(totalSeconds: Int): String {
            val sb = StringBuilder(8)
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            if (totalSeconds >= 3600) {
                sb.append(String.format(Locale.getDefault(), text(), hours))
                sb.append(text())
            }
            sb.append(String.format(Locale.getDefault(), text(), minutes)).append(text())
            sb.append(String.format(Locale.getDefault(), text(), seconds))
            return sb.toString()
        }

        /**
         * True only when the window width is less than the real display width and the window is
         * wider than it is tall. getScreenSize is queried three times.
         */
        fun isWideLayout(context: Context): Boolean = getScreenSize(context).x < getRealScreenSize(context).x && getScreenSize(context).x > getScreenSize(context).y

        /**
         * A toast for a finishing or destroyed activity is skipped. Any other Context, such as the
         * application context, always shows it.
         */
        fun showToastMessage(context: Context, duration: Int, msg: String) {
            if (context is Activity) {
                if (!context.isFinishing && !context.isDestroyed) {
                    Toast.makeText(context, msg, duration).show()
                }
            } else {
                Toast.makeText(context, msg, duration).show()
            }
        }

        /**
         * The outer check means the first when branch is always the one taken. A wide layout
         * therefore returns getResourceDimensionPixels, and every other layout returns 0.
         */
        fun getSideOffset(context: Context): Int {
            if (isWideLayout(context)) {
                val point = when {
                    isWideLayout(context) -> Point(
                        getResourceDimensionPixels(context),
                        getScreenSize(context).y
                    )
                    getScreenSize(context).y < getRealScreenSize(context).y -> Point(
                        getScreenSize(context).x,
                        getResourceDimensionPixels(context)
                    )
                    else -> Point()
                }
                return point.x
            }
            return 0
        }

        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Resolves a Uri for a filesystem path in stages, returning at the first that applies: a
         * restricted SAF document Uri, then a persisted tree-document Uri, then an OTG document
         * file, then a MediaStore id Uri, and finally a FileProvider Uri whose authority starts
         * with documentId. A path whose scheme equals the checked one is returned as parsed.
         */
        fun getDocumentUri(context: Context, path: String, documentId: String): Uri? {
            val permissionUri = ActivityUtils.getExpectedTreeUri(context, path).toString()
            val hasPermission = context.contentResolver.persistedUriPermissions
                .any { it.uri.toString() == permissionUri }
            // Access is requested but not awaited, and hasPermission is not re-read afterwards, so
            // the rest of this call still treats the path as lacking a persisted grant.
            if (!hasPermission) {
                FileAccessHelper.requestAccess(context, path)
            }

            val uri: Uri?
            if (hasPermission && ActivityUtils.isRestrictedSafPath(context, path)) {
                uri = ActivityUtils.getRestrictedDocumentUri(context, path)
            } else {
                val rootId = FileAccessHelper.getVolumeId(context, path)
                // The relative part strips the storage root, or everything up to rootId, and trims
                // slashes. For example, root /storage/emulated/0 and path
                // /storage/emulated/0/DCIM/a.jpg give DCIM/a.jpg, combined as rootId:DCIM/a.jpg.
                val relative = if (path.startsWith(getStorageRoot(context))) {
                    path.substring(getStorageRoot(context).length).trim('/')
                } else {
                    path.substringAfter(rootId).trim('/')
                }
                val treeUri = DocumentsContract.buildDocumentUri(text(), "$rootId:$relative")

                // Only an exact persisted grant on the built document Uri counts, and the path
                // must also exist; otherwise resolution falls through to the OTG and media
                // branches.
                if (context.contentResolver.persistedUriPermissions.any { it.uri.toString() == treeUri.toString() }) {
                    if (FileAccessHelper.pathExists(context, path)) {
                        return FileAccessHelper.getDocumentUri(context, path)
                    }
                }

                if (FileAccessHelper.isPathOnOtg(context, path)) {
                    uri = FileAccessHelper.getDocumentFile(context, path)?.return__3()
                } else {
                    val parsed = Uri.parse(path)
                    if (parsed.scheme != text()) {
                        val rawPath = if (parsed.toString().startsWith(text())) {
                            parsed.toString()
                        } else {
                            parsed.path
                        }
                        val file = File(rawPath)

                        // Images and videos are looked up in their own MediaStore collections, and
                        // any other path in the Files collection. A null result falls back to
                        // FileProvider, which throws IllegalArgumentException for files outside
                        // its configured roots.
                        var mediaUri = if (isMediaFile(file.absolutePath)) {
                            val absolutePath = file.absolutePath
                            val baseUri = when {
                                isImageFile(absolutePath) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                isVideoFile(absolutePath) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                else -> MediaStore.Files.getContentUri(text())
                            }
                            queryMediaIdUri(context, baseUri, absolutePath)
                        } else {
                            val filesUri = MediaStore.Files.getContentUri(text())
                            queryMediaIdUri(context, filesUri, file.absolutePath)
                        }
                        if (mediaUri == null) {
                            mediaUri = FileProvider.getUriForFile(
                                context,
                                StringBuilder(documentId).append(text()).toString(),
                                file
                            )
                        }
                        uri = mediaUri
                    } else {
                        uri = parsed
                    }
                }
            }
            return uri
        }

        /**
         * All DAO getters ignore context and read from the GalleryDatabaseHolder singleton. Their
         * names differ from the holder methods behind them: this one uses getHiddenItemDao,
         * getFolderDao uses getPhotoDao, getTagDao uses getFolderDao, getBackupDao uses getTagDao,
         * getRecentDao uses getAlbumDao and getHiddenDao uses getVaultDao.
         */
        fun getFavoriteDao(context: Context): HiddenItemDao = GalleryDatabaseHolder.getInstance().getHiddenItemDao()

        /**
         * The cast throws ClassCastException if the service returned under that name is not an
         * AudioManager.
         */
        fun getAudioManager(activity: Activity): AudioManager = activity.getSystemService(text()) as AudioManager

        /**
         * getColumnIndex returns -1 for an unknown column, so a missing column fails in getInt;
         * callers in this object wrap these reads in try blocks.
         */
        fun getIntColumn(cursor: Cursor, column: String): Int = cursor.getInt(cursor.getColumnIndex(column))

        /**
         * Looks the dimension up by name at runtime; getIdentifier returns 0 when no such resource
         * exists, and that maps to a 0-pixel result.
         */
        fun getResourceDimensionPixels(context: Context): Int {
            val resourceId = context.resources.getIdentifier(text(), text(), text())
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        }

        fun getFolderDao(context: Context): FavoriteDao = GalleryDatabaseHolder.getInstance().getPhotoDao()

        /**
         * Compiles a new Regex on every call and requires the whole string to match, not just a
         * substring.
         */
        fun matchesRegex(str: String): Boolean = Regex(text()).matches(str)

        fun getTagDao(context: Context): FolderDao = GalleryDatabaseHolder.getInstance().getFolderDao()

        /**
         * true sets VISIBLE and false sets GONE.
         */
        fun setVisibleOrGone(view: View, visible: Boolean) = if (visible) show(view) else hide(view)

        /**
         * lastIndexOf returns -1 when the separator is absent, so substring(0) returns the whole
         * string. getMimeType uses this result, lowercased, as its lookup key.
         */
        fun getBaseName(path: String): String = path.substring(path.lastIndexOf(text()) + 1)

        fun getFilenameFromPath(path: String): String = path.substring(path.lastIndexOf(text()) + 1)

        fun getRootPath(context: Context): String = getPreferences(context).readRootPath()

        /**
         * Builds a new KeyFormat with the value 15 on every call; getRootPath, getStoragePath and
         * getStorageRoot all read through it.
         */
        fun getPreferences(context: Context): KeyFormat = KeyFormat(context, 15)

        /**
         * Inverted compared with setVisibleOrGone: true sets GONE and false sets VISIBLE.
         */
        fun setVisibleOrHidden(view: View, visible: Boolean) = if (visible) hide(view) else show(view)

        /**
         * removeSuffix leaves the path unchanged when it does not end with a slash followed by the
         * name getFilenameFromPath returned.
         */
        fun getParentPath(path: String): String = path.removeSuffix("/" + getFilenameFromPath(path))

        /**
         * Uses decimal steps of 1000. For example, 999 is formatted as is, 1500 becomes 1.5 with
         * the thousands suffix, and 2500000 becomes 2.5 with the millions suffix. Zero and
         * negative sizes return a fixed string, and Locale.ENGLISH keeps '.' as the decimal
         * separator on every device.
         */
        fun formatSize(size: Long): String {
            return when {
                size <= 0 -> text()
                size < 1000 -> String.format(Locale.ENGLISH, text(), size.toDouble()) + ""
                size < 1000 * 1000 -> String.format(Locale.ENGLISH, text(), size.toDouble() / 1000) + text()
                // 1000 * 1000 * 1000 is 1e9, which still fits in Int, so the comparison with the
                // Long size does not overflow.
                size < 1000 * 1000 * 1000 -> String.format(Locale.ENGLISH, text(), size.toDouble() / (1000 * 1000)) + text()
                else -> String.format(Locale.ENGLISH, text(), size.toDouble() / (1000 * 1000 * 1000)) + text()
            }
        }

        fun isPortrait(context: Context): Boolean =
            context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT

        /**
         * getRealSize reports the full display including system decorations. getScreenSize reports
         * the area available to the app, and isWideLayout compares the two.
         */
        fun getRealScreenSize(context: Context): Point = Point().also {
            getWindowManager(context).defaultDisplay.getRealSize(it)
        }

        fun hide(view: View) {
            view.visibility = View.GONE
        }

        /**
         * Looks up a single row whose selection matches filePath and appends its id to baseUri.
         * For example, id 42 gives baseUri/42. No row, a null cursor or any exception yields null,
         * which getDocumentUri treats as the signal to use FileProvider.
         */
        fun queryMediaIdUri(context: Context, baseUri: Uri, filePath: String): Uri? {
            val projection = arrayOf<String>()
            val selection = text()
            val selectionArgs = arrayOf(filePath)

            return try {
                context.contentResolver.query(baseUri, projection, selection, selectionArgs, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val mediaId = getIntColumn(cursor, text())
                            Uri.withAppendedPath(baseUri, mediaId.toString())
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * context is not read. Sets day 1 at midnight and returns milliseconds, like
         * startOfMonthMillis but with a Locale.ENGLISH calendar.
         */
        fun getMonthStart(context: Context, reTime: Long): String = Calendar.getInstance(Locale.ENGLISH).apply {
            timeInMillis = reTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DATE, 1)
        }.timeInMillis.let { (it).toString() }

        /**
         * The table is rebuilt on every call from 106 insertions. If a key repeats, the later
         * insertion replaces the earlier one.
         */
        fun getMimeType(path: String): String {
            val mimeTypes = HashMap<String, String>()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            mimeTypes[text()] = text()
            // Lowercasing with Locale.ROOT avoids locale-specific case rules. A key missing from
            // the table yields an empty string, which getMimeTypeOf uses to try its next fallback.
            val extension = getBaseName(path).lowercase(Locale.ROOT)
            return mimeTypes[extension].orEmpty()
        }

        /**
         * Reads a Long column from the first row of the single-row sorted query built by
         * getMediaCursor. It returns 0 when there is no cursor, no row, or any exception.
         */
        fun getLatestMediaDate(context: Context): Long {
            val uri = MediaStore.Files.getContentUri(text())
            val projection = arrayOf<String>()
            return try {
                getMediaCursor(context, uri, text(), projection)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        getLongColumn(cursor, text())
                    } else 0L
                } ?: 0L
            } catch (e: Exception) {
                0L
            }
        }

        fun getStoragePath(context: Context): String = getPreferences(context).readStoragePath()

        fun getBackupDao(context: Context): AppLockDataWrapper = GalleryDatabaseHolder.getInstance().getTagDao()

        /**
         * A SQL NULL cannot satisfy the non-null String return type, so reading NULL throws.
         * getDataColumn catches that and returns null.
         */
        fun getStringColumn(cursor: Cursor, column: String): String = cursor.getString(cursor.getColumnIndex(column))

        /**
         * Tries three sources in order: the extension of path, the extension of uri.path, and the
         * content resolver's type for uri. Only IllegalStateException from getType is caught, and
         * an empty string means all three failed.
         */
        fun getMimeTypeOf(activity: Activity, path: String, uri: Uri): String {
            var mimeType = getMimeType(path)
            if (mimeType.isEmpty()) {
                mimeType = uri.path?.let { getMimeType(it) }.orEmpty()
            }
            if (mimeType.isEmpty()) {
                try {
                    mimeType = activity.contentResolver.getType(uri).orEmpty()
                } catch (e: IllegalStateException) {}
            }
            return mimeType
        }

        fun getScreenSize(context: Context): Point = Point().also {
            getWindowManager(context).defaultDisplay.getSize(it)
        }

        fun getRecentDao(context: Context): RecentDao = GalleryDatabaseHolder.getInstance().getAlbumDao()

        /**
         * true sets INVISIBLE, keeping layout space, and false sets VISIBLE.
         */
        fun setThumbnailVisible(view: AppCompatImageView, visible: Boolean) = if (visible) invisible(view) else show(view)

        fun getHiddenDao(context: Context): HiddenDao = GalleryDatabaseHolder.getInstance().getVaultDao()

        fun getSettingsDao(context: Context): SettingsDao = GalleryDatabaseHolder.getInstance().getSettingsDao()

        /**
         * Counts segments from 0 after the volume root and its separator. It returns null when
         * nothing follows the root or when index is past the last segment; otherwise it joins
         * segments 0 through index.
         */
        fun getPathSegment(context: Context, index: Int, fullPath: String): String? {
            val volumeRoot = getVolumeRoot(context, fullPath)
            val startIndex = volumeRoot.length + 1
            if (fullPath.length <= startIndex) return null
            val pathAfterRoot = fullPath.substring(startIndex)
            val segments = pathAfterRoot.split(*arrayOf<String>())
            if (index >= segments.size) return null
            return segments.slice(0..index).joinToString(text())
        }

        /**
         * Same segment logic as getPathSegment, but never null. With nothing after the root it
         * returns the root, and with index out of range it returns the whole path.
         */
        fun getPathUpTo(context: Context, index: Int, fullPath: String): String {
            val volumeRoot = getVolumeRoot(context, fullPath)
            val startIndex = volumeRoot.length + 1
            if (fullPath.length <= startIndex) {
                return volumeRoot
            }
            val pathAfterRoot = fullPath.substring(volumeRoot.length + 1)
            val segments = pathAfterRoot.split(*arrayOf<String>())
            if (index >= segments.size) {
                return volumeRoot + "/" + pathAfterRoot
            }
            val selectedSegments = segments.slice(0..index).joinToString(text())
            return volumeRoot + "/" + selectedSegments
        }

        /**
         * Same query shape as getLatestMediaDate, reading a different Long column from the first
         * row. Every failure becomes 0.
         */
        fun getLatestFileSize(context: Context): Long {
            val uri = MediaStore.Files.getContentUri(text())
            val projection = arrayOf<String>()
            return try {
                getMediaCursor(context, uri, text(), projection)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        getLongColumn(cursor, text())
                    } else 0L
                } ?: 0L
            } catch (e: Exception) {
                0L
            }
        }

        /**
         * The order matters: the internal storage prefix is checked before SD and OTG detection,
         * so a path under that root is never classified otherwise. Paths that match none of the
         * three get a fixed fallback string.
         */
        fun getVolumeRoot(context: Context, path: String): String = when {
            path.startsWith(getStorageRoot(context)) -> getStorageRoot(context)
            FileAccessHelper.isPathOnSd(context, path) -> getStoragePath(context)
            FileAccessHelper.isPathOnOtg(context, path) -> getRootPath(context)
            else -> text()
        }

        /**
         * Items for which throws__3() is true count as 1 plus their own recursive count. Other
         * items count unless includeHidden is false and public__3() starts with the checked
         * prefix. The !! throws if public__3() is null, and an item failing const__2() contributes
         * 0.
         */
        fun countFiles(folder: import__2, includeHidden: Boolean): Int {
            if (!folder.const__2()) return 0
            return folder.abstract__3().fold(0) { total, item ->
                when {
                    item.throws__3() -> total + 1 + countFiles(item, includeHidden)
                    else -> {
                        val shouldCount = !item.public__3()!!.startsWith(text()) || includeHidden
                        total + (if (shouldCount) 1 else 0)
                    }
                }
            }
        }

        /**
         * Items for which throws__3() is true add only their recursive total. Other items add
         * private__3(), except prefixed names when includeHidden is false.
         */
        fun getTotalSize(folder: import__2, includeHidden: Boolean): Long {
            if (!folder.const__2()) return 0
            return folder.abstract__3().fold(0L) { total, item ->
                total + when {
                    item.throws__3() -> getTotalSize(item, includeHidden)
                    item.public__3()!!.startsWith(text()) && !includeHidden -> 0L
                    else -> item.private__3()
                }
            }
        }

        /**
         * When the value key is absent, the default is an empty string if the check key exists,
         * and otherwise the internal storage path. Because a default is always supplied, the !!
         * holds unless a null is stored under the key.
         */
        fun getStorageRoot(context: Context): String {
            val key = getPreferences(context)
            val valueKey = text()
            val checkKey = text()
            val prefs = key.preferences as SharedPreferences
            return prefs.getString(valueKey, if (prefs.contains(checkKey)) "" else FileAccessHelper.getInternalStoragePath(key.context as Context))!!
        }

        /**
         * A missing width or height makes !! throw. That throw is caught, so dimensions stay null
         * and the second attempt may run.
         */
        fun getMediaDimensions(context: Context, path: String): Point? {
            var dimensions: Point? = null
            try {
                val retriever = MediaMetadataRetriever()
                if (ActivityUtils.isRestrictedSafPath(context, path)) {
                    retriever.setDataSource(context, ActivityUtils.getRestrictedDocumentUri(context, path))
                } else {
                    retriever.setDataSource(path)
                }
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                dimensions = Point(width, height)
            } catch (e: Exception) {}

            // The descriptor-based retry runs only when the first attempt failed and the path
            // starts with the checked prefix, ignoring case. It returns null if both attempts
            // fail.
            if (dimensions == null && path.startsWith(text(), true)) {
                try {
                    val descriptor = context.contentResolver.openFileDescriptor(Uri.parse(path), text())
                    val fd: FileDescriptor? = descriptor?.fileDescriptor
                    val retriever = MediaMetadataRetriever().apply { setDataSource(fd) }
                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                    dimensions = Point(width, height)
                } catch (e: Exception) {}
            }
            return dimensions
        }

        fun getWindowManager(context: Context): WindowManager = context.getSystemService(text()) as WindowManager

        /**
         * Returns -1 when dir is missing or listFiles returns null. A child directory that fails
         * that way contributes 1 + (-1) = 0. Example: a.jpg, .nomedia and sub/b.jpg with
         * includeHidden false give 1 + 0 + (1 + 1) = 3; dotted directories are still counted.
         */
        fun countChildFiles(dir: File, includeHidden: Boolean): Int {
            if (!dir.exists()) return -1
            val files = dir.listFiles() ?: return -1
            return files.fold(0) { total, file ->
                total + if (file.isDirectory) {
                    1 + countChildFiles(file, includeHidden)
                } else if (!file.name.startsWith('.') || includeHidden) {
                    1
                } else {
                    0
                }
            }
        }

        /**
         * With a focused view, its window token is used. Without one, the IME is hidden through
         * the decor view's insets controller.
         */
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(text()) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } else {
                ViewCompat.getWindowInsetsController(activity.window.decorView)?.hide(WindowInsetsCompat.Type.ime())
            }
        }

        /**
         * && binds tighter than ||, so a file counts when includeHidden is true, or when neither
         * its own name nor its immediate parent's name starts with '.'. Dotted directories are
         * still recursed into. For example, .h/x.jpg is skipped but .h/sub/x.jpg is counted,
         * because sub is not dotted.
         */
        fun getTotalFileSize(dir: File, includeHidden: Boolean): Long {
            if (!dir.exists()) return 0
            val files = dir.listFiles() ?: return 0
            return files.fold(0L) { total, file ->
                val size = when {
                    file.isDirectory -> getTotalFileSize(file, includeHidden)
                    else -> {
                        val shouldInclude = includeHidden || !file.name.startsWith('.') && !dir.name.startsWith('.')
                        if (shouldInclude) file.length() else 0L
                    }
                }
                total + size
            }
        }

        // Returns the shared "type/subtype" of all paths, or a fallback when they differ.
        fun getCommonMimeType(paths: List<String>): String {
            // Any path whose MIME type does not split into exactly two parts returns the fallback
            // at once. When all paths share a subtype but not a type, the result uses whichever
            // type the HashSet yields first. An empty list leaves both sets empty and reaches the
            // final fallback.
            val types = HashSet<String>(paths.size)
            val subtypes = HashSet<String>(paths.size)
            for (path in paths) {
                val parts = getMimeType(path).split(*arrayOf<String>())
                if (parts.size == 2) {
                    types.add(if (parts.size > 0) parts[0] else "")
                    subtypes.add(if (1 < parts.size) parts[1] else "")
                    continue
                }
                return text()
            }
            return if (subtypes.size == 1) {
                types.first() + "/" + subtypes.first()
            } else if (types.size == 1) {
                val builder = StringBuilder().append(types.first())
                builder.append(text()).toString()
            } else {
                text()
            }
        }

        fun hideEditKeyboard(text: AppCompatEditText) {
            ViewCompat.getWindowInsetsController(text)?.hide(WindowInsetsCompat.Type.ime())
        }

        /**
         * Reads one string column from the first matching row. It returns null when there is no
         * row, the value equals the excluded constant, the value is SQL NULL, or the query throws.
         */
        fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf<String>()
            return try {
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        getStringColumn(cursor, text()).takeIf { it != text() }
                    } else null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun getDurationSeconds(context: Context, path: String): Int? {
            val projection = arrayOf<String>()
            val uri = FileAccessHelper.getContentUri(context, path)
            // The selection and its argument are chosen by the path's prefix; when that prefix is
            // present it is removed from the argument.
            val selection = when {
                path.startsWith(text()) -> text()
                else -> text()
            }
            val selectionArgs = when {
                path.startsWith(text()) -> arrayOf(path.removePrefix(text()))
                else -> arrayOf(path)
            }
            try {
                context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val durationMs = getIntColumn(cursor, text())
                        // Rounds milliseconds to the nearest second, so 1499 gives 1 and 1500
                        // gives 2. The return exits the whole method from inside the inline use
                        // block, and the cursor is still closed.
                        return Math.round(durationMs / 1000.0).toInt()
                    }
                }
            } catch (e: Exception) {}

            // Used when the MediaStore query finds no row or fails. It returns null when the
            // retriever cannot read a duration either.
            return try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                Math.round(durationMs / 1000f)
            } catch (e: Exception) {
                null
            }
        }

        fun getLongColumn(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndex(column))

        /**
         * Empty strings are false. Char.isDigit accepts any Unicode decimal digit, not only ASCII
         * 0 to 9. Signs and decimal points make the result false.
         */
        fun isNumeric(str: String): Boolean = str.isNotEmpty() && str.all { it.isDigit() }

        fun invisible(view: View) {
            view.visibility = View.INVISIBLE
        }

        fun hasNoIllegalChars(str: String): Boolean {
            val illegalChars = charArrayOf()
            for (i in 0 until 15) {
                if (str.indexOf(illegalChars[i]) >= 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Only GONE counts; an INVISIBLE view returns false.
         */
        fun isGone(view: View): Boolean = view.visibility == View.GONE
    }
}
