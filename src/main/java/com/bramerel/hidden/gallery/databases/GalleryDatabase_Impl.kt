/*
 * Serves as the Room database implementation: it hands out one cached DAO per getter, builds the
 * SQLite open helper and invalidation tracker, and wipes all tables on request. Each DAO is
 * created on its first request under a lock on this database, wired to this database and its
 * adapters, and stored in a @Volatile field that later calls read without locking. Opening goes
 * through RoomOpenHelper and OpenHelperDelegate, which call back into onOpened. clearAllTables
 * takes its table list from OpenHelperDelegate.TABLES.
 */
package com.bramerel.hidden.gallery.databases

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.import__2
import app.cue.FavoriteDao
import app.cue.FolderDao
import dao.AppLockDataWrapper
import dao.HiddenDao
import dao.RecentDao
import dao.SettingsDao
import itemdao.HiddenItemDao
import openhelper.OpenHelperDelegate
import java.util.Collections

class GalleryDatabase_Impl : GalleryDatabase() {
    @Volatile
    var mediaDao: RecentDao? = null

    /**
     * Backs getVaultDao.
     */
    @Volatile
    var tagDao: HiddenDao? = null

    /**
     * Backs getSettingsDao.
     */
    @Volatile
    var albumDao: SettingsDao? = null

    /**
     * Backs getTagDao.
     */
    @Volatile
    var exifDao: AppLockDataWrapper? = null

    /**
     * Backs getFolderDao.
     */
    @Volatile
    private var folderDao: FolderDao? = null

    /**
     * Backs getHiddenItemDao.
     */
    @Volatile
    var settingsDao: HiddenItemDao? = null

    /**
     * Backs getPhotoDao.
     */
    @Volatile
    var favoriteDao: FavoriteDao? = null

    companion object {
        const val VERSION = 0
    }

    /**
     * No auto-migrations, so only the manual migrations added by GalleryDatabaseHolder can upgrade
     * an older file.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val requiredAutoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()
        return requiredAutoMigrationSpecs
    }

    /**
     * The DAO is fully wired before it is assigned to the volatile field, so a thread on the
     * unlocked path never sees it without its database or adapters.
     */
    override fun getAlbumDao(): RecentDao {
            if (mediaDao != null) {
                return mediaDao!!
            } else {
                synchronized(this) {
                    if (mediaDao == null) {
                        val dao = RecentDao()
                        dao.database = this
                        dao.insertAdapter = EntityInsertAdapter(this, 7)
                        dao.deleteAdapter = EntityStatementAdapter(this, 16)
                        mediaDao = dao
                    }
                    return mediaDao!!
                }
            }
        }

    /**
     * Same lazy pattern as getAlbumDao, but this DAO receives three stored adapters.
     */
    override fun getPhotoDao(): FavoriteDao {
            if (favoriteDao != null) {
                return favoriteDao!!
            } else {
                synchronized(this) {
                    if (favoriteDao == null) {
                        val dao = FavoriteDao()
                        dao.database = this
                        dao.insertionAdapter = EntityInsertAdapter(this, 8)
                        dao.deleteAdapter = EntityStatementAdapter(this, 17)
                        dao.recordStatement = EntityStatementAdapter(this, 18)
                        EntityStatementAdapter(this, 19)
                        favoriteDao = dao
                    }
                    return favoriteDao!!
                }
            }
        }


    /**
     * Passes no shadow tables and no views, and gives Room seven tracked table names, each
     * produced by import__2.catch__3.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTables = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this,
            shadowTables,
            viewTables,
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf()),
            import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Same lazy, locked creation; the private folderDao field is only reached through this getter.
     */
    override fun getFolderDao(): FolderDao {
        if (folderDao != null) {
            return folderDao!!
        } else {
            synchronized(this) {
                if (folderDao == null) {
                    val dao = FolderDao()
                    dao.database = this
                    dao.insertAdapter = EntityInsertAdapter(this, 9)
                    dao.deleteAdapter = EntityStatementAdapter(this, 20)
                    folderDao = dao
                }
                return folderDao!!
            }
        }
    }

    /**
     * Builds the AppLockDataWrapper once from this database and caches it in exifDao.
     */
    override fun getTagDao(): AppLockDataWrapper {
        if (exifDao != null) {
            return exifDao!!
        } else {
            synchronized(this) {
                if (exifDao == null) {
                    exifDao = AppLockDataWrapper(this)
                }
                return exifDao!!
            }
        }
    }

    /**
     * Builds the HiddenDao once and caches it in tagDao.
     */
    override fun getVaultDao(): HiddenDao {
        if (tagDao != null) {
            return tagDao!!
        } else {
            synchronized(this) {
                if (tagDao == null) {
                    tagDao = HiddenDao(this)
                }
                return tagDao!!
            }
        }
    }

    /**
     * Builds the SettingsDao once and caches it in albumDao.
     */
    override fun getSettingsDao(): SettingsDao {
        if (albumDao != null) {
            return albumDao!!
        } else {
            synchronized(this) {
                if (albumDao == null) {
                    albumDao = SettingsDao(this)
                }
                return albumDao!!
            }
        }
    }

    /**
     * Registers all seven DAO classes, each with an empty list, so none of them declares a
     * required type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        __typeConvertersMap.put(
            FavoriteDao::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            RecentDao::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            HiddenDao::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            SettingsDao::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(AppLockDataWrapper::class.java, Collections.emptyList())
        __typeConvertersMap.put(FolderDao::class.java, Collections.emptyList())
        __typeConvertersMap.put(
            HiddenItemDao::class.java,
            Collections.emptyList()
        )
        return __typeConvertersMap
    }

    /**
     * assertNotMainThread makes a main-thread call fail. The DELETEs run in one transaction, so if
     * one throws, setTransactionSuccessful is skipped and endTransaction rolls them all back.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.getOpenHelper().writableDatabase
        try {
            super.beginTransaction()
            for (table in OpenHelperDelegate.TABLES) {
                _db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full WAL checkpoint writes logged pages into the main file before any VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    // Called by OpenHelperDelegate.onOpen: keeps the open database and starts the invalidation tracker
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }

    /**
     * The two catch__3 results fill RoomOpenHelper's identity-hash and legacy-hash parameters,
     * which Room checks against the stored schema when the database opens.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback =
            RoomOpenHelper(
                config,
                OpenHelperDelegate(this),
                import__2.catch__3(byteArrayOf(), byteArrayOf()),
                import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        // The name and context come from the Room configuration, and the factory also comes from
        // there, so the builder decides which SQLite helper implementation is created.
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Builds the HiddenItemDao once and caches it in settingsDao.
     */
    override fun getHiddenItemDao(): HiddenItemDao {
        if (settingsDao != null) {
            return settingsDao!!
        } else {
            synchronized(this) {
                if (settingsDao == null) {
                    settingsDao = HiddenItemDao(this)
                }
                return settingsDao!!
            }
        }
    }
}
