/*
 * After a delay that grows with the rating, sets the bar to that rating and redraws it. For
 * example, 100 ms and rating 3 fill at 300 ms.
 */
package app.anim

import com.bramerel.hidden.gallery.views.GalleryRatingBar
import kotlinx.coroutines.delay

class RatingBarAnimation(
    private val delayMillis: Long,
    private val rating: Int,
    private val ratingBar: GalleryRatingBar
) {
    suspend fun animate() {
        delay(delayMillis * rating)
        ratingBar.rating = rating.toFloat()
        ratingBar.invalidate()
    }
}
