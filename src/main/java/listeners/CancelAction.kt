/*
 * Opens one of the album tab's special albums through the albums adapter's listener when a header
 * row is clicked.
 */
package listeners

import android.view.View
import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter

/** The special albums of the album tab's header: 0 favourites, 1 recycle bin, 2 recent, 3 screenshots. */
class CancelAction(private val adapter: AlbumsAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a listener the click does nothing.
        val listener = adapter.listener ?: return
        listener.openDirectoryType(
            when (index) {
                0 -> DirectoryTypeEnum.FAVORITES
                1 -> DirectoryTypeEnum.RECYCLE_BIN
                2 -> DirectoryTypeEnum.RECENT
                else -> DirectoryTypeEnum.SCREENSHOT
            }
        )
    }
}
