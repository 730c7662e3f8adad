/*
 * Ends the media picker with the chosen items in one of two ways, picked by comparing the
 * activity's extraValue with a value from import__2.catch__3. On a match it returns the list and
 * startTime to the caller as a result. Otherwise it opens SlideShowEditActivity with the same two
 * extras. Either way the picker then closes.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.content.Intent
import androidx.work.import__2
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

internal class FinishWithSelectionLambda(
    private val activity: PickMediaActivity,
    private val selectedItems: ArrayList<MediaChooseData>
) {
    fun run() {
        if (activity.extraValue == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            val resultIntent = Intent().apply {
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), selectedItems)
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.startTime)
            }
            // -1 is Activity.RESULT_OK, so the caller's result handler receives both extras.
            activity.setResult(-1, resultIntent)
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, SlideShowEditActivity::class.java).apply {
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), selectedItems)
                putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.startTime)
            })
            activity.finish()
        }
    }
}
