package itemdao

import adapters.EntityInsertAdapter
import adapters.EntityStatementAdapter
import androidx.room.RoomDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabase

/**
 * The locked apps (AppLockData), one row per package. Callers run the adapters themselves:
 * insertAdapter adds rows, batchAdapter deletes a row by its package name.
 */
class HiddenItemDao(database: GalleryDatabase) {
    val database: RoomDatabase = database
    val insertAdapter = EntityInsertAdapter(database, 13)
    val batchAdapter = EntityStatementAdapter(database, 25)
}
