/*
 * Unpins the fragment's current media item through SelectionManager, doing nothing when media is
 * null.
 */
package app.async

import com.bramerel.hidden.gallery.viewmodel.selection


import com.bramerel.hidden.gallery.fragment.SwipeMediaFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

suspend fun SwipeMediaFragment.loadMedia() {
    val item = media ?: return
    selection { SelectionManager.unpinItem(item, it) }
}
