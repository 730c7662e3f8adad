/*
 * Pairs a GSTransition with an enabled flag that starts false.
 */
package app.slideshow.model

import com.bramerel.hidden.gallery.slideshow.transition.GSTransition

class TransitionHolder(
    val transition: GSTransition
) {
    @JvmField
    var enabled = false
}
