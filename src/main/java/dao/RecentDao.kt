/*
 * Reads and writes recycle-bin rows of DeleteData through Room. Each read takes a pooled
 * RoomSQLiteQuery, runs it with DBUtil.query, copies the rows into a list, and then closes the
 * cursor and releases the query in a finally block. Each write runs inside a transaction that
 * commits only if the adapter or statement call returns. All methods share the three lateinit
 * fields, so these must be assigned before any call.
 */
package dao

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.bramerel.hidden.gallery.models.DeleteData

/**
 * The recycle bin (DeleteData). Its first four members are the DAO part of the R8-merged
 * app.cue.MediaTrashRepository, moved here so that the database does not need the Glide and editor code.
 */
class RecentDao {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: RoomDatabase
    lateinit var insertAdapter: EntityInsertAdapter
    lateinit var deleteAdapter: EntityStatementAdapter

    /**
     * Returns column 0 of every row of a query that has no bind arguments and whose SQL text comes
     * from androidx.work.import__2.catch__3. A NULL cell becomes a null entry rather than being
     * read with getString.
     */
    fun queryStrings(): ArrayList<String?> {
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        var query = RoomSQLiteQuery.acquire(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            0,
        )
        var roomDatabase = database
        // Room throws here rather than run this blocking read from a coroutine context inherited
        // from a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction()
        var cursor: Cursor = DBUtil.query(roomDatabase, query, false)
        var list = try {
            var rows = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            rows
        } finally {
            // These run even when reading a row throws. After release the query goes back to
            // Room's pool and must not be used again.
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Binds key to the query's single placeholder, or SQL NULL when key is null, and maps each row
     * by column position rather than by name.
     */
    fun getByPath(key: String?): ArrayList<DeleteData> {
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        var query = RoomSQLiteQuery.acquire(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            1,
        )
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        var roomDatabase = database
        roomDatabase.assertNotSuspendingTransaction()
        var cursor: Cursor = DBUtil.query(roomDatabase, query, false)
        var list = try {
            var rows = ArrayList<DeleteData>(cursor.count)
            while (cursor.moveToNext()) {
                // Positions 0 to 10 fill DeleteData's constructor in the order queryAll reads id,
                // name, path, parentPath, createDate, updateDate, size, type, videoDuration,
                // deletePath and deleteDate, so the query must select columns in that order. Only
                // column 0 is checked for NULL.
                var id = if (cursor.isNull(0)) null else cursor.getLong(0)
                var firstText = cursor.getString(1)
                var secondText = cursor.getString(2)
                var thirdText = cursor.getString(3)
                var firstNumber = cursor.getLong(4)
                var secondNumber = cursor.getLong(5)
                var thirdNumber = cursor.getLong(6)
                var fourthText = cursor.getString(7)
                var intValue = cursor.getInt(8)
                var fifthText = cursor.getString(9)
                var fourthNumber = cursor.getLong(10)
                rows.add(
                    DeleteData(
                        id,
                        firstText,
                        secondText,
                        thirdText,
                        firstNumber,
                        secondNumber,
                        thirdNumber,
                        fourthText,
                        intValue,
                        fifthText,
                        fourthNumber,
                    ),
                )
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * The transaction is marked successful only after insert returns, so an insert that throws is
     * rolled back by endTransaction.
     */
    fun insert(data: DeleteData) {
        var roomDatabase = database
        roomDatabase.assertNotSuspendingTransaction()
        roomDatabase.beginTransaction()
        try {
            insertAdapter.insert(data)
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }

    fun deleteByPath(value: String?) {
        var roomDatabase = database
        roomDatabase.assertNotSuspendingTransaction()
        var statementSource = deleteAdapter
        var statement: SupportSQLiteStatement = statementSource.acquire()
        if (value == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, value)
        }
        // The outer finally returns the statement to deleteAdapter even when beginTransaction or
        // the delete throws.
        try {
            roomDatabase.beginTransaction()
            try {
                statement.executeUpdateDelete()
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
        } finally {
            statementSource.release(statement)
        }
    }

    // Everything in the recycle bin
    fun queryAll(): List<DeleteData> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `DeleteData`", 0)
        database.assertNotSuspendingTransaction()
        // Columns are found by name, so column order does not matter, but a missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        val cursor = DBUtil.query(database, query, false)
        try {
            val rows = ArrayList<DeleteData>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    DeleteData(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("parentPath")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createDate")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("updateDate")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("size")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("videoDuration")),
                        cursor.getString(cursor.getColumnIndexOrThrow("deletePath")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("deleteDate")),
                    ),
                )
            }
            // Returning inside try still runs the finally block, so the cursor is closed and the
            // query released before the caller gets the list.
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }
}
