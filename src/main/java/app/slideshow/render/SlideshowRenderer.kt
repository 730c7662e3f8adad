/*
 * Turns a playback time into a TransitionFrame for a slideshow, where each slide takes its own
 * transitionPlaytime followed by a fixed transitionDuration. Both constructors fill the slide
 * list, preload the first pair of bitmaps and then start a RenderTask thread with this renderer.
 * getFrame and seekFrame pick the slide for a time, compute a progress value and share mutable
 * state: current index and id, the two bitmaps, the lookup bitmaps and the zoom bounds. They
 * reload bitmaps only when the chosen slide's id differs from currentSlideId. loadSlideBitmap
 * makes square images, centres each picture over a blurred enlargement of itself, and caches the
 * result in a temp folder.
 */
package app.slideshow.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.work.import__2
import app.lock.RenderTask
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.models.MediaChooseData
import com.bramerel.hidden.gallery.slideshow.models.ImageSlideData
import com.bramerel.hidden.gallery.slideshow.models.MusicReturnData
import com.bramerel.hidden.gallery.slideshow.models.SlidesData
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import fragment.FragmentUtils
import java.io.File
import kotlin.math.max

class SlideshowRenderer {
    /**
     * Fixed transition length appended to every slide's transitionPlaytime in all the timeline
     * sums below.
     */
    val transitionDuration = 500

    init {
        // Decoded value is not used
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    val slides: SlidesData

    /**
     * Index into slides.slides chosen by the most recent getFrame or seekFrame call.
     */
    var currentSlideIndex = 0

    /**
     * Id of the slide whose bitmaps are loaded; when the chosen slide's id differs from it, the
     * frame methods reload the bitmaps and then update it.
     */
    var currentSlideId = 1L

    /**
     * Both are returned with !! in every frame, so they must be set before the first frame is
     * requested; the constructors set them before starting the render thread.
     */
    @Volatile var fromBitmap: Bitmap? = null
    @Volatile var toBitmap  : Bitmap? = null

    /**
     * Lookup bitmaps for the current slide and the next one; both are replaced whenever the frame
     * methods reload.
     */
    var lookupBitmap = Utils.getBitmapFromAsset(import__2.catch__3(byteArrayOf(), byteArrayOf()))
    var nextLookupBitmap = Utils.getBitmapFromAsset(import__2.catch__3(byteArrayOf(), byteArrayOf()))

    /**
     * Asset used as the next lookup when the current slide is the last one.
     */
    val fallbackLookupPath = import__2.catch__3(byteArrayOf(), byteArrayOf())

    /**
     * Passed into each frame; seekFrame swaps start and end on every slide change, so the zoom
     * direction alternates from slide to slide.
     */
    var startZoom = 1f
    var endZoom = 1f

    var fromZoom = 1f
    var toZoom = .95f

    /**
     * Requires at least two slides, since indexes 0 and 1 are read; the target bitmap is the
     * second slide's source image.
     */
    constructor(slideshow: SlidesData) {
        this.slides = slideshow
        this.slides.firstPicturePath
        fromBitmap = loadSlideBitmap(slideshow.slides[0].fromImagePath)
        toBitmap = loadSlideBitmap(slideshow.slides[1].fromImagePath)

        Thread(RenderTask(this, 1)).start()
    }

    /**
     * Requires at least two items, because data[0] is read here and slides[1] is read below; each
     * item becomes one slide.
     */
    constructor(data: ArrayList<MediaChooseData>) {
        slides = SlidesData(
            -1L,
            ArrayList<ImageSlideData>(),
            "",
            0L,
            0,
            data[0].path,
            data,
            MusicReturnData(),
            ArrayList<TextStickerAddedDataModel>(),
            System.currentTimeMillis()
        )

        slides.slides.clear()

        if (data.size > 0) {
            for ((i) in data.withIndex()) {
                // The target of each slide is the next item. The last item takes its target from
                // FragmentUtils.getFromEnd(1, data).
                val nextItem = (if (i < data.size - 1) data[i + 1] else FragmentUtils.getFromEnd(1, data) as MediaChooseData)

                // The id only needs to differ between slides, because it is compared with
                // currentSlideId to detect a slide change.
                val slideId = View.generateViewId().toLong() + System.currentTimeMillis()

                val imageSlideData = ImageSlideData(
                    slideId = slideId,
                    fromImagePath = data[i].path,
                    toImagePath = nextItem.path,
                    transitionType = Utils.getTransitionByName(App.instance.getString(nextItem.transition.transitionName)),
                    lookupType = Utils.LookupType.entries.toTypedArray().random()
                )

                slides.slides.add(imageSlideData)
            }

            // The first slide's target equals the second slide's source by construction, so
            // loading slides[1].fromImagePath gives the same image.
            val firstSlide = slides.slides[0]
            firstSlide.fromImagePath
            fromBitmap = loadSlideBitmap(firstSlide.fromImagePath)
            currentSlideId = firstSlide.slideId
            toBitmap = loadSlideBitmap(slides.slides[1].fromImagePath)
        }

        val renderTask = RenderTask(this, 1)
        Thread(renderTask).start()
    }

    var seekSlideIndex = 0

    fun getFrame(time: Int, isLookUp: Boolean): TransitionFrame {

        val startTime = 0
        var currentSlideI = 0

        var currentTimePoint = 0

        // Picks the first slide whose window contains time. With playtimes 3000 and 2000, slide 0
        // covers [0,3500) and slide 1 covers [3500,6000). A time past every window leaves the
        // index at 0.
        for ((j, slide) in slides.slides.withIndex()) {
            currentTimePoint += slide.transitionPlaytime + transitionDuration

            val previousPoint = if (j > 0) {
                slides.slides[j - 1].transitionPlaytime + transitionDuration
            } else startTime

            // check xem time có nằm giữa 2 time point không
            if (previousPoint <= time && time < currentTimePoint) {
                currentSlideI = j
                break
            }
        }

        currentSlideIndex = currentSlideI

        val slide = slides.slides[currentSlideIndex]
        val slideStart = getSlideDuration(currentSlideIndex)
        val rem = time - getSlideStartTime(currentSlideIndex)

        // Progress stays 0 during the slide's playtime and then rises across the transition; slide
        // 1 above at time 5750 gives rem 2250 and progress (2250-2000)/500 = 0.5.
        val progress = if (rem <= slideStart) 0f else (rem - slideStart).toFloat() / transitionDuration

        // The asset path for a lookup bitmap is built from the slide's lookupType placed between
        // two fixed strings.
        if (isLookUp || slide.slideId != currentSlideId) {
            lookupBitmap = Utils.getBitmapFromAsset(
                import__2.catch__3(byteArrayOf(), byteArrayOf()) +
                    slides.slides[currentSlideIndex].lookupType +
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
            )

            // The next slide's lookup is used while a next slide exists; otherwise the fallback
            // asset is used.
            nextLookupBitmap = if (currentSlideIndex < slides.slides.size - 1) {
                Utils.getBitmapFromAsset(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) +
                        slides.slides[currentSlideIndex + 1].lookupType +
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
            } else {
                Utils.getBitmapFromAsset(fallbackLookupPath)
            }

            // On a reload, the target is the slide's own toImagePath.
            fromBitmap = loadSlideBitmap(slide.fromImagePath)

            toBitmap = loadSlideBitmap(slide.toImagePath)

            currentSlideId = slide.slideId
        }

        val transitionType = slides.slides[currentSlideIndex].transitionType
        val transitionTime = slides.slides[currentSlideIndex].transitionPlaytime
        return TransitionFrame(
            fromBitmap = fromBitmap!!,
            toBitmap = toBitmap!!,
            fromMaskBitmap = lookupBitmap,
            toMaskBitmap = nextLookupBitmap,
            progress = progress,
            currentSlideId = currentSlideId,
            zoomStart = startZoom,
            zoomEnd = endZoom,
            transitionType = transitionType
        )
    }

    /**
     * Sum of every slide's playtime plus transition; the two-slide example gives 3500 + 2500 =
     * 6000.
     */
    fun getTotalDuration(): Int {
        var total = 0
        for (slide in slides.slides) total += slide.transitionPlaytime + transitionDuration
        return total
    }

    /**
     * Like getFrame, but the upper bound is inclusive, so a time exactly on a boundary stays in
     * the earlier slide; it also records seekSlideIndex.
     */
    fun seekFrame(time: Int): TransitionFrame {
        val stTime = 0
        var currentSlideI = 0
        var currentTimePoint = 0

        for ((j, slide) in slides.slides.withIndex()) {
            currentTimePoint += slide.transitionPlaytime + transitionDuration

            val previousPoint = if (j > 0) {
                slides.slides[j - 1].transitionPlaytime
            } else stTime

            // check xem time có nằm giữa 2 time point không
            if (previousPoint <= time && time <= currentTimePoint) {
                currentSlideI = j
                break
            }
        }

        seekSlideIndex = currentSlideI

        val slide = slides.slides[currentSlideI]

        currentSlideIndex = currentSlideI
        val elapsed = time - getSlideStartTime(currentSlideIndex)

        val slideStart = getSlideDuration(currentSlideIndex)

        // After the playtime, progress is the fraction of the transition elapsed, but the last
        // slide always stays at 0. With playtimes 3000 and 2000, time 3250 falls on slide 0 and
        // gives 250/500 = 0.5.
        val progress = if (elapsed < 0 || elapsed > slideStart) {
            if (currentSlideIndex != slides.slides.size - 1) {
                (elapsed - slide.transitionPlaytime).toFloat() / transitionDuration
            } else 0f
        } else {
            0f
        }

        // A new slide reverses both zoom pairs, then reloads the lookups and bitmaps just as
        // getFrame does.
        if (slide.slideId != currentSlideId) {
            // Swap
            var tmp = startZoom
            startZoom = endZoom
            endZoom = tmp

            tmp = fromZoom
            fromZoom = toZoom
            toZoom = tmp

            lookupBitmap = Utils.getBitmapFromAsset(
                import__2.catch__3(byteArrayOf(), byteArrayOf()) +
                    slides.slides[currentSlideIndex].lookupType +
                    import__2.catch__3(byteArrayOf(), byteArrayOf())
            )

            nextLookupBitmap = if (currentSlideIndex < slides.slides.size - 1) {
                Utils.getBitmapFromAsset(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()) +
                        slides.slides[currentSlideIndex + 1].lookupType +
                        import__2.catch__3(byteArrayOf(), byteArrayOf())
                )
            } else {
                Utils.getBitmapFromAsset(fallbackLookupPath)
            }

            fromBitmap = loadSlideBitmap(slide.fromImagePath)

            toBitmap = loadSlideBitmap(slide.toImagePath)

            currentSlideId = slide.slideId
        }

        val transitionType = slides.slides[currentSlideIndex].transitionType
        val transitionTime = slides.slides[currentSlideIndex].transitionPlaytime

        return TransitionFrame(
            fromBitmap = fromBitmap!!,
            toBitmap = toBitmap!!,
            fromMaskBitmap = lookupBitmap,
            toMaskBitmap = nextLookupBitmap,
            progress = progress,
            currentSlideId = currentSlideId,
            zoomStart = startZoom,
            zoomEnd = endZoom,
            transitionType = transitionType
        )
    }

    /**
     * Returns only the playtime, without the transition length.
     */
    fun getSlideDuration(i: Int): Int {
        return slides.slides[i].transitionPlaytime
    }

    /**
     * Adds playtime plus transition for each slide before i; i = 1 in the example gives 3500, and
     * i = 0 gives 0.
     */
    fun getSlideStartTime(i: Int): Int {
        var total = 0
        for (j in slides.slides.indices) {
            if (j < i) {
                val s = slides.slides[j]
                total += s.transitionPlaytime + transitionDuration
            } else break
        }
        return total
    }

    companion object {
        fun loadSlideBitmap(imagePath: String): Bitmap {
            val file = File(imagePath)
            // A missing source file gives Utils.blackBitmap, which is not cached.
            if (!file.exists()) return Utils.blackBitmap

            // The cache key is the parent folder name joined with the file name; a cached file
            // with this key is returned without any resizing.
            val cacheName = file.parentFile?.name.toString() + file.name
            val cacheFile = File(Utils.tempImageFolderPath + "/" + cacheName)

            if (cacheFile.exists()) return Utils.getBitmapFromFilePath(cacheFile.absolutePath)

            val resource = Utils.getBitmapFromFilePath(imagePath)

            // The square side is the longer edge when both edges are under 1080, otherwise 1080:
            // 800x600 gives 800, and 1920x1080 gives 1080.
            val target = if (resource.width < 1080 && resource.height < 1080) max(resource.width, resource.height) else 1080
            val size = target.toFloat()

            // The background is enlarged to side + 100 and blurred with radius 20. Drawn centred,
            // its overflow is cropped, while the base image is fitted inside the square.
            val bgResized = Utils.resizeMatchBitmap((resource), size + 100)
            val bgBlurred = Utils.blurBitmapV2(bgResized, 20)
            val base = Utils.resizeWrapBitmap(resource, size)

            val out = Bitmap.createBitmap(target, target, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            // The black fill shows wherever the blurred background leaves the square uncovered, or
            // everywhere if the blur returns null.
            canvas.drawARGB(255, 0, 0, 0)

            bgBlurred?.let {
                canvas.drawBitmap(
                    it,
                    (target - bgBlurred.width) / 2f,
                    (target - bgBlurred.height) / 2f,
                    null
                )
            }
            canvas.drawBitmap(
                base,
                (target - base.width) / 2f,
                (target - base.height) / 2f, null
            )

            // Saved under cacheName, so a later call with the same path hits the cache check
            // above.
            Utils.saveBitmapToTempData(out, cacheName)
            return out
        }
    }
}
