/*
 * Provides the shared base activity for the gallery's screens. It handles renaming, copying,
 * deleting and moving files into and out of the vault, plus the storage-access permission flows
 * these operations need. Each file operation picks a route by path: document-tree paths, paths
 * needing document-file access, restricted SAF paths, or plain java.io files, with MediaStore
 * fallbacks on Android R and later (CompatUtils.isRPlus). Permission flows are asynchronous. A
 * pending callback is stored in the companion's afterSafPermission or activityResultCallback, and
 * a later request overwrites an earlier pending one. attachBaseContext applies the stored language
 * before resources load, and onCreate needs the subclass's root layout for inset handling.
 */
package com.bramerel.hidden.gallery.base

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.import__2
import app.analytics.AppContextWrapper
import app.analytics.CompatUtils
import app.analytics.PreferenceStore
import app.callbacks.DeleteRequestCallback
import app.callbacks.DeleteResultCallback
import app.factory.SystemBarInsetsListener
import app.ui.FileConflictDialog
import app.util2.ActivityUtils
import app.util2.FileAccessHelper
import app.util2.MediaUtils
import app.util2.UiUtils
import app.vault.move.ConflictResolvedCallback
import app.vault.move.ConflictMoveFunction
import app.vault.move.DeletePermissionCallback
import app.vault.move.DocumentRenameTask
import app.vault.move.FileRenameTask
import app.vault.move.MediaMoveTask
import app.vault.move.RenameResultCallback
import app.vault.move.RestrictedRenameTask
import app.vault.move.SafDialogRunnable
import app.vault.move.SdCardRenameTask
import app.vault.move.TreePermissionRequestTask
import app.vault.move.VaultMoveCoroutine
import app.util.FrameworkHelper
import app.util.LifecycleScopes
import androidx.core.view.ViewCompat
import data.model.storage.FolderContents
import document.provider.DocumentTreeFile
import com.appsflyer.internal.catch__2
import com.gyf.immersionbar.ImmersionBar
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.activities.VaultMoveEnum
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import com.tencent.mmkv.MMKV
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses must implement getRootLayout. attachBaseContext, onOptionsItemSelected,
 * onRequestPermissionsResult and onStart are final here, so screens cannot override them.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Path whose tree permission is being requested. onActivityResult checks a granted tree uri
     * against the uri expected for this path, so it has to hold the pending request's path. It
     * starts empty.
     */
    @JvmField
    var requestedPath: String = ""

    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    @JvmField
    val permissionRequestCode = 100

    /**
     * Request code for the MediaStore delete confirmation started in requestMediaStoreDelete.
     * onActivityResult forwards its outcome to activityResultCallback.
     */
    @JvmField
    val deleteRequestCode = 300

    companion object {
        /**
         * Lives in the companion, so it is shared by every screen and outlives a single instance.
         * removeItem parks a DeletePermissionCallback here when it shows a SAF dialog, and
         * onDestroy clears it. This class only sets and clears it.
         */
        @JvmField
        var afterSafPermission: ((Boolean) -> Unit)? = null

        /**
         * Pending result handler shared by tree permission requests (handleSafPermission) and
         * MediaStore delete requests (requestMediaStoreDelete), so a new request replaces any
         * pending one. onActivityResult clears it only after a successful tree grant; failures and
         * delete results invoke it but leave it set.
         */
        @JvmField
        var activityResultCallback: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun createFileOutputStream(file: File): FileOutputStream? {
            val parentFile = file.parentFile
            if (parentFile != null && !parentFile.exists()) {
                file.parentFile?.mkdirs()
            }
            return try {
                FileOutputStream(file)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun renamePath(activity: BaseActivity, oldPath: String, newPath: String, callback: ((Boolean) -> Unit)?) {
            val oldFile = File(oldPath)
            val newFile = File(newPath)
            // Rename through a temporary file so that case-only renames work
            val tempFile = try {
                UiUtils.getTempFile(oldFile) ?: return
            } catch (e: Exception) {
                return
            }
            // Both renames always run. If the first failed, the second acts on a temp file that
            // does not exist, so it returns false as well.
            val renamedToTemp = oldFile.renameTo(tempFile)
            val renamedToNew = tempFile.renameTo(newFile)
            if (renamedToTemp && renamedToNew) {
                // A directory is rescanned recursively so its children are indexed under the new
                // path; a single file needs one rescan. The branches pass 0 and 1 respectively as
                // the first RenameResultCallback argument.
                if (newFile.isDirectory) {
                    FileAccessHelper.handlePathRenamed(activity, oldPath, newPath)
                    val scanCallback = RenameResultCallback(0, activity, callback)
                    val applicationContext = activity.applicationContext
                    FileAccessHelper.scanPathsRecursively(applicationContext, arrayListOf(newPath), scanCallback)
                } else {
                    FileAccessHelper.handlePathRenamed(activity, oldPath, newPath)
                    UiUtils.rescanPaths(
                        activity,
                        arrayListOf(newPath),
                        RenameResultCallback(1, activity, callback)
                    )
                }
            } else {
                // The temporary file holds the original now: put it back before clearing up
                if (renamedToTemp) tempFile.renameTo(oldFile)
                tempFile.delete()
                newFile.delete()
                // The uris are resolved while the original still sits at oldPath. If the list is
                // empty, uris.first() throws, and the outer catch turns that into a false report.
                val uris = FileAccessHelper.getFileUris(activity, arrayListOf(oldPath))
                // Fall back to copying the content and deleting the original entry
                try {
                    if (!CompatUtils.isRPlus()) {
                        callback?.invoke(false)
                        return
                    }
                    val uri = uris.first()
                    val sourceItem = MediaUtils.toFileDirItem(activity, File(oldPath))
                    // A case-only rename, such as /DCIM/a.jpg to /DCIM/A.jpg, cannot copy directly
                    // onto the new name because both names may address the same file. The content
                    // therefore goes to a temp file, which is then renamed to newPath.
                    if (oldPath.equals(newPath, ignoreCase = true)) {
                        val caseTempFile = try {
                            val path = sourceItem.path
                            // A null temp file here returns without invoking the callback.
                            UiUtils.getTempFile(File(path)) ?: return
                        } catch (e: Exception) {
                            MediaUtils.showException(activity, e)
                            callback?.invoke(false)
                            return
                        }
                        if (activity.copyFile(sourceItem, MediaUtils.toFileDirItem(activity, caseTempFile))) {
                            catch__2.throw__2(activity.contentResolver, uri)
                            caseTempFile.renameTo(File(newPath))
                            FileAccessHelper.handlePathRenamed(activity, oldPath, newPath)
                            UiUtils.rescanPaths(activity, arrayListOf(newPath), RenameResultCallback(0, activity, callback))
                            return
                        }
                        callback?.invoke(false)
                        return
                    }
                    val name = MediaUtils.getFilenameFromPath(newPath)
                    val directory = sourceItem.isDirectory
                    val children = sourceItem.children
                    val size = sourceItem.size
                    val modified = sourceItem.modified
                    // The destination item keeps the source's directory flag, children, size and
                    // modified time; only path and name change. copyFile checks the copied byte
                    // count against that size.
                    if (activity.copyFile(sourceItem, FileDirItem(newPath, name, directory, children, size, modified))) {
                        catch__2.throw__2(activity.contentResolver, uri)
                        FileAccessHelper.handlePathRenamed(activity, oldPath, newPath)
                        val paths = arrayListOf(newPath)
                        UiUtils.rescanPaths(activity, paths, RenameResultCallback(1, activity, callback))
                        return
                    }
                    MediaUtils.showToastResource(activity, R.string.unknown_error_occurred, 0)
                    callback?.invoke(false)
                    return
                } catch (e: Exception) {
                }
                // Reached when the copy path threw, since the catch above is empty; the rename is
                // then reported as failed.
                callback?.invoke(false)
            }
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun getOutputStream(activity: BaseActivity, path: String, mimeType: String): OutputStream? {
            val file = File(path)
            var stream: OutputStream? = null
            if (FileAccessHelper.isDocumentTreePath(activity, path)) {
                val uri = FileAccessHelper.getDocumentUri(activity, path)
                // A document must exist before openOutputStream can address it by uri, so a
                // missing parent folder and the file are created first. An IllegalStateException
                // is shown to the user, and the open is still attempted.
                if (!FileAccessHelper.pathExists(activity, path)) {
                    try {
                        val treeUri = Uri.parse(FileAccessHelper.getTreeUriString(activity, path))
                        val parentPath = MediaUtils.getParentPath(path)
                        if (!FileAccessHelper.pathExists(activity, parentPath)) {
                            FileAccessHelper.createDocumentDirectory(activity, parentPath)
                        }
                        val parentUri = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            FileAccessHelper.getDocumentId(activity, MediaUtils.getParentPath(path))
                        )
                        DocumentsContract.createDocument(
                            activity.contentResolver,
                            parentUri,
                            MediaUtils.getMimeType(path),
                            MediaUtils.getFilenameFromPath(path)
                        )
                    } catch (e: IllegalStateException) {
                        MediaUtils.showException(activity, e)
                    }
                }
                // openOutputStream throws FileNotFoundException when the uri cannot be opened, and
                // the method lets it propagate, as its @Throws declares.
                stream = activity.applicationContext.contentResolver.openOutputStream(uri)
            } else if (FileAccessHelper.needsDocumentFileAccess(activity, path)) {
                val absolutePath = file.parentFile.absolutePath
                var document: import__2?
                if (FileAccessHelper.pathExists(activity, absolutePath)) {
                    document = FileAccessHelper.getDocumentFile(activity, file.parent)
                } else {
                    val parentDocument = FileAccessHelper.getDocumentFile(activity, file.parentFile.parent)!!
                    document = parentDocument.case__3(file.parentFile.name)
                    if (document == null) {
                        document = FileAccessHelper.getDocumentFile(activity, file.parentFile.absolutePath)
                    }
                }
                // Without a document, a plain file write is tried. If that also fails, the stored
                // SD tree uri is reset, an error naming the parent folder is shown, and null is
                // returned.
                if (document == null) {
                    val fileStream = createFileOutputStream(file)
                    if (fileStream == null) {
                        val error = String.format(activity.getString(R.string.could_not_create_file), file.parent)
                        MediaUtils.getPreferences(activity).resetSdTreeUri()
                        MediaUtils.showErrorMessage(activity, error)
                    } else {
                        stream = fileStream
                    }
                } else {
                    try {
                        // An existing file is opened through its document uri. Otherwise else__3
                        // is called on the parent document with the mime type and file name, and
                        // return__3 on its result gives the uri. Any exception leaves the stream
                        // null.
                        val uri = if (FileAccessHelper.pathExists(activity, path)) {
                            FileAccessHelper.getDocumentUri(activity, path)
                        } else {
                            document.else__3(mimeType, MediaUtils.getFilenameFromPath(path))!!.return__3()!!
                        }
                        stream = activity.applicationContext.contentResolver.openOutputStream(uri)
                    } catch (e: Exception) {
                    }
                }
            } else if (ActivityUtils.isRestrictedSafPath(activity, path)) {
                // Restricted paths try the document route first and fall back to a plain file
                // stream when that yields nothing.
                try {
                    val uri = ActivityUtils.getRestrictedDocumentUri(activity, path)
                    if (!FileAccessHelper.pathExists(activity, path)) {
                        ActivityUtils.createRestrictedDocument(activity, path)
                    }
                    stream = activity.applicationContext.contentResolver.openOutputStream(uri)
                } catch (e: Exception) {
                }
                if (stream == null) {
                    stream = createFileOutputStream(file)
                }
            } else {
                stream = createFileOutputStream(file)
            }
            return stream
        }

        @JvmStatic
        fun getVaultPath(folderName: String): String {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder.absolutePath
        }
    }

    /**
     * Hides the keyboard, then starts an activity for the parsed uri. If no app can handle it, the
     * no-browser toast appears; any other failure is ignored silently.
     */
    fun openUri(uriString: String) {
        UiUtils.hideKeyboard(this)
        val intent = Intent(import__2.catch__3(byteArrayOf(), byteArrayOf()), Uri.parse(uriString))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MediaUtils.showToastResource(this, R.string.no_browser_found, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Runs before onCreate. MMKV is initialized here if its root directory is not set yet, before
     * PreferenceStore is queried. The language read is retried once; if the second attempt also
     * fails, the empty string is used, which keeps the system locale untouched.
     */
    final override fun attachBaseContext(context: Context) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context)
        }

        val language = try {
            PreferenceStore.getLanguage()
        } catch (e: Exception) {
            try {
                PreferenceStore.getLanguage()
            } catch (e1: Exception) {
                ""
            }
        }
        if (language != "") {
            AppContextWrapper(context)
            val configuration = context.resources.configuration
            val locale = configuration.locales.get(0)
            if (language != "") {
                // The default locale and the configuration change only when the configuration's
                // first locale differs from the stored language. For example, stored "de" on an
                // "en" configuration switches to German, while stored "en" there changes nothing.
                if (locale!!.language != language) {
                    val newLocale = Locale(language)
                    Locale.setDefault(newLocale)
                    configuration.setLocale(newLocale)
                }
            }
            // createConfigurationContext yields a context whose resources follow the
            // configuration; it is wrapped in AppContextWrapper before being attached.
            val configurationContext = context.createConfigurationContext(configuration)
            super.attachBaseContext(AppContextWrapper(configurationContext))
        } else {
            super.attachBaseContext(context)
        }
    }

    /**
     * Converts the media to FileDirItems and walks them through checkConflicts from index 0 with
     * an empty resolution map. The collected resolutions then go to ConflictMoveFunction. A null
     * target returns before any check, so the callback is never called.
     */
    fun moveItems(
        targetPath: String?,
        mediaList: List<MediaData>,
        isMove: Boolean,
        callback: suspend (VaultMoveVO) -> Unit
    ) {
        val items = mediaList.map { it.toFileDirItem() }.toMutableList()
        if (targetPath == null) {
            return
        }
        checkConflicts(
            items,
            targetPath,
            0,
            LinkedHashMap(),
            ConflictMoveFunction(isMove, mediaList, targetPath, this, callback)
        )
    }

    /**
     * The shared "delete" of the folder, artwork and swipe screens: each file is copied into the recycle bin
     * folder (its deletePath) and recorded (RecentDao); the callers then remove the originals. The callback gets
     * what was and what was not put in the bin.
     */
    suspend fun deleteItems(items: CopyOnWriteArrayList<DeleteData>, callback: suspend (DeleteMediaVO) -> Unit) {
        val success = CopyOnWriteArrayList<DeleteData>()
        val fail = CopyOnWriteArrayList<DeleteData>()
        withContext(Dispatchers.IO) {
            // The bin sits in the app's private filesDir; mkdirs does nothing when it already
            // exists.
            val bin = File(filesDir, "recycle_bin")
            bin.mkdirs()
            for (item in items) {
                // Prefixing the current millisecond time separates items with equal names that are
                // copied at different moments.
                val target = File(bin, "${System.currentTimeMillis()}_${item.name}")
                try {
                    // copyTo fails if the target already exists or the source cannot be read. The
                    // catch then removes any partial copy and marks the item failed. deletePath
                    // and deleteDate are set only after the copy succeeded.
                    File(item.path).copyTo(target)
                    item.deletePath = target.path
                    item.deleteDate = System.currentTimeMillis()
                    MediaUtils.getRecentDao(this@BaseActivity).insert(item)
                    success.add(item)
                } catch (e: Exception) {
                    target.delete()
                    fail.add(item)
                }
            }
        }
        // Runs after withContext returns, so on the caller's dispatcher rather than IO. It passes
        // the list size together with the success and fail lists.
        callback(DeleteMediaVO(items.size, success, fail))
    }

    suspend fun processMedia(mediaList: CopyOnWriteArrayList<MediaData>, callback: suspend (VaultMoveVO) -> Unit) {
        // MediaMoveTask runs on the IO dispatcher with the list, this activity and the callback.
        withContext(Dispatchers.IO, MediaMoveTask(mediaList, this, callback))
    }

    /**
     * Deletes one file or folder by the route its path needs, and reports through callback,
     * possibly only after a permission or MediaStore dialog. Document-tree paths delete via
     * DocumentsContract. Other paths try File.delete first. When that fails, they escalate to the
     * SAF permission flow, restricted-path handling, or a MediaStore delete request on R and
     * later.
     */
    suspend fun removeItem(item: FileDirItem, allowDeleteFolder: Boolean, callback: ((Boolean) -> Unit)?) {
        val path = item.path
        if (FileAccessHelper.isDocumentTreePath(this, path)) {
            val treeUri = Uri.parse(FileAccessHelper.getTreeUriString(this, path))
            val documentId = FileAccessHelper.getDocumentId(this, path)
            try {
                val documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                val document = DocumentTreeFile()
                document.context = this
                document.treeUri = documentUri
                var deleted = true
                // Deletion counts as failed when package__3 is false and folders are not allowed,
                // or when deleteDocument returns false. Because || short-circuits, deleteDocument
                // is not called at all in the first case.
                if (!document.package__3() && !allowDeleteFolder ||
                    !DocumentsContract.deleteDocument(applicationContext.contentResolver, document.treeUri)
                ) {
                    deleted = false
                }
                callback?.invoke(deleted)
            } catch (e: Exception) {
                // An exception reports false and also hands the path to handleDocumentDeleteError.
                MediaUtils.showException(this, e)
                callback?.invoke(false)
                FileAccessHelper.handleDocumentDeleteError(this, path)
            }
        } else {
            val file = File(path)
            // Below R, an unwritable file on internal storage fails at once, without trying any
            // other route.
            if (!CompatUtils.isRPlus()) {
                if (file.absolutePath.startsWith(FileAccessHelper.getInternalStoragePath(this), false) && !file.canWrite()) {
                    callback?.invoke(false)
                    return
                }
            }
            // Paths on OTG are never deleted directly here. A file counts as deleted when it is
            // already gone (it does not exist and has length 0) or when File.delete succeeds. A
            // deleted file is then removed from MediaStore, and DeleteResultCallback reports the
            // outcome.
            val deleted = !FileAccessHelper.isPathOnOtg(this, path) &&
                    (!file.exists() && file.length() == 0L || file.delete())
            if (deleted) {
                FileAccessHelper.deleteFromMediaStore(this, path, DeleteResultCallback(this, path, callback, 8))
            } else {
                // A folder is retried with recursive deletion when allowed. Otherwise failed
                // mirrors !deleted, which is always true in this branch.
                val failed = if (FileAccessHelper.isPathDirectory(this, file.absolutePath) && allowDeleteFolder) {
                    !UiUtils.deleteRecursively(file, this)
                } else {
                    !deleted
                }
                if (failed) {
                    if (FileAccessHelper.needsDocumentFileAccess(this, path)) {
                        val permissionCallback = DeletePermissionCallback(this, item, allowDeleteFolder, callback, 0)
                        UiUtils.hideKeyboard(this)
                        // Below R, a path on an SD card that is not the default storage needs a
                        // stored, valid SD tree uri. Without one, the SAF dialog is posted to the
                        // UI thread and the retry callback is parked in afterSafPermission.
                        if (!CompatUtils.isRPlus() && FileAccessHelper.isPathOnSd(this, path) &&
                            !FileAccessHelper.isSdCardDefaultStorage(this) &&
                            (MediaUtils.getPreferences(this).sdTreeUri.length == 0 ||
                                    !FileAccessHelper.hasProperStoredTreeUri(this, false))
                        ) {
                            runOnUiThread(SafDialogRunnable(this, path, 1))
                            afterSafPermission = permissionCallback
                        } else if (CompatUtils.isRPlus() || !FileAccessHelper.isPathOnOtg(this, path) ||
                            MediaUtils.getPreferences(this).otgTreeUri.length != 0 &&
                            FileAccessHelper.hasProperStoredTreeUri(this, true)
                        ) {
                            // Reached on R and later, for non-OTG paths, or when a valid OTG tree
                            // uri is stored. Access is then assumed and the retry runs at once
                            // with true.
                            permissionCallback.invoke(true)
                        } else {
                            runOnUiThread(SafDialogRunnable(this, path, 0))
                            afterSafPermission = permissionCallback
                        }
                    } else if (ActivityUtils.isRestrictedSafPath(this, path)) {
                        // Without media management rights, the tree permission flow runs first and
                        // DeletePermissionCallback continues from its result. With those rights,
                        // the MediaStore delete request is issued directly.
                        if (!ActivityUtils.canManageMedia(this)) {
                            handleSafPermission(path, DeletePermissionCallback(this, item, allowDeleteFolder, callback, 1))
                            return
                        }
                        requestMediaStoreDelete(item, callback)
                    } else if (CompatUtils.isRPlus()) {
                        requestMediaStoreDelete(item, callback)
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
        }
    }

    fun scanPath(path: String) {
        // Asks the media scanner to index the path, with no mime type hint and no completion
        // listener.
        MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
    }

    fun scanPaths(paths: Array<String>) {
        // Same scan for several paths in one request.
        MediaScannerConnection.scanFile(this, paths, null, null)
    }

    /**
     * Visits items from index onward in order. An item whose name already exists in
     * destinationPath opens FileConflictDialog, and ConflictResolvedCallback receives the index,
     * the copied map and the callback for the rest of the walk. Items without a conflict recurse
     * straight to index + 1. When index reaches items.size, the callback gets the map. Example:
     * with three items where only the second exists, the walk goes from 0 to 1, then shows one
     * dialog.
     */
    fun checkConflicts(
        items: List<FileDirItem>,
        destinationPath: String,
        index: Int,
        conflictResolutions: LinkedHashMap<String, ConflictResolutionEnum>,
        callback: (LinkedHashMap<String, ConflictResolutionEnum>) -> Unit
    ) {
        if (index == items.size) {
            callback(conflictResolutions)
            return
        }
        val item = items[index]
        val newItem = FileDirItem("$destinationPath/${item.name}", item.name, item.isDirectory)
        // Each step copies the map, so the map its caller holds stays unchanged.
        val resolutions = LinkedHashMap(conflictResolutions)
        if (FileAccessHelper.pathExists(this, newItem.path)) {
            FileConflictDialog(
                this,
                newItem,
                items.size > 1,
                ConflictResolvedCallback(items, resolutions, this, destinationPath, callback, newItem, index)
            )
        } else {
            // The recursion depth grows by one for each consecutive item without a conflict.
            checkConflicts(items, destinationPath, index + 1, resolutions, callback)
        }
    }

    fun launchPackageIntent() {
        // Records the current time in FrameworkHelper.lastRecordTime before leaving the app. It
        // then starts an activity in a new task whose data uri carries this app's package name.
        FrameworkHelper.lastRecordTime = System.currentTimeMillis()
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = import__2.catch__3(byteArrayOf(), byteArrayOf())
        intent.data = Uri.fromParts(import__2.catch__3(byteArrayOf(), byteArrayOf()), packageName, null)
        startActivity(intent)
    }

    /**
     * With media management rights, the callback gets true and false is returned, meaning no
     * request was started. Otherwise handleSafPermission decides, and its return value says
     * whether a permission screen is pending.
     */
    suspend fun requestAccess(path: String, callback: (Boolean) -> Unit): Boolean {
        FrameworkHelper.lastRecordTime = System.currentTimeMillis()
        UiUtils.hideKeyboard(this)
        if (ActivityUtils.canManageMedia(this)) {
            callback(true)
            return false
        }
        return handleSafPermission(path, callback)
    }

    /**
     * Keeps the vault directory record in step with moved files. Moving in adds to the stored
     * count and sets a cover if none is set, or inserts a new record for the directory. Every
     * other move type counts as moving out: it subtracts from the count and picks a new cover if
     * the current one leaves. A null directory path does nothing.
     */
    fun moveItems(
        mediaList: CopyOnWriteArrayList<MediaData>,
        directoryPath: String?,
        moveType: VaultMoveEnum
    ) {
        if (directoryPath == null) {
            return
        }
        val directories = ArrayList(MediaUtils.getSettingsDao(this).getDirectoriesByPath(directoryPath))
        var filePath = ""
        if (moveType == VaultMoveEnum.MOVE_IN) {
            val firstPath = mediaList.getOrNull(0)?.path
            if (firstPath != null) {
                // The cover candidate is the first item's file name under directoryPath. For
                // example, item /x/a.jpg with directory /v gives /v/a.jpg. It stays empty when
                // mediaList is empty.
                filePath = "$directoryPath/${MediaUtils.getFilenameFromPath(firstPath)}"
            }
            if (directories.isNotEmpty()) {
                val directoryData = directories[0]
                if (TextUtils.isEmpty(directoryData.filePath)) {
                    directoryData.filePath = filePath
                }
                val dao = MediaUtils.getSettingsDao(this)
                val fileCount = directoryData.fileCount
                // Example: a stored count of 4 plus 3 moved items writes 7, stamped with the
                // current time.
                val newCount = mediaList.size + fileCount
                dao.updateDirectory(System.currentTimeMillis(), directoryPath, directoryData.filePath, newCount)
            } else {
                val dao = MediaUtils.getSettingsDao(this)
                import__2.catch__3(byteArrayOf(), byteArrayOf())
                // The query's first column decides the new record's order: no row or a value of 0
                // gives -1, and anything else gives 0.
                val query = RoomSQLiteQuery.acquire(import__2.catch__3(byteArrayOf(), byteArrayOf()), 0)
                val database = dao.database
                database.assertNotSuspendingTransaction()
                var hasResult = 1
                val cursor = DBUtil.query(database, query, false)
                try {
                    if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                        hasResult = 0
                    }
                } finally {
                    // The cursor and the acquired query are released in finally, even if reading
                    // throws.
                    cursor.close()
                    query.release()
                }
                val order = if (hasResult != 0) 0 else -1
                // The new record's file count is mediaList.size and its cover is filePath.
                val directoryData = VaultDirectoryData(
                    null,
                    directoryPath,
                    MediaUtils.getFilenameFromPath(directoryPath),
                    mediaList.size,
                    filePath,
                    order,
                    System.currentTimeMillis()
                )
                MediaUtils.getSettingsDao(this).insertDirectory(directoryData)
            }
        } else if (directories.isNotEmpty()) {
            val directoryData = directories[0]
            // The cover file is being moved out, so take the next file of the directory
            val coverPath = if (mediaList.any { it.path == directoryData.filePath }) {
                ArrayList(MediaUtils.getHiddenDao(this).queryFilesByDirectory(directoryData.directoryPath))
                    .firstOrNull() ?: ""
            } else {
                directoryData.filePath
            }
            // The count never drops below zero: 2 stored minus 5 moved writes 0.
            val remaining = directoryData.fileCount - mediaList.size
            val newCount = if (remaining < 0) 0 else remaining
            MediaUtils.getSettingsDao(this).updateDirectory(System.currentTimeMillis(), directoryPath, coverPath, newCount)
        }
    }

    /**
     * Chooses a rename task by path route and runs it on the IO dispatcher; each task reports
     * through callback. The document-tree and restricted checks look at oldPath, but the
     * document-file check looks at newPath. A plain rename applies when newPath needs no document
     * access.
     */
    suspend fun renameItem(oldPath: String, newPath: String, callback: ((Boolean) -> Unit)?) {
        if (FileAccessHelper.isDocumentTreePath(this, oldPath)) {
            return withContext(Dispatchers.IO, DocumentRenameTask(this, oldPath, newPath, callback))
        }
        if (ActivityUtils.isRestrictedSafPath(this, oldPath)) {
            withContext(Dispatchers.IO, RestrictedRenameTask(this, oldPath, newPath, callback))
            return
        }
        if (!FileAccessHelper.needsDocumentFileAccess(this, newPath)) {
            withContext(Dispatchers.IO, FileRenameTask(this, oldPath, newPath, callback))
            return
        }
        val document = FileAccessHelper.findDocumentFile(this, oldPath)
        // The document must exist and must agree with the file system on whether it is a
        // directory, with throws__3 compared against isDirectory. A mismatch is reported as an
        // unknown error.
        if (document == null || File(oldPath).isDirectory != document.throws__3()) {
            MediaUtils.showToastResource(this, R.string.unknown_error_occurred, 0)
            callback?.invoke(false)
            return
        }
        try {
            withContext(Dispatchers.IO, SdCardRenameTask(this, document, newPath, callback, oldPath))
        } catch (e: Exception) {
            // Exceptions from the SD-card task report false.
            callback?.invoke(false)
        }
    }

    fun updateRequestedPath(path: String) {
        // onActivityResult validates a granted tree uri against this path, so the path must be set
        // for the pending request.
        this.requestedPath = path
    }

    /**
     * Returns true when a tree permission request has been started; the callback then waits in
     * activityResultCallback for onActivityResult. Otherwise the callback runs with true at once.
     */
    suspend fun handleSafPermission(path: String, callback: (Boolean) -> Unit): Boolean {
        UiUtils.hideKeyboard(this)
        val needsPermission = needsTreePermission(path)
        if (needsPermission) {
            activityResultCallback = callback
        } else {
            callback(true)
        }
        return needsPermission
    }

    /**
     * Launches VaultMoveCoroutine on the IO dispatcher in this activity's lifecycle scope. It is
     * given the item list, the shared counters, the thread-safe moved, failed and skipped lists,
     * and the conflict resolutions.
     */
    fun moveFiles(
        request: FolderContents,
        conflictResolutions: LinkedHashMap<String, ConflictResolutionEnum>,
        callback: suspend (VaultMoveVO) -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        val items = request.entries as List<MediaData>
        val total = items.size
        // Ref.IntRef holders let the coroutine update the processed and skipped counts by
        // reference.
        val processedCount = Ref.IntRef()
        val skippedCount = Ref.IntRef()
        val movedItems = CopyOnWriteArrayList<MediaData>()
        val failedItems = CopyOnWriteArrayList<MediaData>()
        val skippedItems = CopyOnWriteArrayList<MediaData>()
        LifecycleScopes.lifecycleScope(this).launch(Dispatchers.IO) {
            VaultMoveCoroutine(
                items,
                request.title,
                this@BaseActivity,
                processedCount,
                movedItems,
                conflictResolutions,
                failedItems,
                request,
                skippedCount,
                skippedItems,
                callback,
                total
            )
        }
    }

    /**
     * Request 1003 carries a tree selection. A result of -1 (RESULT_OK) with a uri must match the
     * uri expected for requestedPath. Otherwise a toast names the folder to pick, and the pending
     * callback stays untouched. A match takes persistable permission with flag 3 (read and write),
     * then invokes the callback. Delete requests forward whether the result was RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003) {
            if (resultCode == -1 && data != null && data.data != null) {
                val uri = data.data
                if (uri != ActivityUtils.getExpectedTreeUri(this, requestedPath)) {
                    val folderPath = MediaUtils.getPathUpTo(
                        this,
                        ActivityUtils.getRestrictedRootPath(this, requestedPath),
                        requestedPath
                    )
                    val message = getString(R.string.wrong_folder_selected, FileAccessHelper.humanizePath(this, folderPath))
                    MediaUtils.showToast(this, msg = message)
                    return
                }
                applicationContext.contentResolver.takePersistableUriPermission(uri, 3)
                // The field is cleared before the callback runs, so a callback that starts a new
                // request can store its own handler without it being wiped.
                val callback = activityResultCallback
                activityResultCallback = null
                callback?.invoke(true)
            } else {
                activityResultCallback?.invoke(false)
            }
        } else if (requestCode == deleteRequestCode) {
            activityResultCallback?.invoke(resultCode == -1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets black status and navigation bars with light icons, makes the decor view fit system
        // windows, and installs SystemBarInsetsListener on the subclass's layout. getRootLayout is
        // called inside this onCreate, before any code a subclass runs after super.onCreate.
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
        val rootView = window.decorView.rootView
        rootView.fitsSystemWindows = true
        val layout = getRootLayout()
        ViewCompat.setOnApplyWindowInsetsListener(layout, SystemBarInsetsListener())
    }

    override fun onDestroy() {
        // Clears the companion-held afterSafPermission so the shared field does not keep a
        // callback from this screen. activityResultCallback is not cleared here.
        afterSafPermission = null
        super.onDestroy()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button hides the keyboard and closes the screen; other items get
        // default handling.
        if (item.itemId == android.R.id.home) {
            UiUtils.hideKeyboard(this)
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()) {
            val result = grantResults[0]
        }
    }

    final override fun onStart() {
        super.onStart()
    }

    /**
     * Reads one long and one int column from the MediaStore Files row that matches sourcePath, and
     * writes them into the row that matches targetPath using the same selection. Nothing happens
     * when the query returns null or no row.
     */
    fun copyMediaStoreValues(sourcePath: String, targetPath: String) {
        val projection = arrayOf<String>()
        val contentUri = MediaStore.Files.getContentUri(import__2.catch__3(byteArrayOf(), byteArrayOf()))
        val selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
        val selectionArgs = arrayOf(sourcePath)
        val cursor = applicationContext.contentResolver.query(contentUri, projection, selection, selectionArgs, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val longValue = MediaUtils.getLongColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                val intValue = MediaUtils.getIntColumn(it, import__2.catch__3(byteArrayOf(), byteArrayOf()))
                val values = ContentValues()
                values.put(import__2.catch__3(byteArrayOf(), byteArrayOf()), longValue)
                values.put(import__2.catch__3(byteArrayOf(), byteArrayOf()), intValue)
                val updateArgs = arrayOf(targetPath)
                applicationContext.contentResolver.update(contentUri, values, selection, updateArgs)
            }
        }
    }

    @Throws(IOException::class)
    fun copyFile(source: FileDirItem, destination: FileDirItem): Boolean {
        val parentPath = destination.parentPath
        if (!FileAccessHelper.pathExists(this, parentPath)) {
            // A document-file parent is found through case__3 on the grandparent with the folder
            // name, falling back to a direct lookup. A missing grandparent counts as failure.
            val created = if (FileAccessHelper.needsDocumentFileAccess(this, parentPath)) {
                val parentDocument = FileAccessHelper.getDocumentFile(this, MediaUtils.getParentPath(parentPath))
                parentDocument != null &&
                        (parentDocument.case__3(MediaUtils.getFilenameFromPath(parentPath))
                            ?: FileAccessHelper.getDocumentFile(this, parentPath)) != null
            } else if (FileAccessHelper.isDocumentTreePath(this, parentPath)) {
                FileAccessHelper.createDocumentDirectory(this, parentPath)
            } else if (ActivityUtils.isRestrictedSafPath(this, parentPath)) {
                ActivityUtils.createRestrictedDirectory(this, parentPath)
            } else {
                File(parentPath).mkdirs()
            }
            if (!created) {
                val message = String.format(getString(R.string.could_not_create_folder), parentPath)
                MediaUtils.showErrorMessage(this, message)
                return false
            }
        }

        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            output = getOutputStream(this, destination.path, MediaUtils.getMimeType(source.path))
            input = FileAccessHelper.getFileInputStream(this, source.path)!!
            // Reads in chunks of up to 8192 bytes; read returns -1 at the end, which stops the
            // loop. A 20000-byte file typically takes reads of 8192, 8192 and 3616.
            val buffer = ByteArray(8192)
            var copied = 0L
            var read = input.read(buffer)
            while (read >= 0) {
                output!!.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            output?.flush()
            // Example: a source.size of 20000 with 19000 bytes copied returns false, without
            // touching MediaStore or timestamps.
            if (source.size == copied && FileAccessHelper.pathExists(this, destination.path)) {
                copyMediaStoreValues(source.path, destination.path)
                val lastModified = File(source.path).lastModified()
                // lastModified is 0 when unknown, and in that case it is not copied.
                if (lastModified != 0L) {
                    File(destination.path).setLastModified(lastModified)
                }
                return true
            }
            return false
        } finally {
            input?.close()
            output?.close()
        }
    }

    /**
     * Supplied by each screen; onCreate attaches the system bar inset listener to it.
     */
    abstract fun getRootLayout(): ConstraintLayout

    /**
     * On R and later, stores DeleteRequestCallback as activityResultCallback and launches the
     * confirmation from MediaStore.createDeleteRequest with deleteRequestCode, so onActivityResult
     * delivers the user's answer. Below R the callback gets false at once.
     */
    fun requestMediaStoreDelete(item: FileDirItem, callback: ((Boolean) -> Unit)?) {
        val uris = FileAccessHelper.getFileUris(this, arrayListOf(item.path))
        val resultCallback = DeleteRequestCallback(this, callback, 2)
        UiUtils.hideKeyboard(this)
        if (CompatUtils.isRPlus()) {
            activityResultCallback = resultCallback
            try {
                val intentSender = MediaStore.createDeleteRequest(contentResolver, uris).intentSender
                startIntentSenderForResult(intentSender, deleteRequestCode, null, 0, 0, 0)
            } catch (e: Exception) {
            }
        } else {
            resultCallback.invoke(false)
        }
    }

    /**
     * Only restricted SAF paths can need a tree grant. An existing persisted permission whose uri
     * string equals the expected tree uri means none is needed. Otherwise
     * TreePermissionRequestTask runs on the main dispatcher and true is returned.
     */
    suspend fun needsTreePermission(path: String): Boolean {
        if (ActivityUtils.isRestrictedSafPath(this, path)) {
            val uri = ActivityUtils.getExpectedTreeUri(this, path)
            val persistedUriPermissions = contentResolver.persistedUriPermissions
            if (persistedUriPermissions.any { it.uri.toString() == uri.toString() }) {
                return false
            }
            withContext(Dispatchers.Main, TreePermissionRequestTask(this, path))
            return true
        }
        return false
    }

    fun sendScanBroadcast(path: String) {
        // Broadcasts an intent that carries the file uri of path.
        sendBroadcast(Intent(import__2.catch__3(byteArrayOf(), byteArrayOf()), Uri.fromFile(File(path))))
    }
}
