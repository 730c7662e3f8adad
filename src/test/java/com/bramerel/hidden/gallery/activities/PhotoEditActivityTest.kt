package com.bramerel.hidden.gallery.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.work.import__2
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Job 14: the photo editor opened as EditPhotoSelectActivity opens it (the picked image's path). The brush draws a
 * stroke on the photo, undo takes it off, and save writes the edit into the app's edit folder and opens the finish
 * screen with its path; back asks to save first. The file name is a hidden string followed by the time, so it is only
 * the time here.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEditActivityTest {

    @Test
    fun strokeUndoAndSave() {
        val activity = openEditor()
        val binding = activity.binding

        binding.buttonBrush.performClick()
        val layer = binding.photoEditorView.drawingView
        stroke(layer)
        assertEquals(1, layer.break__2.size)
        assertTrue(binding.brushImgUndo.isEnabled)

        binding.brushImgUndo.performClick()
        assertEquals(0, layer.break__2.size)
        assertEquals(1, layer.catch__3.size)

        stroke(layer)
        binding.imgSave.performClick()
        assertSavedAndFinished(activity)
    }

    @Test
    fun closingTheFilterMenuBringsBackItsButton() {
        val binding = openEditor().binding
        binding.buttonFilter.performClick()
        assertEquals(View.VISIBLE, binding.filterView.visibility)
        binding.closeFilterMenu.performClick()
        assertEquals(View.VISIBLE, binding.buttonFilter.visibility)
    }

    /** Back asks to save: "Discard" goes on to the confirm alert, "Save" saves and opens the finish screen. */
    @Test
    fun backSaveDialog() {
        val activity = openEditor()
        activity.onBackPressedDispatcher.onBackPressed() // the first back closes the brush panel the screen opens with
        assertTrue(ShadowDialog.getLatestDialog() == null)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm is androidx.appcompat.app.AlertDialog && confirm.isShowing)
        confirm.dismiss()

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        assertSavedAndFinished(activity)
    }

    private fun openEditor(): PhotoEditActivity {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "photo.jpg")
        val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(context, PhotoEditActivity::class.java)
            .putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), photo.path)
        val activity = Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
        waitFor { activity.binding.photoEditorView.source.drawable != null }
        return activity
    }

    private fun assertSavedAndFinished(activity: PhotoEditActivity) {
        val context = RuntimeEnvironment.getApplication()
        var started: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }

        assertEquals(EditPhotoFinishActivity::class.java.name, started!!.component!!.className)
        val saved = File(started!!.getStringExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()))!!)
        assertEquals(File(FileAccessHelper.getFolderPath(context)), saved.parentFile)
        assertTrue(saved.length() > 0)
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved.path))
        assertTrue(activity.isFinishing)
    }

    private fun stroke(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 80f, 60f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 80f, 60f, 0))
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
