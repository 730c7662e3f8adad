/*
 * Waits on a two-second timeout and then calls the show extension on the language confirm view.
 * DelayedTextUpdateCoroutine wraps the same call as a suspend lambda over CoroutineScope, so it
 * can be passed where a coroutine block is expected, and it ignores the scope.
 */
package app.coroutines

import com.bramerel.hidden.gallery.extensions.show as setTextByYou
import com.bramerel.hidden.gallery.activities.MultiplyLanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withTimeoutOrNull

suspend fun delayedTextUpdateCoroutine(multiLanguageActivity: MultiplyLanguageActivity) {
    // Null when the wait runs past two seconds.
    val result = withTimeoutOrNull(2000L) {
        awaitCancellation()
    }
    if (result != null) {
        multiLanguageActivity.binding.languageConfirm.setTextByYou()
    } else {
        multiLanguageActivity.binding.languageConfirm.setTextByYou()
    }
}

class DelayedTextUpdateCoroutine(private val activity: MultiplyLanguageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedTextUpdateCoroutine(activity)
}
