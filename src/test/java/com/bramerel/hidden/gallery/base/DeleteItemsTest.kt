package com.bramerel.hidden.gallery.base

import androidx.room.Room
import com.bramerel.hidden.gallery.activities.CleanupFinishActivity
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The recycle-bin delete the folder, artwork and swipe screens share (BaseActivity.deleteItems): the file is
 * copied into the bin and recorded, the original stays for the caller to remove; without a database (the app's
 * own, whose name is hidden) the item is reported as failed and leaves nothing in the bin. A rename that fails keeps
 * the file.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteItemsTest {
    private val activity = Robolectric.buildActivity(CleanupFinishActivity::class.java).setup().get()

    @After
    fun close() {
        GalleryDatabaseHolder.closeDatabase()
    }

    private fun photo(): DeleteData {
        val file = File(activity.cacheDir, "a.jpg")
        file.writeBytes(byteArrayOf(1, 2, 3))
        return DeleteData(null, "a.jpg", file.path, file.parent!!, 1L, 2L, 3L, "image/jpeg", 0, "", 0L)
    }

    private fun delete(item: DeleteData): DeleteMediaVO {
        var result: DeleteMediaVO? = null
        runBlocking { activity.deleteItems(CopyOnWriteArrayList(listOf(item))) { result = it } }
        return result!!
    }

    @Test
    fun copiesIntoTheBinAndRecordsIt() {
        // As the app builds its database (no main-thread queries); its file name is hidden, so it lives in memory
        GalleryDatabase.instance = Room.inMemoryDatabaseBuilder(activity, GalleryDatabase::class.java).build()
        val item = photo()

        val result = delete(item)

        assertEquals(1, result.successList.size)
        val copy = File(result.successList[0].deletePath)
        assertEquals(File(activity.filesDir, "recycle_bin"), copy.parentFile)
        assertTrue(copy.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue(File(item.path).exists())
        val rows = runBlocking(Dispatchers.IO) { GalleryDatabase.instance!!.getAlbumDao().queryAll() }
        assertEquals(listOf(copy.path), rows.map { it.deletePath })
    }

    @Test
    fun failsWithoutTheDatabaseAndLeavesNoCopy() {
        val result = delete(photo())

        assertEquals(0, result.successList.size)
        assertEquals(1, result.failList.size)
        assertTrue(File(activity.filesDir, "recycle_bin").list()!!.isEmpty())
    }

    @Test
    fun aRenameThatCannotFinishKeepsTheFile() {
        // The rename goes through a temporary file; here its second step fails (the new name's folder is gone)
        val file = File(photo().path)
        var renamed: Boolean? = null
        BaseActivity.renamePath(activity, file.path, File(activity.cacheDir, "gone/b.jpg").path) { renamed = it }
        assertEquals(false, renamed)
        assertTrue(file.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }
}
