/*
 * Serves two gesture roles, chosen by mode. In mode 0 it guards a CueTimeline: every callback
 * answers whether the timeline has a source, and a single tap up first fires the pending request's
 * click listener. In mode 1 it drives a SubsamplingScaleImageView: flings pan the image with an
 * animation, confirmed taps become clicks, and a double tap starts quick scaling. Other modes use
 * the default behaviour.
 */
package app.editor.touch

import android.content.Context
import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import app.callback.FilePathSource
import app.cue.CueTimeline
import com.bramerel.hidden.gallery.views.subsamplingscaleimageview.SubsamplingScaleImageView
import editor.model.ViewAnimator

class ViewGestureListener : GestureDetector.SimpleOnGestureListener {

    val mode: Int
    val target: Any?
    val callback: Any?

    constructor(mode: Int, target: Any?, callback: Any?) {
        this.mode = mode
        this.target = target
        this.callback = callback
    }

    /**
     * Fixes mode 0, the timeline role.
     */
    constructor(viewState: CueTimeline, onSingleTapUpCallback: FilePathSource) {
        mode = 0
        target = viewState
        callback = onSingleTapUpCallback
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return when (mode) {
            // The click listener runs even when the timeline has no source; only the return value
            // depends on the source.
            0 -> {
                ((callback as FilePathSource).pendingRequest as PendingRequest).clickListener.onClick()
                (target as CueTimeline).source != null
            }
            else -> super.onSingleTapUp(e)
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            1 -> {
                val view   = target as SubsamplingScaleImageView
                // A missing start or end event ends the fling as consumed, without moving the
                // image.
                val start  = e1 ?: return true
                val end    = e2 ?: return true
                // Falls back to default handling while the view is not ready, has no translation
                // or is zooming.
                if (!view.isReady || view.translate == null || view.isZooming) {
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
                // A fling needs more than 50 px of travel and more than 500 px/s of speed, each on
                // at least one axis; for example, a 40 px swipe at 2000 px/s is ignored.
                val moved = Math.abs(start.x - end.x) > 50 || Math.abs(start.y - end.y) > 50
                if (moved && (Math.abs(velocityX) > 500 || Math.abs(velocityY) > 500)) {
                    val cos    = view.rotationCos
                    val negSin = -view.rotationSin
                    val destX = (velocityX * cos - velocityY * negSin).toFloat() * 0.25f +
                            view.translate!!.x
                    val destY = (velocityY * cos + velocityX * negSin).toFloat() * 0.25f +
                            view.translate!!.y
                    // The target translation is a quarter of the rotated velocity added to the
                    // current one: with no rotation, velocity (2000, 0) and translate (100, 50),
                    // it becomes (600, 50).
                    val dest  = PointF(destX, destY)
                    // Converts the target into the source point placed at the view centre; width/2
                    // is integer division. For example, width 1080, dest.x 600 and scale 2 give
                    // (540 − 600) / 2 = −30.
                    val center = PointF(
                        (view.width  / 2 - dest.x) / view.scale,
                        (view.height / 2 - dest.y) / view.scale
                    )
                    val animator = ViewAnimator(view, center)
                    // Animates to that point over 300 ms with easing 1, with the interruptible
                    // flag set.
                    animator.interruptible = true
                    animator.easing = 1
                    animator.duration = 300L
                    ViewAnimator.start(animator)
                    true
                } else {
                    super.onFling(e1, e2, velocityX, velocityY)
                }
            }
            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            else -> super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    override fun onDown(e: MotionEvent): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            1 -> true
            else -> super.onDown(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            1 -> {
                (target as SubsamplingScaleImageView).performClick()
                true
            }
            else -> super.onSingleTapConfirmed(e)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            1 -> {
                val view = target as SubsamplingScaleImageView
                // Quick scaling starts only on a ready view that has a translation; otherwise the
                // event goes to onDoubleTapEvent, which uses the default handling in mode 1.
                if (view.isReady && view.translate != null) {
                    val context     = callback as Context
                    SubsamplingScaleImageView.setupGestureDetector(view, context)
                    view.centerStart = PointF(e.x, e.y)
                    view.translateStart = PointF(view.translate!!.x, view.translate!!.y)
                    view.scaleStart = view.scale
                    view.isQuickScaling = true
                    view.isZooming = true
                    view.quickScaleLastDistance = -1.0f
                    // The tap point is converted to source coordinates, and quickScaleLastPoint
                    // receives a separate copy rather than the same PointF.
                    view.quickScaleSourceCenter = view.toSourceCoord(view.centerStart!!)
                    view.quickScaleViewStart = PointF(e.x, e.y)
                    view.quickScaleLastPoint = PointF(
                        view.quickScaleSourceCenter!!.x,
                        view.quickScaleSourceCenter!!.y
                    )
                    view.quickScaleMoved = false
                    // Returns false, so the double tap is not consumed even after the quick-scale
                    // state is set.
                    false
                } else {
                    onDoubleTapEvent(e)
                }
            }
            else -> super.onDoubleTap(e)
        }
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return when (mode) {
            0 -> (target as CueTimeline).source != null
            else -> super.onDoubleTapEvent(e)
        }
    }
}
