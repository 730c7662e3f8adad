/*
 * Reads, inserts and updates vault folder rows of VaultDirectoryData through Room on a
 * GalleryDatabase. Both reads acquire a pooled RoomSQLiteQuery and hand it to queryDirectories,
 * which maps rows by column name and releases the query. Inserts and updates run in a transaction
 * that commits only when the adapter or statement call returns.
 */
package dao

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.models.VaultDirectoryData

/**
 * The vault's folders (VaultDirectoryData): path, name, file count, cover file.
 */
class SettingsDao(database: GalleryDatabase) {
    val database: RoomDatabase = database
    val insertAdapter = EntityInsertAdapter(database, 12)
    val updateStatement = EntityStatementAdapter(database, 24)

    fun getAll(): List<VaultDirectoryData> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `VaultDirectoryData`", 0)
        return queryDirectories(query)
    }

    fun getDirectoriesByPath(directoryPath: String): List<VaultDirectoryData> {
        // Matches directoryPath exactly. A path with no row yields an empty list.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `VaultDirectoryData` WHERE `directoryPath` = ?", 1)
        query.bindString(1, directoryPath)
        return queryDirectories(query)
    }

    fun insertDirectory(data: VaultDirectoryData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    // Sets the folder's time, cover file and file count
    fun updateDirectory(dateTime: Long, directoryPath: String, filePath: String, fileCount: Int) {
        database.assertNotSuspendingTransaction()
        val statement = updateStatement.acquire()
        // Positions 1 to 4 must match the update statement's placeholders in this order: time,
        // cover file path, count, then folder path. fileCount is widened because SQLite binds
        // integers as long.
        statement.bindLong(1, dateTime)
        statement.bindString(2, filePath)
        statement.bindLong(3, fileCount.toLong())
        statement.bindString(4, directoryPath)
        // The statement is handed back to updateStatement even if beginning the transaction or the
        // update throws.
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateStatement.release(statement)
        }
    }

    /**
     * Takes ownership of the query it is given and releases it when the read ends, so callers pass
     * a freshly acquired query and must not reuse it afterwards.
     */
    private fun queryDirectories(query: RoomSQLiteQuery): List<VaultDirectoryData> {
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            // An empty result gives an empty list. A column missing from the table makes
            // getColumnIndexOrThrow throw instead of reading the wrong data.
            val rows = ArrayList<VaultDirectoryData>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    VaultDirectoryData(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("directoryPath")),
                        cursor.getString(cursor.getColumnIndexOrThrow("directoryName")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("fileCount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("filePath")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("defaultDirectory")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("dateTime"))
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }
}
