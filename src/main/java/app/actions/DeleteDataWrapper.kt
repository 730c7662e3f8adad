package app.actions

import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity

/**
 * A callback that R8 merged with others of its shape; [kind] picks what it does with [target].
 * 7: after the storage-permission dialog (Android 10 and older), the storage request goes again through
 * the screen's "allow" button (which leads to the settings after repeated refusals).
 */
class DeleteDataWrapper(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> (target as AllFilePermissionActivity).binding.allowButton.performClick()
        }
    }
}
