/*
 * Indices 0 to 5, and any value outside 0 to 7, each return a newly built object: a configured
 * TransitionRenderer2, a SlideTransitionAdapter, or a view binding inflated with the activity's
 * layout inflater. Indices 6 and 7 change the activity's state and return Unit. Each call builds a
 * fresh instance, so caching is left to the caller.
 */
package app.slideshow

import app.slideshow.render.TransitionRenderer
import app.slideshow.render.TransitionRenderer2
import app.slideshow.render.VideoRenderer
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.hide
import com.bramerel.hidden.gallery.databinding.ActivitySlideShowEditBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeFilterToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeMusicToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutChangeTransitionToolsBinding
import com.bramerel.hidden.gallery.databinding.SlidesLayoutSlideTextBinding
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTransitionAdapter
import com.bramerel.hidden.gallery.slideshow.models.ThemeData
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

// Creates the activity's lazily built objects and runs its editor actions; index selects which.
class EditorViewProvider(
    val activity: SlideShowEditActivity,
    val index: Int
) : () -> Any {


    override fun invoke(): Any {
        when (index) {
            0 -> {
                // theme is assigned before VideoRenderer(theme) runs, so the video renderer
                // receives this same ThemeData; swapping those lines would pass the previous theme
                // value.
                return TransitionRenderer2().apply {
                    transition = activity.selectedTransition
                    theme = ThemeData()
                    player = TransitionRenderer()
                    videoDrawer = VideoRenderer(theme)
                }
            }

            1 -> {
                return SlideTransitionAdapter(activity)
            }

            2 -> {
                return SlidesLayoutChangeTransitionToolsBinding.inflate(activity.layoutInflater)
            }

            3 -> {
                return SlidesLayoutChangeFilterToolsBinding.inflate(activity.layoutInflater)
            }

            4 -> {
                return SlidesLayoutSlideTextBinding.inflate(activity.layoutInflater)
            }

            5 -> {
                return SlidesLayoutChangeMusicToolsBinding.inflate(activity.layoutInflater)
            }

            6 -> {
                activity.updateTools()
            }

            // Leaving an editing panel: playback stops, the text layout is hidden when present,
            // and the edit actions are shown only if they were gone.
            7 -> {
                activity.stopPlayback()
                activity.addTextLayout?.hide()
                if (MediaUtils.isGone(activity.binding.slideshowEditActions)) {
                    MediaUtils.show(activity.binding.slideshowEditActions)
                }

                // Tools are refreshed only when at least one view sits in llAddText.
                if (activity.binding.llAddText.childCount > 0) {
                    activity.updateTools()
                }
            }
            else ->{
                return ActivitySlideShowEditBinding.inflate(activity.layoutInflater)
            }
        }

        // Only indices 6 and 7 reach this return.
        return Unit

    }
}
