package app.vault.move

import com.bramerel.hidden.gallery.base.BaseActivity

/** The renamed path was scanned: the rename is reported as done, on the main thread (kinds 0 and 1 alike). */
class RenameResultCallback(
    private val kind: Int,
    private val activity: BaseActivity,
    private val callback: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { callback?.invoke(true) }
    }
}
