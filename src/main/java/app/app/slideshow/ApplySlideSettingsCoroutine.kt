package app.slideshow

import app.slideshow.render.TransitionFrame
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

suspend inline fun applySlideSettings(activity: SlideShowEditActivity, settings: TransitionFrame, stickerPos: Int, setting: Boolean){
    
    activity.slideAdapter().setSlideSettings(settings)
    activity.musicPlayer?.setPosition(stickerPos)
    activity.refreshSlides()
    if (setting) {
        activity.expandPanel()
    } else {
        activity.collapsePanel()
    }
}
