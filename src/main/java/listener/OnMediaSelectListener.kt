package listener

import app.media.model.MediaEntry

/** Told when a picture of the grid is picked (the slideshow's media picker). */
interface OnMediaSelectListener {
    fun onMediaSelected(media: MediaEntry)
}
