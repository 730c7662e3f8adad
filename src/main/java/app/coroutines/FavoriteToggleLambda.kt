/*
 * Flips the favorite flag of each given item and saves it through saveFavorite, then copies the
 * new flag onto the same-path entry in activeInstances.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import app.util2.MediaUtils as AppUtils

fun FavoriteToggleLambda(items: List<MediaData>, context: MediaFolderActivity) {
    items.forEach { m ->
        val target = !m.isFavorite
        val fav = m.toFavoriteData()
        AppUtils.saveFavorite(context, fav, target)
        // 同步回刷内存缓存中的同一条目
        val cached = MediaFolderActivity.activeInstances
            .firstOrNull { (it as MediaData).path == m.path }
        // Only the first same-path entry is updated and also unselected; with no match the cache
        // stays as it is.
        if (cached != null) {
            (cached as MediaData).apply {
                isFavorite = target
                isSelected = false
            }
        }
    }
}
