package com.bramerel.hidden.gallery.databases

import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import app.cue.CueTimeline
import app.cue.DirectoryPicker
import app.cue.ExifDao
import app.cue.FavoriteDao
import app.cue.FolderDao
import app.cue.MediaTrashRepository
import hidden.HiddenItemDao
import migration.Migration

abstract class GalleryDatabase : RoomDatabase() {
    abstract fun getHiddenItemDao(): HiddenItemDao
    abstract fun getAlbumDao(): MediaTrashRepository
    abstract fun getPhotoDao(): FavoriteDao
    abstract fun getFolderDao(): FolderDao
    abstract fun getTagDao(): ExifDao
    abstract fun getVaultDao(): CueTimeline
    abstract fun getSettingsDao(): DirectoryPicker

    companion object {
        lateinit var instance: GalleryDatabase

        @JvmField
        val COMPATIBLE_MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: FrameworkSQLiteDatabase) {
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: FrameworkSQLiteDatabase) {
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: FrameworkSQLiteDatabase) {
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmField
        val COMPATIBLE_MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: FrameworkSQLiteDatabase) {
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                database.execSQL(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
