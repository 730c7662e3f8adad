/*
 * Reads and deletes FavoriteData rows by path on [database]; database and deleteAdapter must be
 * set before these methods run, or access throws. Each read acquires a pooled query and releases
 * it with its cursor in finally, and the delete binds a pooled statement and runs it in its own
 * transaction.
 */
package app.cue

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

/**
 * Favourites (FavoriteData), keyed by the file's path. Rows are added through insertionAdapter and
 * renamed through recordStatement (MediaUtils.saveFavorite / insertRecord).
 */
class FavoriteDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: EntityInsertAdapter
    lateinit var deleteAdapter: EntityStatementAdapter
    lateinit var recordStatement: EntityStatementAdapter

    /**
     * Counts rows instead of loading them; true only if a first row exists with a count above
     * zero, so an unknown path gives false.
     */
    fun exists(path: String): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `FavoriteData` WHERE `path` = ?", 1)
        query.bindString(1, path)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    // The paths of all favourites
    fun getAll(): ArrayList<String> {
        val query = RoomSQLiteQuery.acquire("SELECT `path` FROM `FavoriteData`", 0)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            // Sized to the cursor's row count; an empty table yields an empty list.
            val paths = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0))
            }
            return paths
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun deleteByPath(path: String) {
        database.assertNotSuspendingTransaction()
        val statement = deleteAdapter.acquire()
        statement.bindString(1, path)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                // Marked before endTransaction, which otherwise rolls the delete back; the
                // statement returns to the adapter's pool in the outer finally even when the
                // update throws.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAdapter.release(statement)
        }
    }
}
