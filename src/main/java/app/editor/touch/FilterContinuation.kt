/*
 * Holds the suspended state of the filter call on an ImageFilterView: the view, step and last
 * result are kept between suspensions, and each resume re-enters outerView.for__3 with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor.touch

import app.filter.FilterStep
import ja.burhanrashid52.photoeditor.ImageFilterView
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterContinuation(
    val outerView: ImageFilterView,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var filterView: ImageFilterView? = null
    var step: FilterStep? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of the label and keeps its low bits.
        label = label or Int.MIN_VALUE
        return outerView.for__3(this)
    }
}
