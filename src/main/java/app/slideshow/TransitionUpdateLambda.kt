/*
 * Drives the edit screen's slideshow preview one tick at a time. While playing and before
 * endPosition, a tick finds the slide that covers playbackPosition and computes the transition
 * progress. It reloads bitmaps and masks when the slide changes, hands a TransitionFrame to the
 * player and waits for the next display frame. The class form wraps one tick as a suspend
 * (CoroutineScope) -> Unit. The state lives on the activity (playbackPosition, lastFrame) and on
 * the SlideshowRenderer (current slide, bitmaps, zooms), and successive ticks read and update it.
 */
package app.slideshow

import app.slideshow.render.SlideshowRenderer
import app.slideshow.render.TransitionFrame
import com.google.gson.Gson
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlin.coroutines.Continuation

/**
 * Renders one preview frame at the current playback position and then advances the position. */
internal suspend fun SlideShowEditActivity.TransitionUpdateLambda(
    slideshowData: SlideshowRenderer,
    endPosition: Int
) {
    // When paused, the tick returns before the 40 ms advance at the end, so playbackPosition does
    // not move.
    if (!isPlaying) return

    // Nếu chưa tới cuối timeline thì render tiếp
    if (playbackPosition < endPosition) {
        // 1. Tìm slide đang active dựa trên thời gian hiện tại
        var currentSlideIndex = 0
        var accumTime = 0
        var slideStart = 0

        // Each slide adds its transitionPlaytime plus transitionDuration to accumTime. Example
        // with playtimes of 3000 and a duration of 1000, at position 5000: slide 0 covers 0..4000
        // and does not match; slide 1 covers 3000..8000 and matches, giving index 1. If no range
        // matches, the index stays 0.
        for (i in slideshowData.slides.slides.indices) {
            accumTime += slideshowData.slides.slides[i].transitionPlaytime + slideshowData.transitionDuration
            if (i != 0) {
                slideStart = slideshowData.slides.slides[i - 1].transitionPlaytime
            }
            if (playbackPosition in slideStart..accumTime) {
                currentSlideIndex = i
                break
            }
        }

        // The matched index goes into both seekSlideIndex and currentSlideIndex, and the code
        // below reads currentSlideIndex.
        slideshowData.seekSlideIndex = currentSlideIndex
        // Lấy slide hiện tại
        val currentSlide = slideshowData.slides.slides[currentSlideIndex]
        slideshowData.currentSlideIndex = currentSlideIndex
        // 3. Tính progress (0..1) trong transition

        val slideStartTime = slideshowData.getSlideStartTime(currentSlideIndex)
        val slideDuration = slideshowData.getSlideDuration(currentSlideIndex)

        // playbackPosition tương đối so với slide hiện tại
        val localTime = playbackPosition - slideStartTime

        // progress tính theo transitionDuration
        val progress = if (localTime in 0..slideDuration || currentSlideIndex == slideshowData.slides.slides.size-1) {
            // Inside the slide's own span, or on the last slide, progress is 0. Past that span,
            // for example with localTime 3500, transitionPlaytime 3000 and transitionDuration
            // 1000, progress is (3500 - 3000) / 1000 = 0.5.
            0f
        } else {
            (localTime - currentSlide.transitionPlaytime).toFloat() /slideshowData. transitionDuration
        }

        // 4. Load bitmap nếu đổi slide
        if (currentSlide.slideId != slideshowData.currentSlideId) {
            if (currentSlide.slideId != slideshowData.currentSlideId) {
                // Both zoom pairs swap on every slide change, so consecutive slides zoom in
                // opposite directions.
                val temp = slideshowData. startZoom
                slideshowData. startZoom = slideshowData. endZoom
                slideshowData. endZoom = temp

                val tempFrom = slideshowData. fromZoom
                slideshowData. fromZoom = slideshowData. toZoom
                slideshowData. toZoom = tempFrom

            }

            // The current slide's mask bitmap is loaded from an asset path built around its
            // lookupType.
            slideshowData.lookupBitmap =
                Utils.getBitmapFromAsset(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + slideshowData.slides.slides[slideshowData.currentSlideIndex].lookupType + androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            // sau khi set current
            slideshowData.nextLookupBitmap = if (slideshowData.currentSlideIndex < slideshowData.slides.slides.size - 1) {
                Utils.getBitmapFromAsset(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + slideshowData.slides.slides[slideshowData.currentSlideIndex+1].lookupType + androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
            } else {
                // The last slide has no successor, so its second mask comes from
                // fallbackLookupPath.
                Utils.getBitmapFromAsset(slideshowData.fallbackLookupPath)
            }

            // The bitmaps are loaded only on a slide change and then kept on the renderer for
            // later ticks of the same slide.
            slideshowData.fromBitmap = SlideshowRenderer.loadSlideBitmap(currentSlide.fromImagePath)
            slideshowData.toBitmap = SlideshowRenderer.loadSlideBitmap(currentSlide.toImagePath)
            // The id is recorded after all the loads, so later ticks on this slide skip this whole
            // block.
            slideshowData.currentSlideId = currentSlide.slideId
        }

        // 5. Tạo frame data để render
        val transitionType = slideshowData.slides.slides[slideshowData.currentSlideIndex].transitionType
        val durationTransition = slideshowData.slides.slides[slideshowData.currentSlideIndex].transitionPlaytime

        // The !! relies on the slide-change block above having set both bitmaps, on this tick or
        // an earlier one.
        val transitionFrame = TransitionFrame(
            fromBitmap = slideshowData.fromBitmap!!,
            toBitmap = slideshowData.toBitmap!!,
            fromMaskBitmap = slideshowData.lookupBitmap,
            toMaskBitmap = slideshowData.nextLookupBitmap,
            progress = progress,
            currentSlideId = slideshowData.currentSlideId,
            zoomStart = slideshowData.startZoom,
            zoomEnd = slideshowData.endZoom,
            transitionType = transitionType
        )

        val transitionFrameLast =  lastFrame
        // The drawing transition is replaced only on the first frame or when the slide id differs
        // from the last frame's.
        if (transitionFrameLast == null || transitionFrame.currentSlideId != transitionFrameLast.currentSlideId) {
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            Gson().toJson(slideshowData.slides.slides)

            lastFrame = transitionFrame

            val transitionDraw =  Utils.getTransitionByType(transitionFrame.transitionType)
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            transitionDraw.toString()
            transitionDraw ?. let {
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
                transitionDraw.toString()
                slideView?.setTransition(transitionDraw)
            }
        }
        // Params are pushed on every tick, even when the transition object stays the same.
        transitionRenderer().player?.setParams(transitionFrame, true)
        refreshUi()
        // awaitFrame suspends until the next display frame. After it, the position advances by a
        // fixed 40 ms, independent of the real time that has passed.
        awaitFrame()
    } else {
        // Clearing lastFrame makes the first tick of a restarted playback set the transition
        // again. The 40 ms advance still runs after stopping.
        lastFrame = null
        stopPlayback()
    }

    // 8. Tăng thời gian phát
    playbackPosition += 40
}

/** The form EditPlaybackTicker launches: one tick of the preview, up to [endPosition] ms. */
class TransitionUpdateLambda(
    private val endPosition: Int,
    private val slideshowData: SlideshowRenderer,
    completion: Continuation<*>?,
    private val activity: SlideShowEditActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs exactly one tick by delegating to the extension function with the renderer and end
     * position fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.TransitionUpdateLambda(slideshowData, endPosition)
}
