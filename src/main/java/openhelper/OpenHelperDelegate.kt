/*
 * Builds and tears down the gallery database for Room. createAllTables issues one CREATE TABLE IF
 * NOT EXISTS per entity. dropAllTables removes tables by walking TABLES. onOpen passes the open
 * connection to GalleryDatabase_Impl, and onPreMigrate clears full-text-search sync triggers
 * before migration steps run. Schema validation reports success without inspecting anything.
 * TABLES and the CREATE statements must name the same seven tables: a table created but left out
 * of the array would survive a drop.
 */
package openhelper

import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabase_Impl

/**
 * Room's open-helper delegate for GalleryDatabase (schema version 5, the last migration's).
 * One table per entity, named after the entity class, columns after its fields.
 */
class OpenHelperDelegate(private val database: GalleryDatabase_Impl) : RoomOpenHelper.Delegate(5) {

    companion object {
        /**
         * Names are wrapped in backticks when dropped, so they are used exactly as written here.
         */
        val TABLES = arrayOf(
            "DeleteData", "FavoriteData", "NotificationRawData", "SimilarImagesData",
            "VaultData", "VaultDirectoryData", "AppLockData"
        )
    }

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // DeleteData, FavoriteData, VaultData and VaultDirectoryData take a nullable AUTOINCREMENT
        // id, so inserting a row with a null id gives it the next rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `parentPath` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` TEXT NOT NULL, `videoDuration` INTEGER NOT NULL, `deletePath` TEXT NOT NULL, `deleteDate` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parentPath` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` TEXT NOT NULL, `videoDuration` INTEGER NOT NULL, `addDate` INTEGER NOT NULL)")
        // Unlike the other tables, count and size are stored as TEXT here, and modifyDate and
        // isShowNotification may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationRawData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createDate` INTEGER NOT NULL, `modifyDate` INTEGER, `count` TEXT NOT NULL, `size` TEXT NOT NULL, `type` INTEGER NOT NULL, `isShowNotification` INTEGER)")
        // Keyed by the MediaStore id without autoincrement, so each media id can have at most one
        // row; only groupId may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SimilarImagesData` (`mediaStoreId` INTEGER NOT NULL, `imageName` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bitmapHash` TEXT NOT NULL, `size` INTEGER NOT NULL, `groupId` TEXT, PRIMARY KEY(`mediaStoreId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `VaultData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fileName` TEXT NOT NULL, `oldPath` TEXT NOT NULL, `oldDirectoryPath` TEXT NOT NULL, `newPath` TEXT NOT NULL, `newDirectoryPath` TEXT NOT NULL, `type` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `size` INTEGER NOT NULL, `videoDuration` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `VaultDirectoryData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `directoryPath` TEXT NOT NULL, `directoryName` TEXT NOT NULL, `fileCount` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `defaultDirectory` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL)")
        // One row per package name, since packageName is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppLockData` (`packageName` TEXT NOT NULL, `appName` TEXT, `type` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) {
            // IF EXISTS makes dropping a table that was never created a no-op instead of an error.
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears full-text-search sync triggers before migrating, so migration steps do not fire
        // leftover triggers.
        DBUtil.dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Reports the schema as valid whatever the database holds, so a shape that differs from
        // the CREATE statements is not caught here.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
