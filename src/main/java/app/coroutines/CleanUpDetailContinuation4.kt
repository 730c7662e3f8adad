/*
 * Holds the suspended state of CleanUpDetailActivity.deleteFiles, whose locals are kept in these
 * fields between suspensions: the activity, the progress dialog binding, the item lists, an
 * iterator, a start time and an index. invokeSuspend re-enters deleteFiles with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.databinding.DialogCleanupDeleteProgressBinding
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [CleanUpDetailActivity.deleteFiles]. */
class CleanUpDetailContinuation4(
    val activity: CleanUpDetailActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var detailActivity: CleanUpDetailActivity? = null

    var progressBinding: DialogCleanupDeleteProgressBinding? = null

    var items: ArrayList<CleanUpDetailData>? = null

    var results: ArrayList<CleanUpDetailData>? = null

    var iterator: Iterator<CleanUpDetailData>? = null

    var resumeState = 0

    var startTime = 0L

    var index = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The incoming result is stored and the sign bit set on resumeState before deleteFiles is
        // called again with a null argument.
        resumeState = resumeState or Integer.MIN_VALUE
        return CleanUpDetailActivity.deleteFiles(activity, null, this)
    }
}
