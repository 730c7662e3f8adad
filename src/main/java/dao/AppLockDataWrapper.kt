/*
 * Stores and reads SimilarImagesData rows through Room. It inserts a batch, deletes by
 * mediaStoreId and loads the rows for one mediaStoreId. Both writes run inside their own
 * transaction and go through adapters built on the same database. The delete statement is borrowed
 * from its adapter and handed back afterwards, and the read uses a pooled RoomSQLiteQuery that is
 * released once its cursor is closed. Every call first asserts that it is not inside a suspending
 * transaction, so these are blocking calls.
 */
package dao

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.models.SimilarImagesData

/**
 * The clean-up scan's cache of image hashes and similar-image groups (SimilarImagesData), by MediaStore id.
 */
class AppLockDataWrapper(database: GalleryDatabase) {
    val database: RoomDatabase = database
    val insertAdapter = EntityInsertAdapter(database, 10)
    val deleteStatement = EntityStatementAdapter(database, 21)

    /**
     * The whole list goes in one transaction. If the adapter throws, endTransaction runs without
     * setTransactionSuccessful and none of the batch is kept.
     */
    fun insertAll(items: List<SimilarImagesData>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(items)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteById(mediaStoreId: Long) {
        database.assertNotSuspendingTransaction()
        // The compiled statement is shared through the adapter. The outer finally hands it back
        // after execution, whether or not the transaction commits.
        val statement = deleteStatement.acquire()
        statement.bindLong(1, mediaStoreId)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteStatement.release(statement)
        }
    }

    /**
     * Returns every row whose mediaStoreId matches, in cursor order. An id with no rows gives an
     * empty list.
     */
    fun getSimilarByMediaId(mediaStoreId: Long): List<SimilarImagesData> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `SimilarImagesData` WHERE `mediaStoreId` = ?", 1)
        query.bindLong(1, mediaStoreId)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            val rows = ArrayList<SimilarImagesData>(cursor.count)
            while (cursor.moveToNext()) {
                // groupId is the only column here that is checked with isNull, so a missing group
                // comes back as null rather than as a string.
                val groupId = cursor.getColumnIndexOrThrow("groupId")
                rows.add(
                    SimilarImagesData(
                        cursor.getLong(cursor.getColumnIndexOrThrow("mediaStoreId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("imageName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("imagePath")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createTime")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("updateTime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bitmapHash")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("size")),
                        if (cursor.isNull(groupId)) null else cursor.getString(groupId)
                    )
                )
            }
            return rows
        } finally {
            // The cursor is closed before the pooled query is released, so the query is given back
            // only after its results are no longer read.
            cursor.close()
            query.release()
        }
    }
}
