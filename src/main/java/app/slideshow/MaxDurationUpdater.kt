/*
 * Sets up editor playback once a renderer exists: the renderer's total duration goes to the video
 * controller, the timeline is built, and then an EditPlaybackTicker is started and stored in
 * playbackTicker. setupTimeline runs before the ticker starts.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

internal fun `MaxDurationUpdater`(`$this$MaxDurationUpdater`: SlideShowEditActivity){
    val normalizedTotalTimeInMillis: Int
    // Without a renderer there is nothing to play, so the activity closes with its exit
    // transition.
    if (`$this$MaxDurationUpdater`.renderer == null) {
        `$this$MaxDurationUpdater`.finishAfterTransition()
        return
    }
    val synchronizerSlideItemsData = `$this$MaxDurationUpdater`.renderer!!
    val totalDuration = synchronizerSlideItemsData.`getTotalDuration`()

    `$this$MaxDurationUpdater`.binding.videoControllerView.`setMaxDuration`(totalDuration)
    `$this$MaxDurationUpdater`.setupTimeline()

    // The renderer is read again after setupTimeline; if it is null by then, the ticker starts
    // with a duration of 0.
    val synchronizerSlideItemsData2 = `$this$MaxDurationUpdater`.renderer
    if (synchronizerSlideItemsData2 != null) {
        normalizedTotalTimeInMillis = synchronizerSlideItemsData2.`getTotalDuration`()
    } else {
        normalizedTotalTimeInMillis = 0
    }
    `$this$MaxDurationUpdater`.playbackTicker = EditPlaybackTicker(`$this$MaxDurationUpdater`, normalizedTotalTimeInMillis).start()
}
