package app.click

import app.slideshow.model.LookupWrapper
import com.bramerel.hidden.gallery.slideshow.adapter.LookupListAdapter
import kotlinx.coroutines.CoroutineScope

/** Loads every lookup item of the adapter, skipping those that fail, then redraws the list. */
fun LookupRefreshTask(adapter: LookupListAdapter): suspend CoroutineScope.() -> Unit = {
            val items = adapter.items
            var index = 0
            val size = items.size
            while (index < size) {
                val item = items[index] as LookupWrapper
                ++index
                try {
                    LookupListAdapter.loadItem(adapter, item)
                } catch (ignored: Throwable) {
                }
            }
            adapter.notifyDataSetChanged()
        }
