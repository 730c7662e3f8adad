package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Moves to the next guide page every second; after the last page the splash runs.
public suspend fun CoroutineScope.guidePagesAutoAdvanceJob(activity: GuidePagesActivity) {
    while (true) {
        val pageCount = activity.getBinding().viewPager.getCurrentItem() + 1;
        if (pageCount >= activity.adapter!!.getItemCount()) {
            break;
        }
        activity.getBinding().viewPager.setCurrentItem(pageCount, true);
        delay(1000L);
    }

    GuidePagesActivity.runSplash(activity)
}
