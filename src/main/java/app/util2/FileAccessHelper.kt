package app.util2

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import com.bumptech.glide.for__2
import document.provider.DocumentTreeFile
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import prefs.KeyFormat

/**
 * Where a path lives and how it is reached: plain files on the internal storage; the SD card and USB (OTG)
 * volumes through the document tree the user granted for them; MediaStore entries; the vault folders.
 */
object FileAccessHelper {
    private const val PRIMARY_VOLUME = "primary"
    private const val DEFAULT_VAULT = "Default"

    private fun config(context: Context) = KeyFormat(context, 15)

    // path is the root itself or lies below it
    internal fun isUnder(path: String, root: String): Boolean =
        root.isNotEmpty() && (path == root || path.startsWith("$root/"))

    private fun mediaFilesUri(): Uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

    private fun inBackground(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) Thread(block).start() else block()
    }

    fun getInternalStoragePath(context: Context): String =
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    fun isPathOnSd(context: Context, path: String): Boolean = isUnder(path, config(context).readStoragePath())

    fun isPathOnOtg(context: Context, path: String): Boolean = isUnder(path, config(context).readRootPath())

    fun isSdCardDefaultStorage(context: Context): Boolean =
        config(context).readStoragePath().let { it.isNotEmpty() && it.equals(getInternalStoragePath(context), true) }

    /** The root of the volume that holds the path. */
    internal fun getVolumeRoot(context: Context, path: String): String = when {
        isUnder(path, getInternalStoragePath(context)) -> getInternalStoragePath(context)
        isPathOnSd(context, path) -> config(context).readStoragePath()
        isPathOnOtg(context, path) -> config(context).readRootPath()
        else -> path.split('/').take(3).joinToString("/")
    }

    /** The volume's id in document ids: "primary" for the internal storage, else the volume folder's name. */
    fun getVolumeId(context: Context, path: String): String =
        if (isUnder(path, getInternalStoragePath(context))) PRIMARY_VOLUME
        else getVolumeRoot(context, path).substringAfterLast('/')

    fun getDocumentId(context: Context, path: String): String =
        getVolumeId(context, path) + ":" + path.removePrefix(getVolumeRoot(context, path)).trim('/')

    /** The document tree granted for the path's volume (USB or SD card), "" when none. */
    fun getTreeUriString(context: Context, path: String): String =
        if (isPathOnOtg(context, path)) config(context).otgTreeUri else config(context).sdTreeUri

    fun hasProperStoredTreeUri(context: Context, isOtg: Boolean): Boolean {
        val config = config(context)
        val uri = if (isOtg) config.otgTreeUri else config.sdTreeUri
        val granted = context.contentResolver.persistedUriPermissions.any { it.uri.toString() == uri }
        if (!granted) {
            if (isOtg) config.otgTreeUri = "" else config.resetSdTreeUri()
        }
        return granted
    }

    /** Android 11+ without all-files access: the SD card is written through its document tree. */
    fun isDocumentTreePath(context: Context, path: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !ActivityUtils.hasFullStorageAccess() &&
                isPathOnSd(context, path) && !ActivityUtils.isRestrictedSafPath(context, path)

    /** Before Android 11 the SD card, and the USB volume always, are written through document files. */
    fun needsDocumentFileAccess(context: Context, path: String): Boolean =
        !isSdCardDefaultStorage(context) && (isPathOnOtg(context, path) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isPathOnSd(context, path))

    fun getDocumentUri(context: Context, path: String): Uri =
        DocumentsContract.buildDocumentUriUsingTree(Uri.parse(getTreeUriString(context, path)), getDocumentId(context, path))

    fun getDocumentFile(context: Context, path: String): import__2? {
        if (getTreeUriString(context, path).isEmpty()) return null
        return DocumentTreeFile(context, getDocumentUri(context, path))
    }

    fun findDocumentFile(context: Context, path: String): import__2? =
        getDocumentFile(context, path)?.takeIf { it.const__2() }

    fun createDocumentDirectory(context: Context, path: String): Boolean = try {
        val parentUri = getDocumentUri(context, File(path).parent!!)
        DocumentsContract.createDocument(
            context.contentResolver, parentUri, DocumentsContract.Document.MIME_TYPE_DIR, File(path).name
        ) != null
    } catch (e: Exception) {
        false
    }

    fun pathExists(context: Context, path: String): Boolean = when {
        ActivityUtils.isRestrictedSafPath(context, path) ->
            for__2.const__2(context, ActivityUtils.getRestrictedDocumentUri(context, path))
        isDocumentTreePath(context, path) -> for__2.const__2(context, getDocumentUri(context, path))
        needsDocumentFileAccess(context, path) -> findDocumentFile(context, path) != null
        else -> File(path).exists()
    }

    fun isPathDirectory(context: Context, path: String): Boolean = when {
        ActivityUtils.isRestrictedSafPath(context, path) -> DocumentsContract.Document.MIME_TYPE_DIR ==
                for__2.protected__3(context, ActivityUtils.getRestrictedDocumentUri(context, path), DocumentsContract.Document.COLUMN_MIME_TYPE)
        isDocumentTreePath(context, path) -> DocumentsContract.Document.MIME_TYPE_DIR ==
                for__2.protected__3(context, getDocumentUri(context, path), DocumentsContract.Document.COLUMN_MIME_TYPE)
        needsDocumentFileAccess(context, path) -> findDocumentFile(context, path)?.throws__3() == true
        else -> File(path).isDirectory
    }

    fun canAccess(context: Context, path: String): Boolean = File(path).canRead()

    fun getFileInputStream(context: Context, path: String): InputStream? = when {
        ActivityUtils.isRestrictedSafPath(context, path) ->
            context.contentResolver.openInputStream(ActivityUtils.getRestrictedDocumentUri(context, path))
        isDocumentTreePath(context, path) -> context.contentResolver.openInputStream(getDocumentUri(context, path))
        needsDocumentFileAccess(context, path) ->
            findDocumentFile(context, path)?.let { context.contentResolver.openInputStream(it.return__3()) }
        else -> FileInputStream(path)
    }

    /** After a failed document delete the stored grant is dropped, so that it is asked for again. */
    fun handleDocumentDeleteError(context: Context, path: String) {
        if (isPathOnOtg(context, path)) config(context).otgTreeUri = "" else config(context).resetSdTreeUri()
    }

    /** The path with its volume root replaced by the volume's name. */
    fun humanizePath(context: Context, path: String): String {
        val root = getVolumeRoot(context, path)
        val volume = context.getSystemService(StorageManager::class.java)?.getStorageVolume(File(root))
        val name = volume?.getDescription(context) ?: return path
        return name + path.removePrefix(root)
    }

    /** Asks the user for the document tree of a folder only a tree gives access to. */
    fun requestAccess(context: Context, path: String) {
        if (context !is Activity || !ActivityUtils.isRestrictedSafPath(context, path)) return
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, ActivityUtils.getExpectedTreeUri(context, path))
        context.startActivityForResult(intent, 1003)
    }

    fun getContentUri(context: Context, path: String): Uri = mediaFilesUri()

    /** The MediaStore URIs of the files that MediaStore knows. */
    fun getFileUris(context: Context, paths: List<String>): ArrayList<Uri> = paths.mapNotNullTo(ArrayList()) { path ->
        context.contentResolver.query(
            mediaFilesUri(), arrayOf(MediaStore.MediaColumns._ID), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path), null
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(mediaFilesUri(), it.getLong(0)) else null }
    }

    /** Removes the path's MediaStore entry; the callback hears whether a rescan is still needed. */
    fun deleteFromMediaStore(context: Context, path: String, callback: ((Boolean) -> Unit)?) {
        inBackground {
            val needsRescan = try {
                context.contentResolver.delete(mediaFilesUri(), "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path)) != 1
            } catch (e: Exception) {
                true
            }
            callback?.invoke(needsRescan)
        }
    }

    /** Moves the MediaStore entry of a renamed path to its new path and name. */
    fun handlePathRenamed(context: Context, oldPath: String, newPath: String) {
        inBackground {
            val name = File(newPath).name
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DATA, newPath)
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.TITLE, name)
            try {
                context.contentResolver.update(mediaFilesUri(), values, "${MediaStore.MediaColumns.DATA} = ?", arrayOf(oldPath))
            } catch (e: Exception) {
            }
        }
    }

    fun scanPaths(context: Context, paths: List<String>, callback: (() -> Unit)?) {
        if (paths.isEmpty()) {
            callback?.invoke()
            return
        }
        val pending = Ref.IntRef()
        pending.element = paths.size
        MediaScannerConnection.scanFile(
            context.applicationContext, paths.toTypedArray(), null, ScanCompletionListener(pending, callback)
        )
    }

    fun scanPath(context: Context, path: String, callback: (() -> Unit)?) = scanPaths(context, arrayListOf(path), callback)

    /** Scans the paths and everything below them. */
    fun scanPathsRecursively(context: Context, paths: List<String>, callback: (() -> Unit)?) =
        scanPaths(context, paths.flatMap { path -> File(path).walkTopDown().map { it.absolutePath }.toList() }, callback)

    /** The folder the app saves its edited pictures to (DCIM/<app name>). */
    fun getFolderPath(context: Context): String {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name)
        )
        folder.mkdirs()
        return folder.absolutePath
    }

    /** The app-private folder that holds the vault folders. */
    fun getVaultRootPath(context: Context): String = File(context.filesDir, "vault").absolutePath

    private fun toVaultDirectory(context: Context, dir: File): VaultDirectoryData {
        val files = dir.listFiles { file -> file.isFile }.orEmpty().sortedBy { it.name }
        return VaultDirectoryData(
            null, dir.absolutePath, dir.name, files.size, files.firstOrNull()?.absolutePath ?: "",
            if (dir.name == DEFAULT_VAULT) 1 else 0, dir.lastModified()
        )
    }

    /** The vault folders, the default one first. */
    fun getAvailableVaultInfo(context: Context): ArrayList<VaultDirectoryData> =
        File(getVaultRootPath(context)).listFiles { file -> file.isDirectory }.orEmpty()
            .sortedWith(compareBy({ it.name != DEFAULT_VAULT }, { it.name }))
            .mapTo(ArrayList()) { toVaultDirectory(context, it) }

    fun createVaultDirectory(context: Context): VaultDirectoryData {
        val dir = File(getVaultRootPath(context), DEFAULT_VAULT)
        dir.mkdirs()
        return toVaultDirectory(context, dir)
    }

    /** The default vault folder, made when missing. */
    fun getVaultDirectory(context: Context): VaultDirectoryData =
        getAvailableVaultInfo(context).firstOrNull { it.defaultDirectory == 1 } ?: createVaultDirectory(context)
}
