package com.bramerel.hidden.gallery.databases

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.import__2
import app.cue.CueTimeline
import app.cue.DirectoryPicker
import app.cue.ExifDao
import app.cue.FavoriteDao
import app.cue.FolderDao
import app.cue.MediaTrashRepository
import items.HiddenItemDao
import openhelper.OpenHelperDelegate
import java.util.Collections

class GalleryDatabase_Impl : GalleryDatabase() {
    @Volatile
    var mediaDao: MediaTrashRepository? = null

    @Volatile
    var tagDao: CueTimeline? = null

    @Volatile
    var albumDao: DirectoryPicker? = null

    @Volatile
    var exifDao: ExifDao? = null

    @Volatile
    var folderDao: FolderDao? = null

    @Volatile
    var settingsDao: HiddenItemDao? = null

    @Volatile
    var favoriteDao: FavoriteDao? = null

    companion object {
        const val VERSION = 0
    }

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

    override val alb: MediaTrashRepository
        get() {
            if (mediaDao != null) {
                return mediaDao!!
            } else {
                synchronized(this) {
                    if (mediaDao == null) {
                        val dao = MediaTrashRepository(0)
                        dao.database = this
                        dao.insertAdapter = EntityInsertAdapter(this, 7)
                        dao.deleteAdapter = EntityStatementAdapter(this, 16)
                        mediaDao = dao
                    }
                    return mediaDao!!
                }
            }
        }

    override val photo: FavoriteDao
        get() {
            if (favoriteDao != null) {
                return favoriteDao!!
            } else {
                synchronized(this) {
                    if (favoriteDao == null) {
                        val dao = FavoriteDao()
                        dao.database = this
                        dao.insertAdapter = EntityInsertAdapter(this, 8)
                        dao.deleteAdapter = EntityStatementAdapter(this, 17)
                        dao.updateAdapter = EntityStatementAdapter(this, 18)
                        EntityStatementAdapter(this, 19)
                        favoriteDao = dao
                    }
                    return favoriteDao!!
                }
            }
        }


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

    override fun folderDao(): FolderDao {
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

    override fun tagDao(): ExifDao {
        if (exifDao != null) {
            return exifDao!!
        } else {
            synchronized(this) {
                if (exifDao == null) {
                    exifDao = ExifDao(this)
                }
                return exifDao!!
            }
        }
    }

    override fun albumDao(): CueTimeline {
        if (tagDao != null) {
            return tagDao!!
        } else {
            synchronized(this) {
                if (tagDao == null) {
                    tagDao = CueTimeline(this)
                }
                return tagDao!!
            }
        }
    }

    override fun settingsDao(): DirectoryPicker {
        if (albumDao != null) {
            return albumDao!!
        } else {
            synchronized(this) {
                if (albumDao == null) {
                    albumDao = DirectoryPicker(this)
                }
                return albumDao!!
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        __typeConvertersMap.put(
            FavoriteDao::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            MediaTrashRepository::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            CueTimeline::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(
            DirectoryPicker::class.java,
            Collections.emptyList()
        )
        __typeConvertersMap.put(ExifDao::class.java, Collections.emptyList())
        __typeConvertersMap.put(FolderDao::class.java, Collections.emptyList())
        __typeConvertersMap.put(
            HiddenItemDao::class.java,
            Collections.emptyList()
        )
        return __typeConvertersMap
    }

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
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun hiddenItemDao(): HiddenItemDao {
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
