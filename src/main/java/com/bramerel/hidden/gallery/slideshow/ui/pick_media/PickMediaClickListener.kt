/*
 * Provides one click listener class whose behaviour is picked by an action code. Code 0 opens the
 * directory popup below the clicked view, dims the window and rotates the arrow. Code 1 and any
 * unknown code close the activity. Code 2 checks that at least two media are chosen before writing
 * thumbnails on the IO dispatcher.
 */
package com.bramerel.hidden.gallery.slideshow.ui.pick_media

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.MediaUtils

class PickMediaClickListener(
    private val activity: PickMediaActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View): Unit {
        when (action) {
            0 -> {
                // setupPopup creates the popup only when directories exist, so before that this
                // click does nothing.
                if (activity.progressDialog != null) {
                    activity.progressDialog!!.showAsDropDown(view)
                    val layoutParams = activity.window.attributes
                    // This sets the whole window to half opacity while the popup is open.
                    layoutParams.alpha = 0.5f
                    activity.window.attributes = layoutParams
                    // Flip the arrow while the directory list is shown
                    ViewCompat.animate(activity.binding.downImage)
                        .setDuration(300L)
                        .rotation(-180f)
                        .start()
                }
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                // For example, with one chosen item the toast appears and nothing is written.
                if (activity.chooseAdapter.items.size < 2) {
                    MediaUtils.showToast(
                        activity, 1,
                        activity.getString(R.string.select_at_least_2_image)
                    )
                } else {
                    // Because the work runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        PickMediaThumbnailWriter(activity).writeThumbnails()
                    }
                }
            }

            else -> {
                activity.finish()
            }
        }
    }
}
