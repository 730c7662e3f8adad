/*
 * Sends gesture callbacks to one of four kinds of target, chosen by the mode number, and casts the
 * untyped target to match. Mode 0 selects a tapped photo-editor item. Mode 1 forwards taps to a
 * MediaSideScroll's callbacks with screen coordinates. Mode 2 passes long presses to a MediaView2,
 * and mode 3 turns a confirmed tap into a click. Any gesture that a mode does not handle falls
 * back to the default listener behaviour.
 */
package app.editor.touch

import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.callback.FormatHolder
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import com.bramerel.hidden.gallery.views.MediaSideScroll
import com.bramerel.hidden.gallery.views.subsamplingscaleimageview.SubsamplingScaleImageView
import gesture.MediaView2
import ja.burhanrashid52.photoeditor.R

class MediaSideScrollListener : GestureDetector.SimpleOnGestureListener {

    /**
     * Nothing checks target against mode, so a mismatched pair fails with a ClassCastException at
     * the first cast.
     */
    val target: Any?
    val mode: Int

    // The mode tells the target's type: 0 PhotoTouchListener, 1 MediaSideScroll,
    // 2 MediaView2, 3 SubsamplingScaleImageView.
    constructor(target: Any?, mode: Int) {
        this.target = target
        this.mode = mode
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = when (mode) {
        0 -> {
            val listener = target as PhotoTouchListener
            // When no item is registered, nothing is selected, yet the tap still counts as
            // consumed.
            val item = listener.pointerDown
            if (item != null) {
                (item.clickCallback as FormatHolder).onClick()
                val graphic  = item.graphic as PhotoGraphic
                val itemView = graphic.graphicView as View
                val border   = itemView.findViewById<View>(R.id.frmBorder)
                val closeBtn = itemView.findViewById<View>(R.id.imgPhotoEditorClose)
                // Shows the selection border and tags the frame true, then reveals the close
                // button; either view may be missing from the layout.
                if (border  != null) { border.setBackgroundResource(R.drawable.rounded_border_tv); border.setTag(true) }
                if (closeBtn != null) closeBtn.setVisibility(View.VISIBLE)
                val viewState    = item.viewState as PhotoEditorViewState
                val selectedView = graphic.graphicView as View
                // The tapped view is recorded as the selection before commitText runs.
                viewState.source = selectedView
                graphic.commitText(selectedView)
            }
            true
        }
        else -> super.onSingleTapUp(e)
    }

    override fun onLongPress(e: MotionEvent) {
        when (mode) {
            0 -> {
                super.onLongPress(e)
                val item = (target as PhotoTouchListener).pointerDown
            }
            2 -> {
                val view = target as MediaView2
                view.longClickListener?.onLongClick(view.imageView)
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velX: Float, velY: Float): Boolean = when (mode) {
        2 -> {
            (target as MediaView2)
            // In mode 2 a fling is reported as not consumed.
            false
        }
        else -> super.onFling(e1, e2, velX, velY)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean = when (mode) {
        // Passes raw screen coordinates rather than view-relative ones; with a null callback
        // nothing runs, yet the double tap still counts as consumed.
        1 -> {
            (target as MediaSideScroll).onEndCallback?.invoke(e.rawX, e.rawY)
            true
        }
        else -> super.onDoubleTap(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = when (mode) {
        1 -> try {
            (target as MediaSideScroll).onStartCallback?.invoke(e.rawX, e.rawY)
            true
        } catch (ex: Exception) {
            val model: String = Build.MODEL
            val release = Build.VERSION.RELEASE
            throw RuntimeException(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }
        3 -> {
            (target as SubsamplingScaleImageView).performClick()
            true
        }
        else -> super.onSingleTapConfirmed(e)
    }
}
