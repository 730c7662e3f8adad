/*
 * Checks FileAccessHelper, ActivityUtils, FileMover and DocumentTreeFile on a Robolectric device
 * with an emulated primary volume. Files under internal storage are reached as plain files.
 * Android/data and Android/obb need a document tree. A path on the SD card goes through a tree uri
 * kept in KeyFormat, which a failed check or a failed delete clears. Vault folders are made under
 * the vault root. The nested Documents provider serves a two-entry tree for the DocumentTreeFile
 * checks.
 */
package app.util2

import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import app.files.FileMover
import document.provider.DocumentTreeFile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config
import prefs.KeyFormat

/** The rules the file jobs (delete, rename, copy, move to and from the vault) rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileAccessRulesTest {

    private lateinit var context: Context
    /**
     * The internal storage root the helper reports; every internal path in these tests is built on
     * it.
     */
    private lateinit var internal: String

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The primary volume, as on a device (the all-files access check looks at it).
        ShadowEnvironment.addExternalDir("emulated")
        // Taken after the volume is added, so the tests build on the same root the helper
        // resolves.
        internal = FileAccessHelper.getInternalStoragePath(context)
    }

    @Test
    fun internalStorageFilesAreReachedAsPlainFiles() {
        val file = File(internal, "DCIM/Camera/a.jpg")
        // The folders are made first, because writeText throws if DCIM/Camera does not exist.
        file.parentFile!!.mkdirs()
        file.writeText("x")
        val path = file.absolutePath

        // Not a document-tree, document-file or restricted path: such files are written and deleted directly.
        assertFalse(FileAccessHelper.isDocumentTreePath(context, path))
        assertFalse(FileAccessHelper.needsDocumentFileAccess(context, path))
        assertFalse(ActivityUtils.isRestrictedSafPath(context, path))
        assertTrue(FileAccessHelper.pathExists(context, path))
        assertFalse(FileAccessHelper.isPathDirectory(context, path))
        assertTrue(FileAccessHelper.isPathDirectory(context, file.parent!!))
        // The document id is the volume name, a colon, then the path relative to that volume:
        // DCIM/Camera/a.jpg under internal storage becomes primary:DCIM/Camera/a.jpg.
        assertEquals("primary:DCIM/Camera/a.jpg", FileAccessHelper.getDocumentId(context, path))
        // use closes the stream after reading; the non-null assertion fails the test if the helper
        // gives no stream.
        assertEquals("x", FileAccessHelper.getFileInputStream(context, path)!!.use { it.reader().readText() })
    }

    @Test
    fun androidDataNeedsTheGrantedTree() {
        val path = "$internal/Android/data/com.example/files/a.txt"

        // Android/data and Android/obb are restricted, while Android/media beside them is not.
        assertTrue(ActivityUtils.isRestrictedSafPath(context, path))
        assertTrue(ActivityUtils.isRestrictedSafPath(context, "$internal/Android/obb"))
        assertFalse(ActivityUtils.isRestrictedSafPath(context, "$internal/Android/media/a.txt"))
        // Android 13+ (the tests run on 35) grants the app folder below Android/data, not Android/data itself.
        val tree = ActivityUtils.getExpectedTreeUri(context, path)
        // For Android/data/com.example/files/a.txt, the tree stops at the package folder, the
        // file's grandparent.
        assertEquals("primary:Android/data/com.example", DocumentsContract.getTreeDocumentId(tree))
        val document = ActivityUtils.getRestrictedDocumentUri(context, path)
        assertEquals("primary:Android/data/com.example/files/a.txt", DocumentsContract.getDocumentId(document))
        // The document uri uses the same provider authority as the tree, so both point into one
        // provider.
        assertEquals(tree.authority, document.authority)
    }

    @Test
    fun sdCardGoesThroughItsTreeWhichIsDroppedAfterAFailedDelete() {
        // Setting sdCardPath on this config makes the helper treat /storage/ABCD-1234 as the SD
        // card.
        val config = KeyFormat(context, 15)
        config.sdCardPath = "/storage/ABCD-1234"
        val path = "/storage/ABCD-1234/DCIM/a.jpg"

        assertTrue(FileAccessHelper.isPathOnSd(context, path))
        assertFalse(FileAccessHelper.isPathOnSd(context, "$internal/DCIM/a.jpg"))
        // On the card, the id's volume part is the card's folder name, ABCD-1234, instead of
        // primary.
        assertEquals("ABCD-1234:DCIM/a.jpg", FileAccessHelper.getDocumentId(context, path))
        // Android 11+ without all-files access writes the SD card through its document tree.
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            AppOpsManager.MODE_ERRORED
        )
        assertTrue(FileAccessHelper.isDocumentTreePath(context, path))
        // No tree uri is stored yet, so no document file can be built for the card path.
        assertNull(FileAccessHelper.getDocumentFile(context, path))

        // A tree rooted at the card, with an empty path after the colon, from which the helper
        // builds the file's document.
        config.sdTreeUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "ABCD-1234:").toString()
        assertEquals(
            "ABCD-1234:DCIM/a.jpg",
            DocumentsContract.getDocumentId(FileAccessHelper.getDocumentFile(context, path)!!.return__3())
        )
        // The grant was not persisted: it is not a proper one, and a failed delete drops it too.
        assertFalse(FileAccessHelper.hasProperStoredTreeUri(context, false))
        // That check also cleared sdTreeUri to an empty string as a side effect.
        assertEquals("", config.sdTreeUri)
        // A value is stored again so the delete-error handler has something to drop; a fresh
        // KeyFormat then shows it was cleared from storage.
        config.sdTreeUri = "content://x/tree/y"
        FileAccessHelper.handleDocumentDeleteError(context, path)
        assertEquals("", KeyFormat(context, 15).sdTreeUri)
    }

    @Test
    fun documentsTellFilesFromFolders() {
        // Registers the Documents provider under AUTHORITY, so DocumentTreeFile queries on these
        // uris reach it.
        Robolectric.setupContentProvider(Documents::class.java, AUTHORITY)
        val tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root")
        val file = DocumentTreeFile(context, DocumentsContract.buildDocumentUriUsingTree(tree, "root/a.jpg"))
        val folder = DocumentTreeFile(context, DocumentsContract.buildDocumentUriUsingTree(tree, "root/DCIM"))
        // The provider returns no row for root/none.
        val missing = DocumentTreeFile(context, DocumentsContract.buildDocumentUriUsingTree(tree, "root/none"))

        assertTrue(file.const__2())
        assertTrue(file.package__3())
        assertFalse(file.throws__3())
        // 3 is the COLUMN_SIZE the provider reports for every id; public__3 gives the id's text
        // after the last slash.
        assertEquals(3L, file.private__3())
        assertEquals("a.jpg", file.public__3())
        assertTrue(folder.throws__3())
        assertFalse(folder.package__3())
        // const__2 is false where the provider's cursor has no row.
        assertFalse(missing.const__2())
    }

    @Test
    fun moveCopiesTheFileAndKeepsItsTime() {
        val source = File(internal, "Pictures/b.jpg")
        source.parentFile!!.mkdirs()
        source.writeText("abc")
        // A fixed past time, so a target that took the current time would not match.
        source.setLastModified(1_600_000_000_000L)
        val target = File(FileAccessHelper.createVaultDirectory(context).directoryPath, "b.jpg")

        // moveFile reports success as true.
        assertTrue(FileMover.moveFile(source, target))
        assertEquals("abc", target.readText())
        assertEquals(source.lastModified(), target.lastModified())
        // The source stays: the move deletes it only when asked to.
        assertTrue(source.exists())
    }

    @Test
    fun theDefaultVaultFolderIsMadeOnceAndListedFirst() {
        // getVaultDirectory makes the default folder, which is why c.jpg is written into it
        // without mkdirs.
        val vault = FileAccessHelper.getVaultDirectory(context)
        File(vault.directoryPath, "c.jpg").writeText("c")
        File(FileAccessHelper.getVaultRootPath(context), "Album").mkdirs()

        val folders = FileAccessHelper.getAvailableVaultInfo(context)
        // The default folder comes first, then Album under the vault root, each as a full path.
        assertEquals(listOf(vault.directoryPath, FileAccessHelper.getVaultRootPath(context) + "/Album"), folders.map { it.directoryPath })
        // defaultDirectory 1 marks the default folder; fileCount and filePath come from c.jpg, its
        // only file.
        assertEquals(1, folders[0].defaultDirectory)
        assertEquals(1, folders[0].fileCount)
        assertEquals(File(vault.directoryPath, "c.jpg").absolutePath, folders[0].filePath)
        // A second call returns the same folder instead of making a new one.
        assertEquals(vault.directoryPath, FileAccessHelper.getVaultDirectory(context).directoryPath)
    }

    /** A documents provider that knows root/a.jpg (3 bytes) and the folder root/DCIM. */
    class Documents : ContentProvider() {
        /**
         * Returning true tells the system the provider is ready.
         */
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val id = DocumentsContract.getDocumentId(uri)
            // Columns follow the caller's projection, so each row lists its values in that order.
            val cursor = MatrixCursor(projection)
            val values = mapOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID to id,
                DocumentsContract.Document.COLUMN_MIME_TYPE to
                        if (id == "root/DCIM") DocumentsContract.Document.MIME_TYPE_DIR else "image/jpeg",
                DocumentsContract.Document.COLUMN_SIZE to 3L,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME to id.substringAfterLast('/')
            )
            // Rows exist only for the two known ids, and any other id gives an empty cursor.
            // projection!! throws if a caller asks for all columns by passing null.
            if (id == "root/a.jpg" || id == "root/DCIM") cursor.addRow(projection!!.map { values[it] })
            return cursor
        }

        /**
         * Writes do nothing here: insert returns null, and delete and update report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        private const val AUTHORITY = "test.documents"
    }
}
