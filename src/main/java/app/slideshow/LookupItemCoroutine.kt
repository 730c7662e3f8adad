/*
 * Asks the activity's lookupAdapter to find the item matching the slide's fromImagePath.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

suspend inline fun lookupItem(activity: SlideShowEditActivity, slide: ImageSlideData) {
    
    activity.lookupAdapter.findItem(slide.fromImagePath)
}
