/*
 * Suspends for as long as SimilarImageGrouper.scanFlowState keeps emitting, and builds a new
 * VaultStateCollector with case 4 for each value.
 */
package app.coroutines

import app.analytics.SimilarImageGrouper
import app.factory.VaultStateCollector
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity

class CleanUpMainCollectJob(private val activity: CleanUpMainActivity) {
    suspend operator fun invoke() {
        SimilarImageGrouper.scanFlowState.collect {
            VaultStateCollector(activity, 4).emit(it)
        }
    }
}
