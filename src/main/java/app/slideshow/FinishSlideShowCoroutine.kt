/*
 * Finishes the given slideshow edit activity from a suspend function.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

suspend fun finishSlideShowCoroutine(activity: SlideShowEditActivity) {
    activity.finish()
}
