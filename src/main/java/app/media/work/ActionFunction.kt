/*
 * Picks one of four two-argument operations by kind. Kind 0 records a tag and count as
 * notification raw data, and kind 1 folds coroutine context elements into text. Kind 2 folds them
 * into a combined context, and any other kind compares media by update date.
 */
package app.media.work

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.NotificationRawData
import kotlin.Unit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ActionFunction(val kind: Int) : Function2<Any?,Any?,Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val tag = p1 as String
                val count = p2 as Int
                val app = App.instance
                val oldData = MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).getRawData(1)

                // A new record is inserted only if getRawData(1) returns nothing or its size or
                // count differ from the given tag and count, so repeating the same values adds no
                // row.
                if (oldData == null || oldData.size != tag || oldData.count != count.toString()) {
                    val newData = NotificationRawData(0L, System.currentTimeMillis(), null, count.toString(), tag, 1, false)
                    MediaUtils.getTagDao(ContextHolder.AppContextHolder.getAppContext()).insert(newData)

                }
                return Unit
            }

            1 -> {
                val outState = p1 as String
                val f = p2 as CoroutineContext.Element
                // Separates elements with a comma and space but adds no separator before the
                // first: "" then A gives "A", then B gives "A, B".
                return if (outState.isEmpty()) f.toString() else "$outState, $f"

            }
            2 -> {
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var context : CoroutineContext = element
                // Dropping any element with the same key first makes the new element replace it
                // instead of appearing twice.
                val subtracted = left.minusKey(element.key)
                if (subtracted === EmptyCoroutineContext) {
                    context = element
                } else {
                    // The interceptor element is always kept last
                    val key = ContinuationInterceptor.Key
                    val element2 = subtracted[key]
                    if (element2 == null) {
                        context = subtracted + element
                    } else {
                        // Removes the interceptor so it can be re-added after the new element.
                        val minusKey = subtracted.minusKey(key)
                        context = if (minusKey === EmptyCoroutineContext) {
                            element + element2
                        } else {
                            minusKey + element + element2
                        }
                    }
                }

                return context


            }

            else -> {
                // Compares the second argument's updateDate against the first's, so a sort with
                // this puts later update dates first.
                return (p2 as MediaData).updateDate.compareTo((p1 as MediaData).updateDate)
            }

        }
    }
}
