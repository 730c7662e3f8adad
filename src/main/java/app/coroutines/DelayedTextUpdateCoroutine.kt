package app.coroutines

import app.util2.setTextByYou
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import kotlinx.coroutines.withTimeoutOrNull

suspend fun delayedTextUpdateCoroutine(multiLanguageActivity: MultiplyLanguageActivity) {
    // Null when the wait runs past two seconds.
    val result = withTimeoutOrNull(2000L) {
        delayedUnitCoroutine()
    }
    if (result != null) {
        multiLanguageActivity.getBinding().textView.setTextByYou()
    } else {
        multiLanguageActivity.getBinding().textView.setTextByYou()
    }
}
