/*
 * Holds the suspended state of FavoriteDao.load: each resume stores the incoming result, sets the
 * label's top bit while keeping its low bits, and calls load again with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor.touch

import app.cue.FavoriteDao
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SwitchContinuation(
    val owner: FavoriteDao,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var viewState: FavoriteDao? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
