/*
 * Turns vertical drags on a RelativeLayout into changes of either the window's screen brightness
 * or the music stream volume, and shows the new level as a percentage in an overlay TextView that
 * a delayed task later hides. setup must run first, because it supplies the activity, overlay,
 * callbacks and mode that the touch code reads. On each gesture, onTouchEvent records the start
 * point and level on down, maps vertical distance to a signed percentage on move, and on up keeps
 * the brightness reached as the base for the next gesture. A drag that is not mostly vertical is
 * handed to touchTarget as a fresh down event, after which dispatchTouchEvent drops events until
 * the next down.
 */
package com.bramerel.hidden.gallery.views

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.import__2
import app.anim.OverlayHideTask
import app.editor.touch.MediaSideScrollListener
import app.factory.SwitchedProvider
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Handles vertical side scroll gestures to control volume or brightness.
 *
 * This should be set up with the listeners before triggering is possible.
 */
class MediaSideScroll @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    var activity: Activity? = null
    var overlayText: TextView? = null
    /**
     * Minimum finger travel before a move counts as a vertical scroll or as a hand-off: 8
     * density-independent pixels converted to pixels.
     */
    val touchSlop = context.getResources().getDisplayMetrics().density * 8
    var touchTarget: ViewGroup? = null
    /**
     * Set when a drag is passed to touchTarget; dispatchTouchEvent then swallows events until the
     * next ACTION_DOWN clears it.
     */
    var ignoringTouches = false
    /**
     * Last brightness applied, on the 0 to 255 scale used by the move handler.
     */
    var lastLevel = 0
    /**
     * Level at the start of the current drag; -1 means brightness has not been read yet, so the
     * first brightness down reads it once and later gestures reuse lastLevel.
     */
    var startLevel = -1
    var isBrightnessMode: Boolean = false
    var overlayPrefix: String = ""
    var onStartCallback: ((Float, Float) -> Unit)? = null
    var onEndCallback: ((Float, Float) -> Unit)? = null
    val gestureDetector: GestureDetector
    var startRawX = 0f
    var startRawY = 0f
    var lastRawY = 0f
    /**
     * Pixel distance treated as a full swipe; move handling divides deltaY by it to get the
     * fraction it turns into a percentage.
     */
    var swipeRange = 0
    val hideDelayMillis = 1000L
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * view; it carries the delayed overlay hide tasks.
     */
    val hideHandler = Handler()

    init {
        gestureDetector = GestureDetector(context, MediaSideScrollListener(this, 1))
    }

    /**
     * Sets up the side scroll gesture controls
     *
     * @param activity          of this instance.
     * @param overlayText       to show what is being adjusted as the effective percentage.
     * @param isBrightnessMode  should the volume be adjusted or brightness.
     */
    fun setup(
        activity: FragmentActivity,
        overlayText: TextView,
        isBrightnessMode: Boolean,
        onStartCallback: (Float, Float) -> Unit,
        onEndCallback: ((Float, Float) -> Unit)?
    ) {
        this.activity = activity
        this.overlayText = overlayText
        this.onStartCallback = onStartCallback
        this.onEndCallback = onEndCallback
        touchTarget = null
        this.isBrightnessMode = isBrightnessMode
        // Prefix shown before the percentage in the overlay, chosen by mode.
        this.overlayPrefix = getContext().getString(
            if (isBrightnessMode) R.string.brightness
            else R.string.volume
        )
        MediaUtils.runOnGlobalLayout(this) { SwitchedProvider(this, 3)() }
    }

    /**
     * Writes the prefix, a separator string from import__2.catch__3, the value and a percent sign,
     * then makes the overlay fully opaque; does nothing until setup has set overlayText.
     */
    fun showOverlayValue(value: Int) {
        val overlayText: TextView = overlayText ?: return
        overlayText.setText(overlayPrefix + import__2.catch__3(byteArrayOf(), byteArrayOf()) + value + "%")
        overlayText.setAlpha(1f)
    }

    /**
     * Reads an integer system setting whose name comes from import__2.catch__3 and returns 70 when
     * that setting does not exist; activity must already be set.
     */
    private fun getCurrentBrightness(): Int {
        var result = 70
        try {
            val i: Int = Settings.System.getInt(
                activity!!.getContentResolver(),
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
            result = i
        } catch (e: Settings.SettingNotFoundException) {
        }
        return result
    }

    /**
     * Returns the current music stream volume in the stream's own steps, or 0 when there is no
     * activity or audio manager, or when the lookup throws.
     */
    private fun getCurrentVolume(): Int {
        try {
            val a: Activity? = activity
            if (a != null) {
                val audioManager: AudioManager? = MediaUtils.getAudioManager((a)!!)
                if (audioManager != null) {
                    return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return 0
    }

    /**
     * While ignoringTouches is set, every event is dropped and reported unhandled, so the rest of
     * a handed-off gesture never reaches this view; exceptions from normal dispatch are swallowed
     * and the event counts as handled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // while ignoring, drop events until the next down gesture
        if (ignoringTouches) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ignoringTouches = false
            }
            return false
        }
        var handled = true
        try {
            handled = super.dispatchTouchEvent(event)
        } catch (e: java.lang.Exception) {
        }
        return handled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (ignoringTouches) {
            val a: Activity? = activity
            // While ignoring, processing stops here if the activity is missing, destroyed or
            // finishing.
            if (a == null || a.isDestroyed()) {
                return false
            } else if (activity != null && activity!!.isFinishing()) {
                return false
            }
        }

        // Every event also goes to the gesture detector built in init, before the scroll logic
        // below.
        gestureDetector.onTouchEvent(event)

        when (event.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> {
                startRawX = event.getRawX()
                startRawY = event.getRawY()
                lastRawY = startRawY
                System.currentTimeMillis()
                // Brightness keeps its base between gestures through startLevel, while volume is
                // read again on every down.
                if (isBrightnessMode) {
                    if (startLevel == -1) {
                        startLevel = getCurrentBrightness()
                    }
                } else {
                    startLevel = getCurrentVolume()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX: Float = startRawX - event.getRawX()
                val deltaY: Float = startRawY - event.getRawY()
                // check to see if we have scrolled over
                if (abs(deltaY) > touchSlop && abs(deltaY) > abs(deltaX)) {
                    //deltaY/screen.y
                    val per: Float = deltaY / swipeRange
                    // The percentage is truncated before it is tripled and clamped to -100..100.
                    // With swipeRange 1000 and a 100 px upward drag, per is 0.1 and p is 30, so a
                    // third of swipeRange reaches the limit.
                    var p: Int = (per * 100).toInt() * 3
                    p = max(-100, p)
                    p = min(100, p)

                    // When p is pinned at a limit and the finger turns back, the start point and
                    // level are rebased to the current position, so the reverse direction changes
                    // the level at once instead of first travelling back through the clamped zone.
                    if ((p == 100 && event.getRawY() > lastRawY)
                        || (p == -100 && event.getRawY() < lastRawY)
                    ) {
                        startRawY = event.getRawY()
                        startLevel = if (isBrightnessMode) {
                            lastLevel
                        } else {
                            getCurrentVolume()
                        }
                    }
                    try {
                        if (isBrightnessMode) {
                            if (activity != null && !activity!!.isDestroyed()
                                && (activity == null || !activity!!.isFinishing())
                            ) {
                                // A p of 100 adds 255 to the start level. With p 30 and startLevel
                                // 100 the value is 176.5, stored as 176, shown as 69 percent and
                                // applied as screenBrightness 0.69.
                                var newValue = (p * 2.55 + startLevel).toFloat()
                                newValue = max(0f, newValue)
                                newValue = min(255f, newValue)
                                lastLevel = newValue.toInt()
                                //scale this to a percentage value.
                                val perO: Int = (newValue / 255f * 100).toInt()
                                showOverlayValue(perO)
                                val layoutParams: WindowManager.LayoutParams =
                                    activity!!.getWindow().getAttributes()
                                layoutParams.screenBrightness = perO / 100f
                                activity!!.getWindow().setAttributes(layoutParams)
                                // Cancels any pending hide so only the latest change schedules
                                // one, 1000 ms later.
                                hideHandler.removeCallbacksAndMessages(null)
                                hideHandler.postDelayed(OverlayHideTask(this, 1), hideDelayMillis)
                            }
                        } else {
                            if (activity != null && !activity!!.isDestroyed()
                                && (activity == null || !activity!!.isFinishing())
                            ) {
                                val streamMax: Int =
                                    MediaUtils.getAudioManager(activity!!)!!.getStreamMaxVolume(
                                        AudioManager.STREAM_MUSIC
                                    )
                                // Integer percentage per volume step. With a maximum of 15 it is
                                // 6, so p 30 adds 5 steps: a level of 5 becomes 10, shown as 66
                                // percent. A maximum above 100 gives 0, and then no change is
                                // made.
                                val stepSize: Int = (100 / streamMax)
                                if (stepSize != 0) {
                                    var newValue = startLevel + p / stepSize
                                    newValue = max(0, newValue)
                                    newValue = min(streamMax, newValue)
                                    MediaUtils.getAudioManager(activity!!)!!.setStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        newValue,
                                        0
                                    )
                                    showOverlayValue(((newValue / streamMax.toFloat()) * 100).toInt())
                                    hideHandler.removeCallbacksAndMessages(null)
                                    hideHandler.postDelayed(OverlayHideTask(this, 0), hideDelayMillis)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                } else if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                    //send a down action to the touch target
                    if (!ignoringTouches) {
                        // A move past the slop that is not mainly vertical is rewritten as a down
                        // at the screen coordinates and sent to touchTarget, so that view starts
                        // its own gesture from here; this step is skipped once the hand-off has
                        // already happened.
                        event.setAction(MotionEvent.ACTION_DOWN)
                        event.setLocation(event.getRawX(), event.getRawY())
                        try {
                            if (touchTarget != null) {
                                touchTarget!!.dispatchTouchEvent(event)
                            }
                        } catch (ignore: NullPointerException) {
                        }
                    }

                    // From here on, events are dropped until the next down; the event, still
                    // marked as a down, is dispatched to touchTarget once more and false is
                    // returned.
                    ignoringTouches = true
                    try {
                        if (touchTarget != null) {
                            touchTarget!!.dispatchTouchEvent(event)
                        }
                    } catch (ignore: NullPointerException) {
                    }
                    return false
                }
                // Updated only for moves handled as scrolls, for the turn-back test above.
                lastRawY = event.getRawY()
            }

            // Saves the brightness reached so the next gesture starts from it, because down does
            // not read brightness again once startLevel is set.
            MotionEvent.ACTION_UP -> if (isBrightnessMode) {
                startLevel = lastLevel
            }
        }
        return true
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
