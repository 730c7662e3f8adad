package app.gestures

/** What a GestureImageView lets the user do with its image. */
class GestureSettings {
    /**
     * The image is RAW or turned: the subsampling view does not take it over, so this view zooms it
     * itself. Otherwise the image here is only a preview and stays fitted.
     */
    var rawOrRotated: Boolean = false
}
