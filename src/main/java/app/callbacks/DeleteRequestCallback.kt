package app.callbacks

import com.bramerel.hidden.gallery.base.BaseActivity

/** Result of the system's MediaStore delete request (kind 2): whether the user let the files go. */
class DeleteRequestCallback(
    private val activity: BaseActivity,
    private val callback: ((Boolean) -> Unit)?,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(deleted: Boolean) {
        activity.runOnUiThread { callback?.invoke(deleted) }
    }
}
