/*
 * Drives the guide view pager from its current page to the last one, then starts the splash. The
 * class wraps the extension as a suspending function object, so it can be passed where a coroutine
 * block is expected.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Moves to the next guide page every second; after the last page the splash runs.
public suspend fun CoroutineScope.guidePagesAutoAdvanceJob(activity: GuidePagesActivity) {
    while (true) {
        val pageCount = activity.binding.guideViewpager.getCurrentItem() + 1;
        // The next index is checked against the page count. With 3 pages on page 2, the next index
        // is 3, so the loop exits with no final delay.
        if (pageCount >= activity.adapter!!.getItemCount()) {
            break;
        }
        activity.binding.guideViewpager.setCurrentItem(pageCount, true);
        // delay can be cancelled, so cancelling the scope stops the paging before the splash runs.
        delay(1000L);
    }

    GuidePagesActivity.runSplash(activity)
}

class GuidePagesAutoAdvanceJob(private val activity: GuidePagesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.guidePagesAutoAdvanceJob(activity)
}
