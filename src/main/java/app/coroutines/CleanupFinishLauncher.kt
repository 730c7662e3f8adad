/*
 * Passes the outcome of a cleanup scan from the detail screen to CleanupFinishActivity. It closes
 * the bottom sheet, then branches on whether any media items are left. If some are, it shows them,
 * reports up to five samples to SimilarImageGrouper and starts the finish screen, keeping the
 * detail screen open. If none are, it shows the empty state, reports an empty list, starts the
 * finish screen and closes the detail screen.
 */
package app.coroutines

import android.content.Intent
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.activities.CleanupFinishActivity
import com.bramerel.hidden.gallery.activities.MediaTypeEnum
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.CleanUpDetailData
import com.bramerel.hidden.gallery.models.ScanMediaData
import app.util2.MediaUtils
import app.analytics.SimilarImageGrouper
import java.util.concurrent.CopyOnWriteArrayList

suspend fun cleanupFinishLauncher(cleanUpActivity: CleanUpDetailActivity, mediaItems: CopyOnWriteArrayList<BaseData>): Any {

    val intent = Intent(cleanUpActivity, CleanupFinishActivity::class.java)
    // The filter type picks a display name from three string resources; any other value gives an
    // empty name.
    val name = when (cleanUpActivity.filterType) {
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> cleanUpActivity.getString(R.string.large_videos)
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> cleanUpActivity.getString(R.string.screenshot)
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> cleanUpActivity.getString(R.string.similar_photos)
        else -> ""
    }
    // Both calls are null-safe, so a missing bottom sheet is simply skipped.
    cleanUpActivity.bottomSheetDialog?.hide()
    cleanUpActivity.bottomSheetDialog?.dismiss()
    if(mediaItems.isNotEmpty()) {

        // The list is cleared before copying, so the adapter receives exactly the new items and no
        // duplicates of the old ones.
        cleanUpActivity.items.clear()
        cleanUpActivity.items.addAll(mediaItems)
        cleanUpActivity.adapter.setItems(cleanUpActivity.items)
        // Only CleanUpDetailData entries are sampled, at most five. With 8 items of which 6
        // qualify, 5 are taken; with 3 qualifying items, all 3 are taken.
        val sampledItems = cleanUpActivity.items.filterIsInstance<CleanUpDetailData>()
            .take(minOf(cleanUpActivity.items.size, 5))
        val copyItem = CopyOnWriteArrayList<ScanMediaData>()

        for (item in sampledItems) {
            // Every sample is tagged as an image, whatever its real media type.
            val mediaItem = ScanMediaData(
                name = item.name,
                path = item.path,
                size = (item).size,
                stamp = item.stamp,
                type = MediaTypeEnum.TYPE_IMAGES
            )
            copyItem.add(mediaItem)
        }
        val midImage = SimilarImageGrouper
        // filterType must be non-null here, or the !! throws.
        midImage.emitCleanType((cleanUpActivity.filterType)!!, copyItem)
        // The extras are the display name, the total size text and a false flag. The empty branch
        // below leaves out the name and sends the flag as true.
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), name)
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), cleanUpActivity.totalSizeText)
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), false)

        cleanUpActivity.startActivity(intent)

        // This branch returns the intent and leaves the detail activity running.
        return intent
    }
    else{
        cleanUpActivity.binding.let {
            MediaUtils.show(it.noSimilarText)
            MediaUtils.show(it.noSimilarImage)
            MediaUtils.hide(it.deleteButton)
            MediaUtils.hide(it.similarRecycler)
        }
        val midImage = SimilarImageGrouper
        midImage.emitCleanType((cleanUpActivity.filterType)!!, CopyOnWriteArrayList<ScanMediaData>())
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), cleanUpActivity.totalSizeText)
        intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), true)
        cleanUpActivity.startActivity(intent)

        // Only the empty branch finishes the detail activity, and it falls through to return 0.
        cleanUpActivity.finish()

    }
    return 0

}
