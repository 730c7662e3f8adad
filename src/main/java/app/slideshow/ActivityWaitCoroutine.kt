/*
 * Suspends on behalf of a SlideShowEditActivity until its waitForActivity call returns.
 */
package app.slideshow

import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

internal suspend fun `ActivityWaitCoroutine`(`$this$ActivityWaitCoroutine`: SlideShowEditActivity) {
    `$this$ActivityWaitCoroutine`.waitForActivity()
}
