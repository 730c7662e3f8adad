/*
 * Wraps a TopicsManagerImplCommon so that a topics request returns a Guava ListenableFuture
 * instead of a suspend result. fromContext picks an implementation from the SDK level and
 * AttributionHelper.attributionId(), and it returns null when neither branch applies.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import analytics.attribution.AttributionHelper
import ads.topics.TopicList
import ads.topics.TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext4Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

class TopicsManagerWrapper(val mTopicsManager: TopicsManagerImplCommon) {

    fun getTopics(request: TopicsRequest): ListenableFuture<TopicList> {
        // Each call starts a new scope on the main dispatcher. Cancelling the returned future also
        // cancels the Deferred.
        return CoroutineScope(Dispatchers.Main).async {
            mTopicsManager.getTopics(request)
        }.asListenableFuture()
    }

    companion object {
        @JvmStatic
        fun fromContext(context: Context): TopicsManagerWrapper? {
            // On SDK levels below 30 the id is treated as 0, which leads to null.
            val attributionVersion = if (Build.VERSION.SDK_INT >= 30) AttributionHelper.attributionId() else 0

            val topicsManager = if (attributionVersion >= 5) {
                val manager = context.getSystemService(TopicsManager::class.java)
                TopicsManagerApi33Ext5Impl(manager)
            } else if (Build.VERSION.SDK_INT >= 30 && AttributionHelper.attributionId() == 4) {
                val manager = context.getSystemService(TopicsManager::class.java)
                TopicsManagerApi33Ext4Impl(manager)
            } else {
                null
            }
            return topicsManager?.let { TopicsManagerWrapper(it) }
        }
    }
}
