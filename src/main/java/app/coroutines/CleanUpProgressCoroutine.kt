/*
 * Shows delete progress in the dialog. The bar takes the processed count, and the label formats
 * that count against items.size, so 3 of 10 items passes "3" and "10".
 */
package app.coroutines

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.databinding.DialogCleanupDeleteProgressBinding

suspend fun updateProgress(
    bindingRef: DialogCleanupDeleteProgressBinding,
    processed: Int,
    mActivityRef: CleanUpDetailActivity,
    items: ArrayList<*>
) {
    bindingRef.loadingProgress.progress = processed
    bindingRef.tvCount.text = mActivityRef.getString(R.string.loading_count, processed.toString(), items.size.toString())
}
