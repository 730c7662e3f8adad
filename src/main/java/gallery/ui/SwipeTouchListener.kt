/*
 * Handles touches for three kinds of target, chosen by mode, and casts target to the type that
 * mode expects, so a mismatch throws ClassCastException. In mode 1, ACTION_DOWN stores the start x
 * in the fragment's swipeOffset, and later events measure deltaX from it. ACTION_MOVE shows a
 * direction hint and slides the image once the drag passes 50 px. ACTION_UP or ACTION_CANCEL
 * clears that hint, and ACTION_UP also starts a coroutine in the fragment's lifecycle scope when
 * the drag passes 100 px.
 */
package gallery.ui

import android.view.MotionEvent
import android.view.View
import app.async.SwipeMediaContinuation
import app.async.loadMedia
import Coroutines.CoroutineLauncher
import app.util.LifecycleScopes
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.fragment.MediaDetailFragment
import com.bramerel.hidden.gallery.fragment.SwipeMediaFragment
import com.bramerel.hidden.gallery.fragment.VideoDetailFragment
import kotlin.math.abs

// mode 0: closes a DirectoryPopupWindow on outside touch; 1: swipe gesture on a SwipeMediaFragment;
// otherwise: forwards the event for a VideoDetailFragment
class SwipeTouchListener(private val target: Any, private val mode: Int) : View.OnTouchListener {
    /**
     * Returning false lets the view go on handling the event, while mode 1 returns true for every
     * action and so consumes the whole gesture.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    val popup = target as DirectoryPopupWindow
                    popup.dismiss()
                }
                return false
            }
            1 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val fragment = target as SwipeMediaFragment
                        // Kept on the fragment, not in this listener, so it lasts between events.
                        // A MOVE or UP with no DOWN before it measures from whatever value is
                        // already stored.
                        fragment.swipeOffset = event.x
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val fragment = target as SwipeMediaFragment
                        val deltaX = event.x - fragment.swipeOffset
                        val binding = fragment.binding
                        when {
                            // Drags within 50 px either way fall to the else branch and show no
                            // hint. For example, deltaX 80 shows the right arrow and moves the
                            // image 40 px, while deltaX 30 resets it.
                            deltaX > 50 -> {
                                binding?.apply {
                                    rightArrow?.visibility = View.VISIBLE
                                    leftArrow?.visibility = View.GONE
                                    actionText?.text = fragment.requireActivity().getString(R.string.swipe_right_to_keep)
                                    actionText?.visibility = View.VISIBLE
                                    // The image moves at half the finger's speed.
                                    swipeImage?.translationX = deltaX * 0.5f
                                }
                            }
                            // Mirror of the right branch. deltaX -120 shows the left arrow, the
                            // swipe_left_to_delete text and a -60 px offset.
                            deltaX < -50 -> {
                                binding?.apply {
                                    leftArrow?.visibility = View.VISIBLE
                                    rightArrow?.visibility = View.GONE
                                    actionText?.text = fragment.requireActivity().getString(R.string.swipe_left_to_delete)
                                    actionText?.visibility = View.VISIBLE
                                    swipeImage?.translationX = deltaX * 0.5f
                                }
                            }
                            else -> {
                                binding?.apply {
                                    leftArrow?.visibility = View.GONE
                                    rightArrow?.visibility = View.GONE
                                    actionText?.visibility = View.GONE
                                    swipeImage?.translationX = 0f
                                }
                            }
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        val fragment = target as SwipeMediaFragment
                        val deltaX = event.x - fragment.swipeOffset
                        val binding = fragment.binding
                        // The hint is cleared whether or not the release counts as a swipe.
                        binding?.apply {
                            leftArrow?.visibility = View.GONE
                            rightArrow?.visibility = View.GONE
                            actionText?.visibility = View.GONE
                            swipeImage?.translationX = 0f
                        }
                        // This threshold is higher than the 50 px one for the hint. A drag of 80
                        // px shows the hint during the move but starts nothing on release, while
                        // 150 px to the right runs loadMedia.
                        if (abs(deltaX) > 100) {
                            if (deltaX > 0) {
                                CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, null, { fragment.loadMedia() }, 3)
                            } else {
                                // Releases past -100 px run SwipeMediaContinuation with the
                                // fragment.
                                CoroutineLauncher.launch(LifecycleScopes.scopeOf(fragment), null, null, { SwipeMediaContinuation(fragment) }, 3)
                            }
                        }
                        return true
                    }
                    // A cancelled gesture is cleared like ACTION_UP but never starts a coroutine.
                    MotionEvent.ACTION_CANCEL -> {
                        val binding = (target as SwipeMediaFragment).binding
                        binding?.apply {
                            leftArrow?.visibility = View.GONE
                            rightArrow?.visibility = View.GONE
                            actionText?.visibility = View.GONE
                            swipeImage?.translationX = 0f
                        }
                        return true
                    }
                }
                // Other actions, such as extra pointers, are consumed as well, with no change to
                // the UI.
                return true
            }
            else -> {
                // The cast only checks the target's type. The event is then passed to the static
                // MediaDetailFragment.recordTouchDown, and returning false leaves normal handling
                // in place.
                target as VideoDetailFragment
                MediaDetailFragment.recordTouchDown(event)
                return false
            }
        }
    }
}
