/*
 * Runs one of two jobs picked by the integer type, casting each Any argument to what that job
 * needs. Type 0 forwards an upstream-discard event to a media source event listener. Every other
 * type sets up a slide text time bar: it loads the slide image list in the background, sets the
 * bar's maximum to the total duration, places the left and right handles from the sticker's start
 * and end times, and attaches a change callback.
 */
package app.dispatch

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import app.click.StickerCallback
import app.text.CallbackObserver
import app.text.ImageListSource
import com.bramerel.hidden.gallery.databinding.ItemSlidesSlideTextBinding
import com.bramerel.hidden.gallery.slideshow.adapter.SlideTextAdapter
import com.bramerel.hidden.gallery.slideshow.base.BaseViewHolder
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SlideTextUpdater(
    private val type: Int,
    private val data: Any,
    private val adapter: Any,
    private val model: Any,
    private val holder: Any
) : Runnable {
    override fun run() {
        when (type) {
            // The adapter must be a MediaSourceEventListener, data its event dispatcher, model the
            // period id and holder the load data, or these casts throw ClassCastException.
            0 -> {
                (adapter as MediaSourceEventListener).onUpstreamDiscarded((data as MediaSourceEventListener.EventDispatcher).windowIndex, model as MediaSource.MediaPeriodId, holder as MediaLoadData)
            }

            else -> {
                // In this branch data must be the item binding, adapter a SlideTextAdapter, model
                // a TextStickerAddedDataModel and holder a BaseViewHolder.
                val binding = data as ItemSlidesSlideTextBinding
                val timeView = binding.timeView
                val adapter = adapter as SlideTextAdapter
                val mImageList = adapter.owner.slides.mImageList
                // built on an io thread, delivered on the main thread
                Observable.create(ImageListSource(timeView, mImageList, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CallbackObserver(timeView, 0))

                // The maximum is set before the percentages below because they are computed
                // against it.
                timeView.max = adapter.owner.getTotalDuration()

                val model = model as TextStickerAddedDataModel
                val startTimeMilSec = model.startTimeMilSec
                val endTimeMilSec = model.endTimeMilSec
                val max = timeView.max
                // Each time becomes a percentage of the total duration. For example, a start of
                // 2000, an end of 5000 and a max of 10000 give 20 and 50.
                val leftPercent = startTimeMilSec * 100f / max
                timeView.leftPercent = leftPercent
                val rightPercent = endTimeMilSec * 100f / max
                timeView.rightPercent = rightPercent
                // The raw percentages were already assigned above. These checks overwrite
                // out-of-range values, keeping right between 0 and 100.
                if (rightPercent <= 0f) {
                    timeView.rightPercent = 0f
                } else if (rightPercent >= 100f) {
                    timeView.rightPercent = 100f
                }

                if (leftPercent <= 0f) {
                    timeView.leftPercent = 0f
                } else if (leftPercent >= 100f) {
                    // A left value at or past 100 is set to 90, not 100. One at or below 0 becomes
                    // 0.
                    timeView.leftPercent = 90f
                }

                // Redraws the bar once both handles hold their clamped values.
                timeView.invalidate()
                val holder = holder as BaseViewHolder
                // The callback receives the same model, holder and adapter that were cast in this
                // branch.
                binding.timeView.onChangeListener = StickerCallback(model, holder, adapter)
            }
        }
    }
}
