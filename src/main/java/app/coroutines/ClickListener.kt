package app.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog2.ConfirmDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MyArtActivity
import data.model.storage.FilterOptions
import kotlinx.coroutines.launch

/**
 * Buttons of the "my artwork" screen: 0 back (leaves selection, else closes), 1 select all / none on the shown
 * tab, 2 delete the selected items after a confirm dialog.
 */
class ClickListener(private val activity: MyArtActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> MyArtLazyInit(activity, 0).invoke()
            1 -> activity.lifecycleScope.launch { MyArtPagerLambda(activity) }
            else -> ConfirmDialog(
                activity,
                FilterOptions(R.string.delete, activity.getString(R.string.delete_content), true, R.string.cancel, R.string.delete),
            ) { result: DialogClickEnum ->
                if (result == DialogClickEnum.OK) activity.lifecycleScope.launch { refreshFragments(activity) }
            }.show()
        }
    }
}
