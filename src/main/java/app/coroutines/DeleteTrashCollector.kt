/*
 * Reacts to lists emitted by a flow for the delete-trash screen, with the behaviour chosen by
 * kind. Kind 0 finishes the activity when the list is empty and otherwise replaces the adapter's
 * items with the list. Any other kind sets the select-all image's selected state.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.adapters.DeleteTrashAdapter
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import kotlinx.coroutines.flow.FlowCollector

class DeleteTrashCollector(
    private val activity: DeleteTrashActivity,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // An empty list closes the screen instead of showing an empty adapter.
                if (list.isEmpty()) {
                    activity.finish()
                } else {
                    val adapter: DeleteTrashAdapter = activity.adapter
                    // Replace the adapter's items with the emitted list
                    val items = adapter.items
                    items.clear()
                    items.addAll(list as Collection<Nothing>)
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val list = value as List<*>
                val selected = SelectionManager.selectedReadOnly.replayCache.firstOrNull()
                // Selected only when a replayed selection exists and has the same size as this
                // list, e.g. 3 and 3. Only the sizes are compared, not the contents.
                activity.binding.selectAllImage.setSelected(
                    selected != null && list.size == selected.size
                )
            }
        }
    }
}
