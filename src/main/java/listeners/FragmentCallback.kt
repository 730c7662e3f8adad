package listeners

import android.view.View
import com.bramerel.hidden.gallery.adapters.MediaDataAdapter

/** The buttons of the timeline's tools row: 0 vault, 1 clean-up, 2 photo editor; each goes to the adapter's host. */
class FragmentCallback(private val adapter: MediaDataAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = adapter.clickListener ?: return
        when (kind) {
            0 -> listener.onVaultClicked()
            1 -> listener.onCleanUpClicked()
            else -> listener.openEditor()
        }
    }
}
