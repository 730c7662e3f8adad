/*
 * Loads a scaled bitmap off the main thread, then refreshes the editor on Main. If that throws, it
 * tries the same load once more and runs the save path instead. If the retry also throws, it just
 * shows whatever originalBitmap holds.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun photoEditLoadFileCoroutine(activity: PhotoEditActivity, file: File) {
    try {
        activity.originalBitmap =
            activity.loadScaledBitmap(file.absolutePath)
        // Editor views are touched only on the main dispatcher.
        withContext(Dispatchers.Main) {
            photoEditRefreshCoroutine(activity)
        }

    } catch (e: Exception) {
        try {
            activity.originalBitmap =
                activity.loadScaledBitmap(file.absolutePath)
            withContext(Dispatchers.Main) {
                photoEditSaveCoroutine(activity)
            }


        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                photoEditBitmapCoroutine(activity)
            }

        }
    }
}
