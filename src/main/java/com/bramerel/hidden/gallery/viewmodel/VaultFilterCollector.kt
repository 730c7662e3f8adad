/*
 * Passes each list on to downstream, keeping only titles and VaultData whose type equals the
 * catch__3 result and removing any title not followed by an item.
 */
package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.DataTitle
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.flow.FlowCollector

class VaultFilterCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        var items = value as List<BaseData>

        items = items.filter {
            it is DataTitle || (it is VaultData && it.type == androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
        }
        // Drop titles that have no items before the next title or the end
        items = items.filterIndexed { index, item ->
            if (item is DataTitle && index < items.size - 1) {
                // Only the next element is checked, so in [T1, T2, V] T1 is dropped and T2 stays.
                items[index + 1] !is DataTitle
            } else {
                item !is DataTitle
            }
        }

        downstream.emit(items)
    }
}
