package com.bramerel.hidden.gallery.activities

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 17, its last screen: the clean-up finish screen as cleanupFinishLauncher opens it (title, freed size, "back
 * home" flag). The extra keys are hidden strings (all ""), so the last extra (the flag) overwrites the texts: the
 * screen shows the completion line without the name and size, which is recorded here.
 */
@RunWith(RobolectricTestRunner::class)
class CleanupFinishActivityTest {

    @Test
    fun finishScreenShowsTheCompletionAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, CleanupFinishActivity::class.java)
        // as cleanupFinishLauncher sends it
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), context.getString(R.string.large_videos))
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), "12 MB")
        intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), false)

        val controller = Robolectric.buildActivity(CleanupFinishActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.binding

        assertEquals(context.getString(R.string.cleanup_completed, null), binding.cleanupCompletedText.text.toString())
        assertTrue(binding.freeUpSpaceText.text.toString().startsWith("Freed up"))

        binding.finishButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
