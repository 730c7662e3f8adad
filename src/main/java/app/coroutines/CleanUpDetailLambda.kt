package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.vo.MediaVO

suspend fun cleanUpDetailLambda(activity: CleanUpDetailActivity, items: ArrayList<MediaVO>) {
    CleanUpDetailActivity.deleteFiles(activity, items)
}
