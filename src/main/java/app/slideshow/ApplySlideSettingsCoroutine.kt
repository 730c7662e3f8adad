/*
 * Submits a transition frame, moves the music settings to stickerPos, refreshes the slides, then
 * starts or stops playback depending on setting.
 */
package app.slideshow

import app.slideshow.render.TransitionFrame
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

suspend inline fun applySlideSettings(activity: SlideShowEditActivity, settings: TransitionFrame, stickerPos: Int, setting: Boolean){
    
    activity.transitionRenderer().submitFrame(settings)
    // Skipped when musicSettings is null.
    activity.musicSettings?.setPosition(stickerPos)
    activity.refreshSlides()
    if (setting) {
        activity.startPlayback()
    } else {
        activity.stopPlayback()
    }
}
