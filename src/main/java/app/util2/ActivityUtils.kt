package app.util2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Android 11+ keeps Android/data and Android/obb of each volume out of file access: they are reached
 * through a document tree the user grants (Android/data itself, or on Android 13+ the app folder below it).
 */
object ActivityUtils {
    private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    private val restrictedFolders = listOf("Android/data", "Android/obb")

    fun isRestrictedSafPath(context: Context, path: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val root = FileAccessHelper.getVolumeRoot(context, path)
        return restrictedFolders.any { FileAccessHelper.isUnder(path, "$root/$it") }
    }

    /** The last path level (counted from 0 below the volume root) of the tree to grant for the path. */
    fun getRestrictedRootPath(context: Context, path: String): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 2 else 1

    private fun treeFolder(context: Context, path: String): String {
        val root = FileAccessHelper.getVolumeRoot(context, path)
        val levels = path.removePrefix(root).trim('/').split('/')
        return root + "/" + levels.take(getRestrictedRootPath(context, path) + 1).joinToString("/")
    }

    /** The tree URI the user has to pick for the path. */
    fun getExpectedTreeUri(context: Context, path: String): Uri =
        DocumentsContract.buildTreeDocumentUri(
            EXTERNAL_STORAGE_AUTHORITY, FileAccessHelper.getDocumentId(context, treeFolder(context, path))
        )

    fun getRestrictedDocumentUri(context: Context, path: String): Uri =
        DocumentsContract.buildDocumentUriUsingTree(
            getExpectedTreeUri(context, path), FileAccessHelper.getDocumentId(context, path)
        )

    private fun createRestricted(context: Context, path: String, mimeType: String): Boolean = try {
        val parentUri = getRestrictedDocumentUri(context, File(path).parent!!)
        DocumentsContract.createDocument(context.contentResolver, parentUri, mimeType, File(path).name) != null
    } catch (e: Exception) {
        false
    }

    fun createRestrictedDocument(context: Context, path: String): Boolean = createRestricted(
        context, path,
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: "application/octet-stream"
    )

    fun createRestrictedDirectory(context: Context, path: String): Boolean =
        createRestricted(context, path, DocumentsContract.Document.MIME_TYPE_DIR)

    /** Android 12+ special access that lets the app change media without asking each time. */
    fun canManageMedia(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && MediaStore.canManageMedia(context)

    /** All-files access (always had before Android 11 with the storage permission). */
    fun hasFullStorageAccess(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
}
