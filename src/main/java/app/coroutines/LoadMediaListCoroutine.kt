package app.coroutines

import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.models.MediaData
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Coroutine body to load media list */
fun Continuation<Any?>.loadMediaList(
    listRef: Ref.ObjectRef<ArrayList<MediaData>>,
    activity: MediaDetailActivity
) {
    listRef.element = ArrayList(
        MediaUtils.getSettingsDao(activity).getAll()
    )
}
