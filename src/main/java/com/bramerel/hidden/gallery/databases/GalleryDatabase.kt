/*
 * Declares a Room database that exposes seven DAO getters and a companion object holding a
 * nullable shared instance and four schema migrations. Room generates the concrete subclass and
 * implements each abstract getter. The migrations form a chain from version 1 to version 5, so
 * Room upgrades a database at an older version by running each needed step in turn. Each step runs
 * SQL text that import__2.catch__3 builds at run time from two byte arrays.
 */
package com.bramerel.hidden.gallery.databases

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cue.FavoriteDao
import app.cue.FolderDao
import dao.AppLockDataWrapper
import dao.HiddenDao
import dao.RecentDao
import dao.SettingsDao
import itemdao.HiddenItemDao

abstract class GalleryDatabase : RoomDatabase() {
    abstract fun getHiddenItemDao(): HiddenItemDao
    abstract fun getAlbumDao(): RecentDao
    abstract fun getPhotoDao(): FavoriteDao
    abstract fun getFolderDao(): FolderDao
    abstract fun getTagDao(): AppLockDataWrapper
    abstract fun getVaultDao(): HiddenDao
    abstract fun getSettingsDao(): SettingsDao

    companion object {
        /**
         * Starts as null and is never assigned in this class, so callers must handle null before
         * using it.
         */
        var instance: GalleryDatabase? = null

        @JvmField
        val COMPATIBLE_MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Runs one statement; if it throws, the upgrade fails.
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These four statements run in the order written, and each one sees the schema
                // left by the one before it.
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the 3 to 4 step, this runs four statements in sequence.
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
