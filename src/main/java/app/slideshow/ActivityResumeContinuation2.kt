/*
 * Holds the resume point and saved locals of a suspended SlideShowEditActivity.resumeRender call,
 * so that each resumption re-enters that function with this object as its continuation. The
 * visibility checks are suppressed so that Result.value can be read directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.slideshow

import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of SlideShowEditActivity.resumeRender between resumptions.
internal class ActivityResumeContinuation2(
    owner: SlideShowEditActivity,
    completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    var activity: SlideShowEditActivity? = null
    var slideShowData: SlideshowRenderer? = null
    var resumeLabel: Int = 0
    var result: Any? = null
    var labelBits: Int = 0
    val owner: SlideShowEditActivity

    init {
        this.owner = owner
    }

    /**
     * Stores the resume value in result and ORs the sign bit into labelBits. It then calls
     * resumeRender again with this object and returns whatever that call returns, unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Int.Companion.MIN_VALUE
        val evalResult: Any? = SlideShowEditActivity.resumeRender(this.owner, this)
        return evalResult
    }
}
