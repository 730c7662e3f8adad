package app.player

class PositionSyncJob(val controller: PlaybackController) {

    // Seeks back to the saved position once playback has moved too far past it
    fun sync() {
        if (controller.active) {
            if (controller.player.isPlaying) {
                val currentPosition = controller.player.currentPosition
                val lastPosition = controller.lastPosition.toLong()
                if (currentPosition - lastPosition >= controller.minSeekDelta) {
                    controller.player.seekTo(lastPosition)
                }
            }
        }
    }

}
