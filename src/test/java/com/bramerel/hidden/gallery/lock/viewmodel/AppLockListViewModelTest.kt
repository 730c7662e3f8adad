package com.bramerel.hidden.gallery.lock.viewmodel

import app.applock.flow.ListCountResult
import com.bramerel.hidden.gallery.lock.models.AppLockData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lock tab's operate button rests on this: how many apps are picked in the shown tab, and whether all of them. */
class AppLockListViewModelTest {

    private fun apps(vararg names: String) = names.map { AppLockData(it) }

    @Test
    fun pickedCountFollowsTheShownTab() = runBlocking {
        val model = AppLockListViewModel()
        model.unlockedApps.value = apps("a", "b", "c")
        model.lockedApps.value = apps("x")
        model.selectedApps.value = apps("a", "b")
        model.hiddenApps.value = apps("x")

        model.lockCount.value = 1
        assertEquals(ListCountResult(2, false, 1), model.uiState.first())

        model.lockCount.value = 0
        assertEquals(ListCountResult(1, true, 0), model.uiState.first())
    }
}
