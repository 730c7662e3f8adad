/*
 * Shows the activity's current originalBitmap in the edit view's source image view.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.PhotoEditActivity

suspend fun photoEditBitmapCoroutine(activity: PhotoEditActivity) {
    activity.binding.editView.source.setImageBitmap(activity.originalBitmap)
}
