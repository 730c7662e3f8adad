/*
 * Prepares the cleanup progress bottom sheet on the activity. It sets the message and builds a
 * sheet around the binding's root that cannot be cancelled or closed by an outside touch. It shows
 * the sheet only for more than one item, then resets the progress bar to the item count and
 * returns the same binding for later updates.
 */
package app.coroutines

import app.util2.MediaUtils
import androidx.work.import__2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.databinding.DialogCleanupDeleteProgressBinding
import android.graphics.Color
import android.view.ViewGroup

/**
 * 初始化删除进度 UI 并在有多项时弹出底部 Sheet。
 */
suspend fun ShowCleanUpProgressJob(
    binding: DialogCleanupDeleteProgressBinding,
    activity: CleanUpDetailActivity,
    items: ArrayList<*>
): DialogCleanupDeleteProgressBinding {
    binding.messageTextView.text = activity.getString(R.string.cleaning_up)
    activity.bottomSheetDialog = BottomSheetDialog(activity)
    activity.bottomSheetDialog?.setCancelable(false)
    activity.bottomSheetDialog?.setCanceledOnTouchOutside(false)
    activity.bottomSheetDialog?.setContentView(binding.root)
    // With zero or one item the sheet is created and filled but not shown; for example, a size of
    // 1 leaves it hidden.
    if (items.size > 1) {
        activity.bottomSheetDialog?.show()
    }
    binding.loadingProgress.max = items.size
    binding.loadingProgress.progress = 0
    val tvCount = activity.getString(
        R.string.loading_count,
        import__2.catch__3(
            byteArrayOf(),
            byteArrayOf()
        ),
        items.size.toString()
    )
    binding.tvCount.text = tvCount
    val loadingClosure = binding.loadingClosure
    MediaUtils.hide(loadingClosure)
    (binding.root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)
    return binding
}
