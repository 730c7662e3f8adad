/*
 * Returns early if the fragment has no media. Otherwise it runs two selection blocks in order,
 * first unpinning the media and then selecting it.
 */
package app.async

import com.bramerel.hidden.gallery.viewmodel.selection


import com.bramerel.hidden.gallery.fragment.SwipeMediaFragment
import com.bramerel.hidden.gallery.viewmodel.SelectionManager

@Suppress("UNUSED")
suspend fun SwipeMediaContinuation(frag: SwipeMediaFragment) {
    val media = frag.media ?: return
    selection { SelectionManager.unpinItem(media, it) }
    selection { SelectionManager.selectItem(media, it) }
}
