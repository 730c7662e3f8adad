package com.bramerel.hidden.gallery.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.PreferenceStore
import app.datefmt.groupWithMediaCount
import app.dialog2.VaultEditDialog
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.DialogConfirmBinding
import com.bramerel.hidden.gallery.fragment.AlbumFragment
import com.bramerel.hidden.gallery.fragment.GalleryPhotoFragment
import com.bramerel.hidden.gallery.fragment.HomeFragment
import com.bramerel.hidden.gallery.fragment.SettingFragment
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity
import com.bramerel.hidden.gallery.lock.fragment.LockFragment
import com.bramerel.hidden.gallery.lock.models.AppLockData
import com.bramerel.hidden.gallery.lock.viewmodel.AppLockListViewModel
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.DirectoryTitleData
import com.bramerel.hidden.gallery.models.MediaCount
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.storageAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 3, 4, 5, 13 and 21: the main screen's tabs (timeline, camera, albums, lock, settings). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        storageAccess(true)
        // Created, started and shown, not resumed: its onResume asks for a system service by a hidden name (recorded)
        main = Robolectric.buildActivity(MainActivity::class.java).create().start().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    private inline fun <reified T : Fragment> showTab(position: Int): T {
        main.binding.tabLayoutHome.getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun nextStarted(): String? = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun timelineWithoutMediaShowsItsEmptyState() {
        // Job 3: the photo timeline queries the media store (empty here) and shows its empty state
        val home = showTab<HomeFragment>(1)
        assertEquals(2, home.binding!!.tabLayoutMedia.tabCount)
        val photos = main.supportFragmentManager.fragments.filterIsInstance<GalleryPhotoFragment>().single()
        val binding = photos.binding!!
        assertTrue(binding.noContentText.isVisible)
        assertFalse(binding.imageGrid.isVisible)
        assertFalse(binding.imageRefreshLayout.isRefreshing)
    }

    @Test
    fun timelineGroupsByMonthWithSevenCellsAndAMoreCell() {
        // Job 3 rule: per month a title, at most 7 cells, then a "more" cell carrying the month's count
        val march = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10, 12, 0) }.timeInMillis
        val april = Calendar.getInstance().apply { set(2024, Calendar.APRIL, 3, 12, 0) }.timeInMillis
        val media = CopyOnWriteArrayList<MediaData>()
        repeat(9) { media.add(MediaData(path = "/sdcard/DCIM/m$it.jpg", updateDate = march + it)) }
        repeat(2) { media.add(MediaData(path = "/sdcard/DCIM/a$it.jpg", updateDate = april + it)) }

        val rows = groupWithMediaCount(media, MediaTypeEnum.TYPE_IMAGES)

        // Newest month first: April (title + 2), then March (title + 7 + more)
        assertTrue(rows[0] is DataTitle)
        assertEquals(listOf("/sdcard/DCIM/a0.jpg", "/sdcard/DCIM/a1.jpg"), rows.subList(1, 3).map { (it as MediaData).path })
        assertTrue(rows[3] is DataTitle)
        assertEquals(7, rows.subList(4, 11).count { it is MediaData })
        val more = rows[11] as MediaCount
        assertEquals(9, more.count)
        assertEquals("/sdcard/DCIM/m7.jpg", more.path)
        assertEquals(12, rows.size)
    }

    @Test
    fun cancelledPhotoIsDeleted() {
        // Job 4: the camera's result reaches HomeDialogCallback(1): no photo taken -> the empty file goes
        val home = showTab<HomeFragment>(1)
        val file = File.createTempFile("IMG_", ".jpg", main.cacheDir)
        home.photoPath = file.absolutePath
        home.takePictureLauncher!!.launch(Uri.fromFile(file))
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)

        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)

        assertFalse(file.exists())
        assertNull(home.photoPath)
    }

    @Test
    fun specialAlbumOpensTheFolderScreen() {
        // Job 5: the header's favourites entry opens the folder screen
        val albums = showTab<AlbumFragment>(2)
        albums.albumsAdapter.setItems(listOf(DirectoryTitleData()))
        val grid = albums.binding!!.albumsGrid
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewById<View>(R.id.favorite_button).performClick()
        assertEquals(MediaFolderActivity::class.java.name, nextStarted())
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        // Job 21: the rows go to the language screen, my artwork and the change-password screen
        val settings = showTab<SettingFragment>(3)
        val b = settings.binding!!
        b.settingLanguageLayout.performClick()
        assertEquals(MultiplyLanguageActivity::class.java.name, nextStarted())
        b.settingMyArtLayout.performClick()
        assertEquals(MyArtActivity::class.java.name, nextStarted())
        b.settingChangePasswordLayout.performClick()
        assertEquals(SetPasswordActivity::class.java.name, nextStarted())
    }

    @Test
    fun wrongPinsOnTheLockTabLeadToTheSecurityQuestion() {
        // Job 13: the lock tab's PIN pad; from the third wrong PIN "forgot password", whose Reset opens the question
        PreferenceStore.setPath("1234")
        PreferenceStore.saveVault("First pet?") // shares the PIN's hidden key (recorded)
        val pad = showTab<LockFragment>(0).binding.pinLockView
        MediaUtils.lastToastTime = 0
        repeat(3) { n ->
            assertNull(ShadowDialog.getLatestDialog())
            repeat(4) { pad.findViewHolderForAdapterPosition(10)!!.itemView.performClick() } // "0000"
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (n == 0) assertEquals(main.getString(R.string.pin_try_again), ShadowToast.getTextOfLatestToast())
        }
        val dialog = ShadowDialog.getLatestDialog() as VaultEditDialog
        (dialog.bindingLazy.value as DialogConfirmBinding).dialogOk.performClick()
        val question = shadowOf(main).nextStartedActivity
        assertEquals(VaultSecurityActivity::class.java.name, question.component!!.className)
        // Back from the question, unanswered, leaves without opening the vault
        val screen = Robolectric.buildActivity(VaultSecurityActivity::class.java, question).setup().get()
        val toolbar = screen.binding.securityViewerToolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theLockTabsLoaderFillsTheModelItsPagesRead() {
        // Job 13: the apps the loader lists reach the activity's model, which both pages of the lock tab read
        App.instance!!.backgroundListeners.add(AppLockData("com.example.app", "Example"))
        showTab<LockFragment>(0)
        val model = ViewModelProvider(main)[AppLockListViewModel::class.java]
        assertEquals(listOf("com.example.app"), model.hiddenApps.value.map { it.packageName })
    }
}
