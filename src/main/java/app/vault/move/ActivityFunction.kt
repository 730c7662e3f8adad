package app.vault.move

import android.net.Uri
import com.bramerel.hidden.gallery.base.BaseActivity

/** A scan finished (kind 2): whether it gave an URI is reported on the main thread. */
class ActivityFunction(
    private val kind: Int,
    private val activity: BaseActivity,
    private val callback: (Boolean) -> Unit
) : (Boolean, Uri?) -> Unit {
    override fun invoke(success: Boolean, uri: Uri?) {
        activity.runOnUiThread { callback(success) }
    }
}
