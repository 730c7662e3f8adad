/*
 * Resumes a suspended topics call: it stores the incoming result, sets the state's sign bit and
 * calls TopicsManagerImplCommon.for__3 again with this same object.
 */
package ads.topics

import kotlin.coroutines.Continuation
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TopicsContinuation(
    val common: TopicsManagerImplCommon,
    completion: Continuation<Any?>?
) : ContinuationImpl (completion){
    var topicsManager:TopicsManagerImplCommon?=null
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        this.state = this.state or Integer.MIN_VALUE
        // The stored result and flagged state travel with this continuation into the re-entered
        // call.
        return TopicsManagerImplCommon.for__3(common, null, this)
    }
}
