/*
 * Builds the app's single Room database on first use and caches it in the shared static
 * GalleryDatabase.instance, so every caller gets the same object. closeDatabase closes that object
 * and clears the field, so the next getInstance call builds a new one. The builder chains the
 * manual migrations 1→2 through 4→5 and falls back to a destructive rebuild when no migration path
 * fits the file on disk.
 */
package com.bramerel.hidden.gallery.databases

import androidx.room.Room
import androidx.work.import__2
import ContextHolder.AppContextHolder as ContextHolder

/**
 * The private constructor means this class only serves as a holder for its companion functions.
 */
class GalleryDatabaseHolder private constructor() {
    companion object {

        /**
         * Uses double-checked locking: the unlocked check skips the lock once the database exists,
         * and the second check inside the lock stops two racing threads from both building one.
         */
        fun getInstance(): GalleryDatabase {
            if (GalleryDatabase.instance == null) {
                synchronized(GalleryDatabase::class) {
                    if (GalleryDatabase.instance == null) {
                        // Room runs the registered migrations in sequence to bring an older file
                        // up to date; if a version has no path through them,
                        // fallbackToDestructiveMigration drops and recreates the tables, losing
                        // their rows.
                        GalleryDatabase.instance =
                            Room.databaseBuilder(
                                ContextHolder.getContext(),
                                GalleryDatabase::class.java,
                                import__2.catch__3(byteArrayOf(), byteArrayOf())
                            )
                                .fallbackToDestructiveMigration()
                                .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_1_2)
                                .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_2_3)
                                .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_3_4)
                                .addMigrations(GalleryDatabase.COMPATIBLE_MIGRATION_4_5)
                                .build()
                    }
                }
            }
            return GalleryDatabase.instance!!
        }

        /**
         * When nothing was built yet, this only resets the already-null field.
         */
        fun closeDatabase() {
            val database = GalleryDatabase.instance
            if (database != null && database.isOpen) {
                // The field is read and tested again before close() is called.
                val openDatabase = GalleryDatabase.instance
                if (openDatabase != null && openDatabase.isOpen) {
                    // Closes the helper while holding the database's close lock
                    openDatabase.close()
                }
            }
            // The field is cleared even when the database was already closed, so the next
            // getInstance call always builds a fresh instance.
            GalleryDatabase.instance = null
        }
    }
}
