package app.lock

import app.slideshow.render.SlideshowRenderer

/**
 * Runnables of several screens merged into one class; [kind] picks which runs.
 * Kind 1: the slideshow renderer's background pass that prepares (and caches) every slide's picture,
 * so that playback does not wait for decoding. Kind 0 (GalleryLockService.updateTask) and kind 19
 * (SwipeMainGuideActivity) belong to their screens.
 */
class RenderTask(val owner: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val renderer = owner as SlideshowRenderer
                for (slide in ArrayList(renderer.slides.slides)) {
                    SlideshowRenderer.loadSlideBitmap(slide.fromImagePath)
                }
            }
            19 -> {
                // the swipe guide, once laid out: its "delete" button closes it
                val activity = owner as com.bramerel.hidden.gallery.activities.SwipeMainGuideActivity
                activity.binding.deleteButton.setOnClickListener { app.coroutines.SwipeGuideLazyInit(activity, 1).invoke() }
            }
        }
    }
}
