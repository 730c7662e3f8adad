package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The vault pages rest on this: an updated row replaces the row of the same vault file, and only it. */
class VaultDataStoreTest {

    private fun row(newPath: String) = VaultData(null, newPath, "/old$newPath", "/old", newPath, "/vault", "", 0L, 0L, 1L, 0)

    @Test
    fun replaceItemSwapsOnlyTheRowOfTheSameFile() = runBlocking {
        val first = row("/vault/a.jpg")
        val second = row("/vault/b.jpg")
        VaultDataStore.listFlow.emit(listOf(DataTitle("today"), first, second))

        val updated = row("/vault/b.jpg")
        VaultDataStore.replaceItem(updated)

        val rows = VaultDataStore.items.replayCache.first()
        assertEquals(3, rows.size)
        assertSame(first, rows[1])
        assertSame(updated, rows[2])
    }
}
