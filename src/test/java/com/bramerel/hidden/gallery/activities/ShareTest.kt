package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.os.Looper
import androidx.work.import__2
import app.util2.MediaUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Job 7: "share" on the detail screen, opened as the folder screen opens it (MediaDetailActivityTest). The share
 * task runs off the main thread, asks for the file's content uri and stops there without a word: no chooser opens.
 * The uri lookup first asks whether the file is an image, and the image extension list is hidden (recorded).
 */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @Test
    fun detailShareStopsAtTheFilesUri() {
        ShadowEnvironment.addExternalDir("emulated")
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.cacheDir, "Camera").apply { mkdirs() }
        val photo = File(folder, "IMG_1.png").apply { writeBytes(byteArrayOf(1)) }
        val intent = Intent(app, MediaDetailActivity::class.java)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), photo.path)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), folder.path)
        val activity = Robolectric.buildActivity(MediaDetailActivity::class.java, intent).create().start().postCreate(null).resume().get()
        repeat(500) { if (activity.mediaList.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(photo.path, activity.currentPath)
        shadowOf(activity).nextStartedActivity // the first-open guide

        // The tap starts a plain thread for the share task; wait for it to end
        val before = Thread.getAllStackTraces().keys
        activity.binding.bottomActions.folderMediaShare.performClick()
        (Thread.getAllStackTraces().keys - before).filter { it.name.startsWith("Thread-") }.forEach { it.join(10_000) }
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())
        // Where it stopped: MediaUtils.isImageFile reads index 0 of the hidden (empty) extension list
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            MediaUtils.getDocumentUri(activity, photo.path, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
