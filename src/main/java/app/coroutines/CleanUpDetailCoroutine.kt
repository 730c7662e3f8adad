package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity

suspend fun cleanUpDetailCoroutine(cleanUpActivity: CleanUpDetailActivity) {
    cleanUpActivity.getAdapter().updateItems(cleanUpActivity.items)
}
