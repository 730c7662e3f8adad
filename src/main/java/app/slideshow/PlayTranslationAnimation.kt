/*
 * Runs the Utils Y-translation animation on the activity's toolsAction view without changing
 * dispatchers, so the caller chooses the thread.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

 suspend inline fun playTranslationAnimation(activity: SlideShowEditActivity) {
    
    Utils.playTranslationYAnimation(
        activity,
        activity.binding.toolsAction,
    )
}
