/*
 * Replaces listRef's element with a new list of all entries from the settings DAO; the caller
 * reads the result through that reference.
 */
package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.VaultDirectoryData
import kotlin.jvm.internal.Ref

/** Coroutine body to load media list */
fun loadMediaList(
    listRef: Ref.ObjectRef<ArrayList<VaultDirectoryData>>,
    activity: MediaDetailActivity
) {
    listRef.element = ArrayList(
        MediaUtils.getSettingsDao(activity).getAll()
    )
}
