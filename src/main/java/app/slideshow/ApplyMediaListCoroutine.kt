/*
 * Replaces the activity's media list, builds a new SlideshowRenderer from that same list, then
 * runs the slide-list update on the main thread.
 */
package app.slideshow

import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun applyMediaList(activity: SlideShowEditActivity, mediaList: ArrayList<MediaChooseData>){
    activity.mediaList = mediaList
    activity.renderer = SlideshowRenderer(mediaList)
    // Only this update moves to Dispatchers.Main; the two assignments above run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
            activity.SlideListUpdateLambda(mediaList)
    }
    
}
