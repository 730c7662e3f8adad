/*
 * Hands the chosen music data to the activity's setMusic without switching dispatchers.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

suspend inline fun applyMusic(activity: SlideShowEditActivity, musicData: MusicReturnData){
    
    activity.setMusic(musicData)
}
