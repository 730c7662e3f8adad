package app.rating

/** Told the new rating (whole stars, 0 when cleared) each time the user changes a GalleryRatingBar. */
interface RatingChangeListener {
    fun onRatingChanged(ratingValue: Float)
}
