/*
 * Lets the user drag, pinch-scale and two-finger-rotate a view placed over a photo, and reports
 * when a touch on it starts and ends. onTouch passes every event through two stages in a fixed
 * order. The first is a pinch/rotate tracker kept in gestureState: it follows two pointer ids and,
 * once its listener's onScaleBegin accepts, rewrites the view's pivot, translation, scale and
 * rotation. The second is gestureDetector plus a one-finger drag keyed on activePointerId. The
 * drag skips its move while gestureState.scaling is true, so the two stages never both translate
 * the view on the same move.
 */
package app.editor.touch

import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import B3.catch__2
import ja.burhanrashid52.photoeditor.PhotoEditorViewState
import app.cue.FolderDao
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType

/**
 * rotateEnabled is read on every applied pinch move; when it is false the angle change is dropped
 * and the view's current rotation is only wrapped into range.
 */
class PhotoTouchListener(
    photoEditorView: PhotoEditorView,
    val photoImageView: ImageView?,
    val rotateEnabled: Boolean,
    val editListener: catch__2?,
    val viewState: PhotoEditorViewState
) : View.OnTouchListener {

    val deleteView: View? = null

    var folderDao: FolderDao? = null

    // The view touched and what a tap on it acts on
    var pointerDown: GestureControl? = null

    /**
     * Position of the drag pointer at ACTION_DOWN, or after a hand-off in ACTION_POINTER_UP, in
     * the touched view's own coordinates; moves are measured against it, and ACTION_MOVE never
     * updates it.
     */
    var lastX = 0f
    var lastY = 0f

    // Handling gestures
    val gestureDetector = GestureDetector(MediaSideScrollListener(this, 0))
    /**
     * Holds the pinch state: the two tracked pointer ids, the scaling flag, cached span lengths
     * and scale factor where -1 means not yet computed, the focus point and a copy of the previous
     * event; onTouch resets it on every ACTION_DOWN.
     */
    val gestureState = GestureState(FragmentCallback(this))

    // Pointer
    var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Scratch buffers reused by isPointInView on every call: location receives the view's screen
     * position and drawingRect its local bounds.
     */
    val location = IntArray(2)
    val drawingRect = Rect(0, 0, 0, 0)


    /**
     * Only views whose tag is a ViewType are reported; with isStartEditing true the listener's u
     * receives the type, otherwise its v. A null listener or any other tag makes the call do
     * nothing.
     */
    fun notifyViewSelected(view: View, isStartEditing: Boolean) {
        val viewType = view.tag
        if (editListener != null && viewType is ViewType) {
            if (isStartEditing) {
                (editListener as PhotoEditActivity).u(viewType)
            } else {
                (editListener as PhotoEditActivity).v(viewType)
            }
        }
    }

    /**
     * The local drawing rect is shifted by the view's screen location, so it can be compared with
     * rawX/rawY screen values; a null view gives false.
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view != null) {
            view.getDrawingRect(drawingRect)
            // Gets the (X,Y) coordinates of the given view on the screen
            view.getLocationOnScreen(location)
            // Update the position of the drawing angle
            drawingRect.offset(location[0], location[1])
            // 터치한 좌표가 위의 사각형안에 들어 있는가 ?
            return drawingRect.contains(x, y)
        }
        return false
    }

    /**
     * Always returns true, so this listener consumes every event it receives, including those that
     * only feed gestureDetector.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Two-finger scale, rotate and move of the touched view
        val actionMasked = event.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A new first finger clears any pinch left over from the previous touch sequence
            // before the event is examined.
            gestureState.reset()
        }
        if (!gestureState.invalidGesture) {
            val scaleListener = gestureState.listener
            if (!gestureState.scaling) {
                when (actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Idle branch: remember the first finger, then wait for a second one to
                        // start a pinch.
                        gestureState.activeId0 = event.getPointerId(0)
                        gestureState.active0MostRecent = true
                    }
                    MotionEvent.ACTION_UP -> gestureState.reset()
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A private copy of this event becomes the pinch baseline;
                        // MotionEvent.obtain copies it because the system reuses the event object,
                        // and the old copy is recycled first.
                        gestureState.previousEvent?.recycle()
                        gestureState.previousEvent = MotionEvent.obtain(event)
                        val actionIndex = event.actionIndex
                        val index0 = event.findPointerIndex(gestureState.activeId0)
                        val activeId1 = event.getPointerId(actionIndex)
                        gestureState.activeId1 = activeId1
                        // If the remembered first pointer is gone or is the one just pressed, the
                        // first slot is refilled from findNewActiveIndex(activeId1, -1, event).
                        if (index0 < 0 || index0 == actionIndex) {
                            gestureState.activeId0 =
                                event.getPointerId(GestureState.findNewActiveIndex(activeId1, -1, event))
                        }
                        gestureState.active0MostRecent = false
                        gestureState.setContext(view, event)
                        // The pinch starts only when onScaleBegin returns true; otherwise scaling
                        // stays false and the next second finger tries again.
                        gestureState.scaling = scaleListener.onScaleBegin(view, gestureState)
                    }
                }
            } else {
                when (actionMasked) {
                    MotionEvent.ACTION_UP -> gestureState.reset()
                    MotionEvent.ACTION_MOVE -> {
                        gestureState.setContext(view, event)
                        // A move is applied only while the current pressure is above 0.67 of the
                        // previous one: 0.5/0.8 = 0.625 skips the event, while 0.6/0.8 = 0.75
                        // applies it.
                        if (gestureState.currentPressure / gestureState.previousPressure > 0.67f) {
                            val owner = scaleListener.touchListener
                            // Each span length is the finger distance sqrt(dx²+dy²) and is
                            // computed only while still -1. For example, current diffs (30, 40)
                            // give 50, and with a previous length of 25 the factor is 50/25 = 2.
                            if (gestureState.scaleFactor == -1.0f) {
                                if (gestureState.currentLength == -1.0f) {
                                    val diffX = gestureState.currentFingerDiffX
                                    val diffY = gestureState.currentFingerDiffY
                                    gestureState.currentLength =
                                        Math.sqrt((diffY * diffY + diffX * diffX).toDouble()).toFloat()
                                }
                                val currentLength = gestureState.currentLength
                                if (gestureState.previousLength == -1.0f) {
                                    val diffX = gestureState.previousFingerDiffX
                                    val diffY = gestureState.previousFingerDiffY
                                    gestureState.previousLength =
                                        Math.sqrt((diffY * diffY + diffX * diffX).toDouble()).toFloat()
                                }
                                gestureState.scaleFactor = currentLength / gestureState.previousLength
                            }
                            val scaleFactor = gestureState.scaleFactor

                            // Angle between the previous and the current span vector
                            val previousSpan = scaleListener.previousSpanVector
                            val currentSpan = gestureState.currentSpanVector
                            val previousSpanLength = Math.sqrt(
                                (previousSpan.y * previousSpan.y + previousSpan.x * previousSpan.x).toDouble()
                            ).toFloat()
                            // Both span vectors are normalised in place; this leaves their atan2
                            // angles unchanged. The previous vector belongs to the listener, so
                            // its stored value stays normalised afterwards.
                            previousSpan.x /= previousSpanLength
                            previousSpan.y /= previousSpanLength
                            val currentSpanLength = Math.sqrt(
                                (currentSpan.y * currentSpan.y + currentSpan.x * currentSpan.x).toDouble()
                            ).toFloat()
                            currentSpan.x /= currentSpanLength
                            currentSpan.y /= currentSpanLength
                            // radians to degrees
                            val deltaAngle = ((Math.atan2(currentSpan.y.toDouble(), currentSpan.x.toDouble()) -
                                    Math.atan2(previousSpan.y.toDouble(), previousSpan.x.toDouble())) *
                                    57.29577951308232).toFloat()

                            val pivotX = scaleListener.pivotX
                            // How far the gesture focus lies from the listener's pivot; after
                            // mapping it becomes an added translation.
                            val deltaX = gestureState.focusX - pivotX
                            val pivotY = scaleListener.pivotY
                            val deltaY = gestureState.focusY - pivotY
                            // Changing the pivot alters the view matrix. The point that (0, 0)
                            // maps to is measured before and after the change, and the difference
                            // is subtracted from the translation.
                            if (view.pivotX != pivotX || view.pivotY != pivotY) {
                                // Move the pivot without visibly shifting the view
                                val before = floatArrayOf(0.0f, 0.0f)
                                view.matrix.mapPoints(before)
                                view.pivotX = pivotX
                                view.pivotY = pivotY
                                val after = floatArrayOf(0.0f, 0.0f)
                                view.matrix.mapPoints(after)
                                val offsetX = after[0] - before[0]
                                val offsetY = after[1] - before[1]
                                view.translationX -= offsetX
                                view.translationY -= offsetY
                            }
                            // mapVectors applies the view's scale and rotation but not its
                            // translation, turning the focus offset into a parent-space shift
                            // before it is added.
                            val delta = floatArrayOf(deltaX, deltaY)
                            view.matrix.mapVectors(delta)
                            view.translationX += delta[0]
                            view.translationY += delta[1]
                            // Scale is clamped to 0.5..10; scaleX 8 × factor 1.5 = 12 is stored as
                            // 10. scaleY gets the same value, so the aspect ratio is kept.
                            val scale = Math.max(0.5f, Math.min(10.0f, view.scaleX * scaleFactor))
                            view.scaleX = scale
                            view.scaleY = scale
                            // The sum is folded once into -180..180: 170 + 20 = 190 becomes -170.
                            var rotation = view.rotation + if (owner.rotateEnabled) deltaAngle else 0.0f
                            if (rotation > 180.0f) {
                                rotation -= 360.0f
                            } else if (rotation < -180.0f) {
                                rotation += 360.0f
                            }
                            view.rotation = rotation
                            // With rotation disabled, the baseline event is replaced by this one
                            // after every applied move, and the old copy is recycled.
                            if (!owner.rotateEnabled) {
                                gestureState.previousEvent?.recycle()
                                gestureState.previousEvent = MotionEvent.obtain(event)
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        // A cancel ends the pinch through onScaleEnd before the state is cleared.
                        scaleListener.onScaleEnd(view, gestureState)
                        gestureState.reset()
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A further finger during a pinch ends the current one. Both ids are saved
                        // before reset, one is kept as activeId0 according to active0MostRecent,
                        // and the new finger becomes activeId1 before a fresh onScaleBegin.
                        scaleListener.onScaleEnd(view, gestureState)
                        val activeId0 = gestureState.activeId0
                        val activeId1 = gestureState.activeId1
                        gestureState.reset()
                        gestureState.previousEvent = MotionEvent.obtain(event)
                        gestureState.activeId0 = if (!gestureState.active0MostRecent) activeId1 else activeId0
                        gestureState.activeId1 = event.getPointerId(event.actionIndex)
                        gestureState.active0MostRecent = false
                        // If the kept pointer is missing from the event or equals the new one, the
                        // first slot is refilled from findNewActiveIndex, as in the idle
                        // POINTER_DOWN.
                        if (event.findPointerIndex(gestureState.activeId0) < 0 ||
                            gestureState.activeId0 == gestureState.activeId1
                        ) {
                            gestureState.activeId0 = event.getPointerId(
                                GestureState.findNewActiveIndex(gestureState.activeId1, -1, event)
                            )
                        }
                        gestureState.setContext(view, event)
                        gestureState.scaling = scaleListener.onScaleBegin(view, gestureState)
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        val pointerCount = event.pointerCount
                        val actionIndex = event.actionIndex
                        val pointerId = event.getPointerId(actionIndex)
                        // Stays true when no remaining pointer can carry on the gesture
                        var gestureEnded = true
                        // With three or more fingers, lifting activeId0 or activeId1 swaps in the
                        // pointer found by findNewActiveIndex and restarts the scale, while
                        // lifting any other finger leaves the pair as is. In every case the
                        // baseline event and context are refreshed.
                        if (pointerCount > 2) {
                            val activeId0 = gestureState.activeId0
                            if (pointerId == activeId0) {
                                val newIndex =
                                    GestureState.findNewActiveIndex(gestureState.activeId1, actionIndex, event)
                                if (newIndex >= 0) {
                                    scaleListener.onScaleEnd(view, gestureState)
                                    gestureState.activeId0 = event.getPointerId(newIndex)
                                    gestureState.active0MostRecent = true
                                    gestureState.previousEvent = MotionEvent.obtain(event)
                                    gestureState.setContext(view, event)
                                    gestureState.scaling = scaleListener.onScaleBegin(view, gestureState)
                                    gestureEnded = false
                                }
                            } else if (pointerId != gestureState.activeId1) {
                                gestureEnded = false
                            } else {
                                val newIndex = GestureState.findNewActiveIndex(activeId0, actionIndex, event)
                                if (newIndex >= 0) {
                                    scaleListener.onScaleEnd(view, gestureState)
                                    gestureState.activeId1 = event.getPointerId(newIndex)
                                    gestureState.active0MostRecent = false
                                    gestureState.previousEvent = MotionEvent.obtain(event)
                                    gestureState.setContext(view, event)
                                    gestureState.scaling = scaleListener.onScaleBegin(view, gestureState)
                                    gestureEnded = false
                                }
                            }
                            gestureState.previousEvent?.recycle()
                            gestureState.previousEvent = MotionEvent.obtain(event)
                            gestureState.setContext(view, event)
                        }
                        // With exactly two fingers, or when no replacement was found, the pinch
                        // ends. The focus moves to the finger that stays, onScaleEnd is called,
                        // and that finger becomes activeId0 of the reset state, so a later second
                        // finger can start a new pinch.
                        if (gestureEnded) {
                            gestureState.setContext(view, event)
                            var activeId = gestureState.activeId0
                            if (pointerId == activeId) {
                                activeId = gestureState.activeId1
                            }
                            val index = event.findPointerIndex(activeId)
                            gestureState.focusX = event.getX(index)
                            gestureState.focusY = event.getY(index)
                            scaleListener.onScaleEnd(view, gestureState)
                            gestureState.reset()
                            gestureState.activeId0 = activeId
                            gestureState.active0MostRecent = true
                        }
                    }
                }
            }
        }
        // The detector sees every event, whether or not the pinch stage used it.
        gestureDetector.onTouchEvent(event)
        val action = event.action
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        // actionMasked is the low byte of action, so this AND equals actionMasked.
        when (action and event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // event.x/y are in the touched view's own coordinates and form the grab point that
                // later moves are measured from.
                lastX = event.x
                lastY = event.y
                event.rawX
                event.rawY
                activePointerId = event.getPointerId(0)
                if (deleteView != null) {
                    deleteView!!.visibility = View.VISIBLE
                }
                view.bringToFront()
                notifyViewSelected(view, true)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The index of the lifted pointer comes from the action bits; and/shr are
                // evaluated left to right, as (action and mask) shr shift.
                val pointerIndex =
                    action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = event.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // If the drag pointer lifts, dragging continues with index 1 when index 0
                    // lifted, otherwise with index 0. Its position becomes the new grab point, so
                    // the view does not jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastX = event.getX(newPointerIndex)
                    lastY = event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }
            // Only the view recorded as viewState.source is dragged, and a lost pointer id (index
            // -1) skips the move.
            MotionEvent.ACTION_MOVE -> if (view == viewState.source) {
                val pointerIndexMove = event.findPointerIndex(activePointerId)
                if (pointerIndexMove != -1) {
                    val currX = event.getX(pointerIndexMove)
                    val currY = event.getY(pointerIndexMove)
                    if (!gestureState.scaling) {
                        val matrix = view.matrix
                        // The coordinates are local to the already moved view, so curr − last is
                        // how far the finger has drifted from the grab point; mapping through the
                        // matrix converts that into the parent space of translationX/Y.
                        val pts = floatArrayOf(currX - lastX, currY - lastY)
                        matrix.mapVectors(pts)
                        view.translationX += pts[0]
                        view.translationY += pts[1]
                    }
                }
            }
            // A cancel or a lift ends the drag by clearing the pointer id.
            MotionEvent.ACTION_CANCEL -> activePointerId = MotionEvent.INVALID_POINTER_ID
            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Unless the lift point lies inside photoImageView's screen bounds, translationY
                // is animated to 0; afterwards the view is reported as no longer selected.
                if ((deleteView == null || !isPointInView(deleteView, x, y)) &&
                    !isPointInView(photoImageView, x, y)
                ) {
                    view.animate().translationY(0f).translationY(0f)
                }
                if (deleteView != null) {
                    deleteView!!.visibility = View.GONE
                }
                notifyViewSelected(view, false)
            }
        }
        return true
    }
}
