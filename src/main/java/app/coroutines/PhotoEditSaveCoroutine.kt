/*
 * Redisplays the activity's originalBitmap through PhotoEditActivity.displayBitmap, the same step
 * the refresh function performs.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import kotlin.coroutines.Continuation

fun Continuation<Any?>.photoEditSave(activity: PhotoEditActivity) {
    PhotoEditActivity.displayBitmap(activity, activity.originalBitmap)
}
