/*
 * Reads and writes VaultData rows through Room. It deletes the rows that match one value, lists
 * one text column for a value, inserts a single row and loads the rows of one folder. Each write
 * runs in its own transaction. deleteByPath borrows a compiled statement from its adapter and
 * hands it back in a finally. The reads acquire a pooled RoomSQLiteQuery and release it after
 * closing the cursor. Every call asserts that it is not inside a suspending transaction.
 */
package dao

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.import__2
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.models.VaultData

/**
 * The vault's files (VaultData). Its first three members are the DAO part of the R8-merged
 * app.cue.CueTimeline, moved here so that the database does not need the subtitle and video code.
 */
class HiddenDao(database: GalleryDatabase) {
  val database: RoomDatabase = database
  val insertAdapter = EntityInsertAdapter(database, 11)
  val deleteStatement = EntityStatementAdapter(database, 22)

  init {
    EntityStatementAdapter(database, 23)
  }

  fun deleteByPath(value: String?) {
    val roomDb = database
    roomDb.assertNotSuspendingTransaction()
    val dao = deleteStatement
    val cache = dao.acquire()
    // A null value goes through bindNull, because bindString takes only non-null text.
    if (value == null) {
      cache.bindNull(1)
    } else {
      cache.bindString(1, value)
    }
    try {
      roomDb.beginTransaction()
      try {
        cache.executeUpdateDelete()
        roomDb.setTransactionSuccessful()
      } finally {
        roomDb.endTransaction()
      }
    } finally {
      // Runs after the transaction has ended, whether the delete succeeded or threw, so the shared
      // statement is always handed back.
      dao.release(cache)
    }
  }

  /**
   * Runs the query text that import__2.catch__3 returns, with value as its only argument. It
   * collects column 0 of each row and keeps a null cell as null in the list.
   */
  fun queryFilesByDirectory(value: String?): ArrayList<String?> {
    import__2.catch__3(byteArrayOf(), byteArrayOf())
    val _stmt = RoomSQLiteQuery.acquire(import__2.catch__3(byteArrayOf(), byteArrayOf()), 1)
    if (value == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindString(1, value)
    }

    val _db = database
    _db.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(_db, _stmt, false)
    try {
      // The list is sized from the cursor's row count, so adding rows does not grow it.
      val _items: ArrayList<String?> = ArrayList(_cursor.count)
      while (_cursor.moveToNext()) {
        _items.add(if (_cursor.isNull(0)) null else _cursor.getString(0))
      }
      return _items
    } finally {
      _cursor.close()
      _stmt.release()
    }
  }

  /**
   * Inserts one row inside a transaction. If the adapter throws, the transaction ends without
   * being marked successful.
   */
  fun insertData(data: VaultData) {
    val __db = database
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      insertAdapter.insert(data)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  // The files kept in one vault folder
  fun queryAll(directoryPath: String): List<VaultData> {
    // Columns are looked up by name on each row, so the result does not depend on the table's
    // column order. videoDuration is read as an Int and the other numbers as Long.
    val _stmt = RoomSQLiteQuery.acquire("SELECT * FROM `VaultData` WHERE `newDirectoryPath` = ?", 1)
    _stmt.bindString(1, directoryPath)
    database.assertNotSuspendingTransaction()
    val _cursor = DBUtil.query(database, _stmt, false)
    try {
      val _items = ArrayList<VaultData>(_cursor.count)
      while (_cursor.moveToNext()) {
        _items.add(
          VaultData(
            _cursor.getLong(_cursor.getColumnIndexOrThrow("id")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("fileName")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("oldPath")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("oldDirectoryPath")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("newPath")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("newDirectoryPath")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("type")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("updateDate")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("createDate")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("size")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("videoDuration"))
          )
        )
      }
      return _items
    } finally {
      // The cursor is closed first, then the pooled query is released, even when building a row
      // throws.
      _cursor.close()
      _stmt.release()
    }
  }
}
