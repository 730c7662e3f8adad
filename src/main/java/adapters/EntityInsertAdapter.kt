/*
 * Room prepares the statement from createQuery and then calls bind once per entity, so the kind
 * passed at construction must pick both the SQL and the matching entity cast. An entity of another
 * class fails with a ClassCastException in bind. Each ? is filled by a 1-based index that follows
 * the column order of its query. Nullable fields go through the private helpers, which bind NULL;
 * all other fields are bound straight on the statement.
 */
package adapters

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.FavoriteData
import com.bramerel.hidden.gallery.models.NotificationRawData
import com.bramerel.hidden.gallery.models.SimilarImagesData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.models.VaultDirectoryData

/**
 * The database's insert adapters (Room EntityInsertionAdapter), one entity table per kind:
 * 7 DeleteData, 8 FavoriteData, 9 NotificationRawData, 10 SimilarImagesData, 11 VaultData,
 * 12 VaultDirectoryData, 13 AppLockData. Columns follow the entities' fields; an id of null
 * (or 0 for NotificationRawData) lets SQLite give the next one.
 */
class EntityInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * Any unknown kind throws here, when the statement is first prepared. Adding a column means
     * adding a ? and a bind call at the same position. INSERT OR REPLACE replaces a row whose key
     * already exists instead of failing.
     */
    override fun createQuery(): String = when (kind) {
        7 -> "INSERT OR REPLACE INTO `DeleteData` (`id`,`name`,`path`,`parentPath`,`createDate`,`updateDate`,`size`,`type`,`videoDuration`,`deletePath`,`deleteDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `FavoriteData` (`id`,`path`,`filename`,`parentPath`,`createDate`,`updateDate`,`size`,`type`,`videoDuration`,`addDate`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        // nullif(?, 0) turns a bound id of 0 into NULL; an id of 5 stays 5 and replaces any
        // existing row 5.
        9 -> "INSERT OR REPLACE INTO `NotificationRawData` (`id`,`createDate`,`modifyDate`,`count`,`size`,`type`,`isShowNotification`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        10 -> "INSERT OR REPLACE INTO `SimilarImagesData` (`mediaStoreId`,`imageName`,`imagePath`,`createTime`,`updateTime`,`bitmapHash`,`size`,`groupId`) VALUES (?,?,?,?,?,?,?,?)"
        11 -> "INSERT OR REPLACE INTO `VaultData` (`id`,`fileName`,`oldPath`,`oldDirectoryPath`,`newPath`,`newDirectoryPath`,`type`,`updateDate`,`createDate`,`size`,`videoDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO `VaultDirectoryData` (`id`,`directoryPath`,`directoryName`,`fileCount`,`filePath`,`defaultDirectory`,`dateTime`) VALUES (?,?,?,?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO `AppLockData` (`packageName`,`appName`,`type`,`isLocked`) VALUES (?,?,?,?)"
        else -> throw IllegalStateException("No insert for kind $kind")
    }

    /**
     * There is no else branch because createQuery has already thrown for any other kind before a
     * statement exists to bind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            7 -> {
                val data = entity as DeleteData
                // This id is nullable, so the helper binds NULL rather than calling bindLong with
                // a null value.
                bindLong(statement, 1, data.id)
                statement.bindString(2, data.name)
                statement.bindString(3, data.path)
                statement.bindString(4, data.parentPath)
                statement.bindLong(5, data.createDate)
                statement.bindLong(6, data.updateDate)
                statement.bindLong(7, data.size)
                statement.bindString(8, data.type)
                // The duration is widened with toLong, since bindLong is the only integer binder
                // on the statement.
                statement.bindLong(9, data.videoDuration.toLong())
                statement.bindString(10, data.deletePath)
                statement.bindLong(11, data.deleteDate)
            }
            8 -> {
                val data = entity as FavoriteData
                bindLong(statement, 1, data.id)
                statement.bindString(2, data.path)
                statement.bindString(3, data.filename)
                statement.bindString(4, data.parentPath)
                statement.bindLong(5, data.createDate)
                statement.bindLong(6, data.updateDate)
                statement.bindLong(7, data.size)
                statement.bindString(8, data.type)
                statement.bindLong(9, data.videoDuration.toLong())
                statement.bindLong(10, data.addDate)
            }
            9 -> {
                val data = entity as NotificationRawData
                // This id is bound directly, even when it is 0; the nullif in the query turns that
                // 0 into NULL.
                statement.bindLong(1, data.id)
                statement.bindLong(2, data.createDate)
                bindLong(statement, 3, data.modifyDate)
                statement.bindString(4, data.count)
                statement.bindString(5, data.size)
                statement.bindLong(6, data.type.toLong())
                // A Boolean? is stored as 1 or 0, and null stays NULL; for example, true binds 1.
                bindLong(statement, 7, data.isShowNotification?.let { if (it) 1L else 0L })
            }
            10 -> {
                val data = entity as SimilarImagesData
                // mediaStoreId is the first column and is bound directly, so every similar image
                // needs one.
                statement.bindLong(1, data.mediaStoreId)
                statement.bindString(2, data.imageName)
                statement.bindString(3, data.imagePath)
                statement.bindLong(4, data.createTime)
                statement.bindLong(5, data.updateTime)
                statement.bindString(6, data.bitmapHash)
                statement.bindLong(7, data.size)
                // groupId may be null, which is why it goes through the string helper.
                bindString(statement, 8, data.groupId)
            }
            11 -> {
                val data = entity as VaultData
                bindLong(statement, 1, data.id)
                statement.bindString(2, data.fileName)
                statement.bindString(3, data.oldPath)
                statement.bindString(4, data.oldDirectoryPath)
                statement.bindString(5, data.newPath)
                statement.bindString(6, data.newDirectoryPath)
                statement.bindString(7, data.type)
                statement.bindLong(8, data.updateDate)
                statement.bindLong(9, data.createDate)
                statement.bindLong(10, data.size)
                statement.bindLong(11, data.videoDuration.toLong())
            }
            12 -> {
                val data = entity as VaultDirectoryData
                bindLong(statement, 1, data.id)
                statement.bindString(2, data.directoryPath)
                statement.bindString(3, data.directoryName)
                statement.bindLong(4, data.fileCount.toLong())
                statement.bindString(5, data.filePath)
                // defaultDirectory is stored as an integer column through toLong.
                statement.bindLong(6, data.defaultDirectory.toLong())
                statement.bindLong(7, data.dateTime)
            }
            13 -> {
                val data = entity as AppLockData
                statement.bindString(1, data.packageName)
                // appName is nullable and binds NULL when absent, while packageName is always
                // bound as a string.
                bindString(statement, 2, data.appName)
                statement.bindLong(3, data.type.toLong())
                // isLocked is stored as 1 or 0, because SQLite has no boolean type.
                statement.bindLong(4, if (data.isLocked) 1L else 0L)
            }
        }
    }

    /**
     * Binds NULL for a null value and the number otherwise; for example, an id of null binds NULL
     * at that index.
     */
    private fun bindLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    /**
     * The string counterpart of bindLong: null binds NULL, and any other value is bound as text.
     */
    private fun bindString(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
