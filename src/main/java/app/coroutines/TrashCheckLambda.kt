package app.coroutines

import android.content.Intent
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import com.bramerel.hidden.gallery.viewmodel.SelectionManager
import utils.AppUtils

fun Companion.TrashCheckLambda(activity: SwipeMainActivity) {
    val ctx = activity
    if (!SelectionManager.selectedReadOnly.value.firstOrNull().isNullOrEmpty()) {
        activity.startActivity(Intent(ctx, DeleteTrashActivity::class.java))
    } else {
        AppUtils.showToast(ctx, 0, 6, ctx.getString(R.string.no_data_to_delete))
    }
}
