/*
 * Stores and reads NotificationRawData rows per type on [database], whose lateinit fields
 * (database, insertAdapter, deleteAdapter) must be set before use or access throws. getRawData
 * hands back only the newest row of a type, insert adds a row, and clearRawData binds the type
 * into the delete adapter's statement. Each write runs inside its own transaction, so a failing
 * insert or delete is rolled back at endTransaction.
 */
package app.cue

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.bramerel.hidden.gallery.models.NotificationRawData

/**
 * The totals the scan workers store for the reminder notifications (NotificationRawData), by type.
 */
class FolderDao {
    lateinit var database: RoomDatabase
    lateinit var insertAdapter: EntityInsertAdapter
    lateinit var deleteAdapter: EntityStatementAdapter

    // The latest totals stored for the type, or null
    fun getRawData(type: Int): NotificationRawData? {
        // Newest by createDate, with the higher id breaking ties; e.g. two rows of type 1 both
        // created at 500, with ids 3 and 4, yield the row with id 4.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM `NotificationRawData` WHERE `type` = ? ORDER BY `createDate` DESC, `id` DESC LIMIT 1", 1
        )
        query.bindLong(1, type.toLong())
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            // No row of that type gives null rather than an empty object.
            if (!cursor.moveToFirst()) {
                return null
            }
            // These two columns are nullable, so each is checked with isNull before reading;
            // isShowNotification is stored as an integer, and any nonzero value reads as true.
            val modifyDate = cursor.getColumnIndexOrThrow("modifyDate")
            val isShowNotification = cursor.getColumnIndexOrThrow("isShowNotification")
            return NotificationRawData(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("createDate")),
                if (cursor.isNull(modifyDate)) null else cursor.getLong(modifyDate),
                cursor.getString(cursor.getColumnIndexOrThrow("count")),
                cursor.getString(cursor.getColumnIndexOrThrow("size")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                if (cursor.isNull(isShowNotification)) null else cursor.getInt(isShowNotification) != 0
            )
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun insert(data: NotificationRawData) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun clearRawData(type: Int) {
        database.assertNotSuspendingTransaction()
        val statement = deleteAdapter.acquire()
        statement.bindLong(1, type.toLong())
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteAdapter.release(statement)
        }
    }
}
