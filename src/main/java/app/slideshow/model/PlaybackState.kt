/*
 * Mutable playback fields for one MediaRecord; position starts at its dateAdded.
 */
package app.slideshow.model

class PlaybackState(val media: MediaRecord) {
    @JvmField
    var currentIndex = 0

    @JvmField
    var position = media.dateAdded

    @JvmField
    var playing = false

    @JvmField
    var paused = false
}
