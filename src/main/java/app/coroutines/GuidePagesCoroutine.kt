package app.coroutines

import com.bramerel.hidden.gallery.activities.GuidePagesActivity

suspend fun guidePagesCoroutine(guidePagesActivity: GuidePagesActivity) {
    GuidePagesActivity.runSplash(guidePagesActivity)
}
