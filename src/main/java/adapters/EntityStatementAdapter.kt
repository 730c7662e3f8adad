package adapters

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bramerel.hidden.gallery.lock.models.AppLockData

/**
 * The database's shared statements (Room SharedSQLiteStatement / EntityDeletionOrUpdateAdapter), by kind.
 * The DAO binds the values in the order of the ?s; kind 25 binds an AppLockData itself through bind().
 * Kinds 19 and 23 are made by the generated code but never run, so they have no statement.
 */
class EntityStatementAdapter(database: RoomDatabase, private val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        16 -> "DELETE FROM `DeleteData` WHERE `deletePath` = ?"
        17 -> "DELETE FROM `FavoriteData` WHERE `path` = ?"
        18 -> "UPDATE `FavoriteData` SET `filename` = ?, `path` = ?, `parentPath` = ? WHERE `path` = ?"
        20 -> "DELETE FROM `NotificationRawData` WHERE `type` = ?"
        21 -> "DELETE FROM `SimilarImagesData` WHERE `mediaStoreId` = ?"
        22 -> "DELETE FROM `VaultData` WHERE `newPath` = ?"
        24 -> "UPDATE `VaultDirectoryData` SET `dateTime` = ?, `filePath` = ?, `fileCount` = ? WHERE `directoryPath` = ?"
        25 -> "DELETE FROM `AppLockData` WHERE `packageName` = ?"
        else -> throw IllegalStateException("No statement for kind $kind")
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            25 -> statement.bindString(1, (entity as AppLockData).packageName)
            else -> throw IllegalStateException("Kind $kind does not bind an entity")
        }
    }
}
