/*
 * Checks each DAO of GalleryDatabase against a copy built in memory with the app's migrations, and
 * checks that the app's own holder fails to open the database. openInMemory keeps each database it
 * builds in db, so close() can shut it after the test and also reset the holder. Each DAO test
 * runs inside offMain on Dispatchers.IO. It inserts rows, reads them back, changes or deletes
 * them, and checks the result. The last test checks that two of the bin DAO's queries throw to
 * their caller.
 */
package com.bramerel.hidden.gallery.databases

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.FavoriteData
import com.bramerel.hidden.gallery.models.NotificationRawData
import com.bramerel.hidden.gallery.models.SimilarImagesData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The database layer. The app's own path (GalleryDatabaseHolder, with the context App.onCreate keeps) cannot open
 * the database: its file name is a hidden string (""), which Room refuses. The DAOs are checked on the same
 * GalleryDatabase (_Impl, open helper, adapters) built in memory, which needs no name.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private var db: GalleryDatabase? = null

    /**
     * A fresh in-memory database is created at its current version, so none of the registered
     * migrations runs here; they only have to be accepted by the builder.
     */
    private fun openInMemory(): GalleryDatabase =
        Room.inMemoryDatabaseBuilder(context, GalleryDatabase::class.java)
            .fallbackToDestructiveMigration()
            .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_1_2)
            .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_2_3)
            .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_3_4)
            .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_4_5)
            .build()
            .also { db = it }

    @After
    fun close() {
        // db stays null in tests that never build a database, such as the holder test.
        db?.close()
        // Resets the shared holder after every test, so an instance or a failed open does not leak
        // into the next test.
        GalleryDatabaseHolder.closeDatabase()
    }

    @Test
    fun appPathFailsOnTheHiddenDatabaseName() {
        assertTrue(context is com.bramerel.hidden.gallery.App)
        // getInstance throws before any instance is stored, which the null check below confirms.
        val error = assertThrows(IllegalArgumentException::class.java) { GalleryDatabaseHolder.getInstance() }
        assertTrue(error.message!!.contains("empty name"))
        assertNull(GalleryDatabase.instance)
        GalleryDatabaseHolder.closeDatabase()
    }

    @Test
    fun opensWithEveryTableAndTheDaosFromItsGetters() = offMain {
        val database = openInMemory()
        val tables = ArrayList<String>()
        // Lists every table name in sqlite_master. Room's bookkeeping tables appear there too, so
        // the loop below only requires each expected table to be present, not an exact match.
        database.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
            while (it.moveToNext()) tables.add(it.getString(0))
        }
        for (table in openhelper.OpenHelperDelegate.TABLES) assertTrue(table, tables.contains(table))
        assertTrue(database.isOpen)
        // The getter returns the same object on both calls, so the DAO is cached rather than
        // rebuilt per call.
        assertTrue(database.getPhotoDao() === database.getPhotoDao())
    }

    @Test
    fun favoritesRoundTrip() = offMain {
        val dao = openInMemory().getPhotoDao()
        // as MediaUtils.saveFavorite does
        dao.database.beginTransaction()
        try {
            // The row is committed only because setTransactionSuccessful runs before
            // endTransaction; without it, endTransaction rolls the insert back.
            dao.insertionAdapter.insert(FavoriteData(null, "/a/b.jpg", "b.jpg", "/a", 1L, 2L, 3L, "image/jpeg", 0, 4L))
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        assertTrue(dao.exists("/a/b.jpg"))
        assertFalse(dao.exists("/a/c.jpg"))
        assertEquals(listOf("/a/b.jpg"), dao.getAll())
        // rename through recordStatement, as MediaUtils.insertRecord binds it
        val statement = dao.recordStatement.acquire()
        // The statement takes the new name, the new path and the new folder, then the old path,
        // which selects the row. It updates exactly one row, after which the row is found under
        // /x/c.jpg.
        statement.bindString(1, "c.jpg")
        statement.bindString(2, "/x/c.jpg")
        statement.bindString(3, "/x")
        statement.bindString(4, "/a/b.jpg")
        assertEquals(1, statement.executeUpdateDelete())
        // The statement goes back to the DAO so that later acquire calls can reuse it.
        dao.recordStatement.release(statement)
        assertTrue(dao.exists("/x/c.jpg"))
        dao.deleteByPath("/x/c.jpg")
        assertFalse(dao.exists("/x/c.jpg"))
    }

    @Test
    fun vaultRecycleBinAndFoldersRoundTrip() = offMain {
        val database = openInMemory()
        val vault = database.getVaultDao()
        vault.insertData(VaultData(null, "b.jpg", "/a/b.jpg", "/a", "/v/b.jpg", "/v", "image/jpeg", 2L, 1L, 3L, 0))
        // queryAll selects by the vault folder /v, not the original folder /a, and the row still
        // carries its original path.
        assertEquals("/a/b.jpg", vault.queryAll("/v").single().oldPath)
        vault.deleteByPath("/v/b.jpg")
        assertTrue(vault.queryAll("/v").isEmpty())

        val bin = database.getAlbumDao()
        bin.insert(DeleteData(null, "b.jpg", "/a/b.jpg", "/a", 1L, 2L, 3L, "image/jpeg", 0, "/t/b.jpg", 5L))
        assertEquals("/t/b.jpg", bin.queryAll().single().deletePath)
        bin.deleteByPath("/t/b.jpg")
        assertTrue(bin.queryAll().isEmpty())

        val folders = database.getSettingsDao()
        folders.insertDirectory(VaultDirectoryData(null, "/v", "v", 1, "/v/b.jpg", 0, 1L))
        // The row for /v is changed in place: afterwards it has count 2 and cover /v/c.jpg, and
        // getAll still returns one row.
        folders.updateDirectory(9L, "/v", "/v/c.jpg", 2)
        val folder = folders.getDirectoriesByPath("/v").single()
        assertEquals(2, folder.fileCount)
        assertEquals("/v/c.jpg", folder.filePath)
        assertEquals(1, folders.getAll().size)
    }

    @Test
    fun notificationSimilarAndLockRoundTrip() = offMain {
        val database = openInMemory()
        val raw = database.getFolderDao()
        raw.insert(NotificationRawData(0L, 1L, null, "3", "1 MB", 1, false))
        // The row is found by 1, the second constructor argument, while 0, the leading argument,
        // finds nothing.
        assertEquals("3", raw.getRawData(1)!!.count)
        assertNull(raw.getRawData(0))
        raw.clearRawData(1)
        assertNull(raw.getRawData(1))

        val similar = database.getTagDao()
        similar.insertAll(listOf(SimilarImagesData(7L, "b.jpg", "/a/b.jpg", 1L, 2L, "ff00", 3L, null)))
        assertEquals("ff00", similar.getSimilarByMediaId(7L).single().bitmapHash)
        similar.deleteById(7L)
        assertTrue(similar.getSimilarByMediaId(7L).isEmpty())

        // as SaveLockEntitiesCoroutine runs the adapters
        val locks = database.getHiddenItemDao()
        val app = AppLockData("com.example", "Example", 4, true)
        // insertAdapter adds one row. batchAdapter, bound with the same app, then removes it, so
        // the count goes from 1 to 0.
        locks.insertAdapter.insert(listOf(app))
        assertEquals(1, count(database, "AppLockData"))
        val statement = locks.batchAdapter.acquire()
        locks.batchAdapter.bind(statement, app)
        statement.executeUpdateDelete()
        locks.batchAdapter.release(statement)
        assertEquals(0, count(database, "AppLockData"))
    }

    @Test
    fun queriesWithHiddenSqlFail() = offMain {
        // The first commit's own queries are hidden strings (""): binding a value fails, and a query
        // without values fails in SQLite. Callers get the exception.
        val bin = openInMemory().getAlbumDao()
        assertThrows(IllegalArgumentException::class.java) { bin.getByPath("/t/b.jpg") }
        assertThrows(android.database.sqlite.SQLiteException::class.java) { bin.queryStrings() }
    }

    // Off the main thread, as the app queries (its database allows no main-thread queries)
    private fun offMain(body: () -> Unit) = runBlocking(Dispatchers.IO) { body() }

    /**
     * Counts rows with raw SQL on the open helper, bypassing the DAOs, and quotes the table name
     * with backticks.
     */
    private fun count(database: GalleryDatabase, table: String): Int =
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }
}
