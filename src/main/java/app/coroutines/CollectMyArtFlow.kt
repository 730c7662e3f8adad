/*
 * Collects SelectionViewModel.selectedMediaFlow into a MyArtFlowCollector built from the activity
 * and 0, suspending meanwhile.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel

suspend fun collectMyArtFlow(activity: MyArtActivity) {
    SelectionViewModel.selectedMediaFlow.collect(MyArtFlowCollector(activity, 0))
}
