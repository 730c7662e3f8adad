package com.bramerel.hidden.gallery.databases

import androidx.work.import__2
import ContextHolder.AppContextHolder as ContextHolder
import app.util.FrameworkHelper
import java.util.concurrent.locks.Lock

class GalleryDatabaseHolder private constructor() {
    companion object {

        fun getInstance(): GalleryDatabase {
            if (GalleryDatabase.instance == null) {
                synchronized(GalleryDatabase::class) {
                    if (GalleryDatabase.instance == null) {
                        GalleryDatabase.instance =
                            FrameworkHelper.buildDatabase(
                                ContextHolder.getContext(),
                                GalleryDatabase::class.java,
                                import__2.catch__3(byteArrayOf(), byteArrayOf())
                            )
                                .fallbackToDestructiveMigration()
                                .addMigrations(GalleryDatabase.Companion.migration1To2)
                                .addMigrations(GalleryDatabase.Companion.migration2To3)
                                .addMigrations(GalleryDatabase.Companion.migration3To4)
                                .addMigrations(GalleryDatabase.Companion.migration4To5)
                                .build()
                    }
                }
            }
            return GalleryDatabase.instance!!
        }

        fun closeDatabase() {
            val database = GalleryDatabase.instance
            if (database != null && database.isOpen) {
                val openDatabase = GalleryDatabase.instance
                if (openDatabase != null && openDatabase.isOpen) {
                    // Close the helper while holding the database's write lock
                    val writeLock: Lock = openDatabase.readWriteLock.writeLock()
                    writeLock.lock()
                    try {
                        openDatabase.openHelper.close()
                    } finally {
                        writeLock.unlock()
                    }
                }
            }
            GalleryDatabase.instance = null
        }
    }
}
