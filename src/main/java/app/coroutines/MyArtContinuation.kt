/*
 * Calls MyArtActivity.deleteItems for the activity with an empty item list.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MyArtActivity

public suspend fun myArtContinuation(activity: MyArtActivity) {
    MyArtActivity.deleteItems(activity, emptyList())
}
