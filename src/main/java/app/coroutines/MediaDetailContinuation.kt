/*
 * Holds the resume state of a suspended refreshDirectories call on a MediaDetailActivity and, when
 * resumed, re-enters that function with itself as the continuation. The saved fields keep values
 * across a suspension, and label records where execution continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Suspension state for MediaDetailActivity.refreshDirectories
internal class MediaDetailContinuation(
    @JvmField val activity: MediaDetailActivity,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedActivity: MediaDetailActivity? = null

    @JvmField
    var savedMedia: MediaData? = null

    @JvmField
    var savedRef: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as being resumed, so refreshDirectories can
        // tell a resume apart from a fresh call that passes a new continuation.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return activity::refreshDirectories.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
    }
}
