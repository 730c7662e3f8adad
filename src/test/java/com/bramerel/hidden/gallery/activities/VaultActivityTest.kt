package com.bramerel.hidden.gallery.activities

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databases.GalleryDatabase
import com.bramerel.hidden.gallery.databases.GalleryDatabaseHolder
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import com.bramerel.hidden.gallery.storageAccess
import com.bramerel.hidden.gallery.viewmodel.MediaReplacer
import com.bramerel.hidden.gallery.viewmodel.VaultDataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 11: the vault, as the right PIN opens it. Its import button leads to the picker with the default vault folder,
 * and the picker loads the device's media when it resumes; the picker's select all takes at most 30, a second tap
 * clears. A delete toasts its result. The vault's rows come from Room, whose file name is a hidden string (""), as is
 * the query that reads them: the rows are put in where that query hands them on.
 */
@RunWith(RobolectricTestRunner::class)
class VaultActivityTest {

    @After
    fun close() {
        GalleryDatabaseHolder.closeDatabase()
    }

    @Test
    fun importOpensThePickerForTheDefaultVaultFolderWhichLoadsOnResume() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VaultActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.vaultImport.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VaultSelectActivity::class.java.name, next.component!!.className)
        assertEquals(FileAccessHelper.getVaultDirectory(app).directoryPath, next.getStringExtra(""))

        // the picker's loader groups the media (none here) and marks the list it saw
        val picker = Robolectric.buildActivity(VaultSelectActivity::class.java, next).setup().get()
        repeat(300) { if (picker.selectionMode == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(ArrayList<Any>().hashCode(), picker.selectionMode)
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the grid below the vault's header rows
    fun aVaultRowShowsOnTheAllPageAndATapOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        GalleryDatabase.instance = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).build()
        val activity = Robolectric.buildActivity(VaultActivity::class.java).setup().get()
        val row = VaultData(null, "a.jpg", "/old/a.jpg", "/old", "/vault/a.jpg", "/vault", "", 0L, 0L, 1L, 0)
        runBlocking { VaultDataStore.listFlow.emit(listOf(DataTitle("today"), row)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val grid = activity.findViewById<RecyclerView>(R.id.vault_all_grid)
        assertEquals(2, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MediaDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingASelectedRowToastsItsResult() {
        storageAccess(true)
        val activity = Robolectric.buildActivity(VaultActivity::class.java).setup().get()
        // What a long press on a row does (rows as in the test above); the row's file is not there
        activity.viewModel.addItem(VaultData(null, "a.jpg", "/old/a.jpg", "/old", "/vault/a.jpg", "/vault", "", 0L, 0L, 1L, 0))
        activity.binding.bottomActions.vaultBathDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        // so nothing moves to the recycle folder, and the vault says so
        val failed = activity.getString(R.string.operation_failed)
        repeat(200) { if (ShadowToast.getTextOfLatestToast() != failed) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePickersSelectAllChecksTheFirst30AndASecondTapClears() {
        runBlocking { MediaReplacer.mediaStateFlow.emit(List(31) { MediaData("m$it.jpg", "/d/m$it.jpg", "/d") }) }
        val picker = Robolectric.buildActivity(VaultSelectActivity::class.java).setup().get()
        picker.binding.selectAllImg.performClick()
        assertEquals(30, picker.viewModel.selectedItems.value!!.size)
        picker.binding.selectAllImg.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, picker.viewModel.selectedItems.value!!.size)
    }
}
