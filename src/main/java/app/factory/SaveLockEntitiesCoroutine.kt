/*
 * Writes lock changes to the favorites database in one transaction, then reloads the lock fragment
 * on the main dispatcher. LOCK inserts all entities at once. UN_LOCK binds and executes one shared
 * statement per entity. The transaction is marked successful only after every write finishes, so a
 * throwing write rolls back the whole batch.
 */
package app.factory

import ContextHolder.AppContextHolder as ContextProvider
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.LockTypeEnum
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveLockEntitiesCoroutine(
    lockType: LockTypeEnum,
    entities: List<Any>,
    fragment: LockFragment
) {
    when (lockType) {
        LockTypeEnum.LOCK -> {
            val favoriteDao =
                MediaUtils.getFavoriteDao(ContextProvider.get())
            val database = favoriteDao.database
            // Fails fast if the code is already inside a suspending transaction, because these
            // blocking begin and end calls must not nest within one.
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                favoriteDao.insertAdapter.insert(entities)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        LockTypeEnum.UN_LOCK -> {
            val favoriteDao =
                MediaUtils.getFavoriteDao(ContextProvider.get())
            val database = favoriteDao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                val batchAdapter = favoriteDao.batchAdapter
                val statement = batchAdapter.acquire()
                try {
                    // One execution of the shared statement per entity
                    for (entity in entities) {
                        batchAdapter.bind(statement, entity)
                        statement.executeUpdateDelete()
                    }
                } finally {
                    // The statement is released even when a bind or an update throws, so later
                    // calls can acquire it again.
                    batchAdapter.release(statement)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    // Reached only when neither transaction branch threw.
    withContext(Dispatchers.Main) {
        LockFragmentLoadCoroutine(fragment)
    }
}
