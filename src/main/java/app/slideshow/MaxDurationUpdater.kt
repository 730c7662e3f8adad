package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

internal fun `MaxDurationUpdater`(`$this$MaxDurationUpdater`: SlideShowEditActivity){
    val normalizedTotalTimeInMillis: Int
    if (`$this$MaxDurationUpdater`.slideItemsData == null) {
        `$this$MaxDurationUpdater`.finishAfterTransition()
        return
    }
    val synchronizerSlideItemsData = `$this$MaxDurationUpdater`.slideItemsData!!
    val totalDuration = synchronizerSlideItemsData.`getTotalDuration`()

    `$this$MaxDurationUpdater`.binding.timelineView.`setMaxDuration`(totalDuration)
    `$this$MaxDurationUpdater`.setupTimeline()

    val synchronizerSlideItemsData2 = `$this$MaxDurationUpdater`.slideItemsData
    if (synchronizerSlideItemsData2 != null) {
        normalizedTotalTimeInMillis = synchronizerSlideItemsData2.`getTotalDuration`()
    } else {
        normalizedTotalTimeInMillis = 0
    }
    `$this$MaxDurationUpdater`.playbackTimer = PlaybackTimer(`$this$MaxDurationUpdater`, normalizedTotalTimeInMillis).start()
}
