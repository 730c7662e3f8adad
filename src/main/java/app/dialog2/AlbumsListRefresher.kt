/*
 * Hands the AlbumsAdapter held in a DirectoryPicker's extra field a shallow copy of the albums
 * list, so later add or remove calls on the original list don't reach the adapter.
 */
package app.dialog2

import app.cue.DirectoryPicker
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter
import com.bramerel.hidden.gallery.models.BaseData
import java.util.ArrayList

class AlbumsListRefresher(
    private val adapterHolder: DirectoryPicker,
    private val albums: ArrayList<*>
) {
    fun refresh() {
        val adapter = adapterHolder.extra as AlbumsAdapter
        adapter.setItems(albums.clone() as ArrayList<BaseData>)
    }
}
