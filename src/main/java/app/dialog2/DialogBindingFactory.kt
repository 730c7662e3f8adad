/*
 * Builds one of three dialog view bindings on demand, picked by variant, and fills its texts from
 * a FilterOptions. The type, position and count fields are used as string resource ids, label is
 * used as text, and enabled sets whether the close button is visible. Because the class is a
 * Function0, an instance can be passed wherever a no-argument factory is expected, such as lazy.
 */
package app.dialog2

import android.app.Activity
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.databinding.DialogDeleteBinding
import com.bramerel.hidden.gallery.databinding.DialogDeleteVerticalBinding
import com.bramerel.hidden.gallery.databinding.DialogVaultAndLockTipsBinding
import data.model.storage.FilterOptions

/**
 * variant 0 gives the delete layout and 1 the vertical delete layout. Any other value gives the
 * vault-and-lock tips layout.
 */
class DialogBindingFactory(val activity: Activity, val data: FilterOptions, val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.variant) {
            0 -> {
                val inflate = DialogDeleteBinding.inflate(activity.getLayoutInflater())
                // A type of -1 means there is no title resource, so the title view is hidden
                // instead of being set.
                if (data.type != -1) {
                    inflate.dialogTitle.setText(activity.getString(data.type))
                } else {
                    val dialogTitle = inflate.dialogTitle
                    MediaUtils.hide(dialogTitle)
                }

                val dialogClose = inflate.dialogClose
                // The close button's visibility is the inverse of data.enabled.
                MediaUtils.setThumbnailVisible(dialogClose, !data.enabled)
                inflate.dialogContent.setText(data.label)
                // A position of -1 leaves the cancel button with the text from its layout.
                if (data.position != -1) {
                    val string = activity.getString(data.position)
                    inflate.dialogCancel.setText(string)
                }

                val ok = activity.getString(data.count)
                inflate.dialogOk.setText(ok)
                return inflate
            }
            1 -> {
                val inflate2 = DialogDeleteVerticalBinding.inflate(activity.getLayoutInflater())
                val dialog_close = inflate2.dialogClose
                MediaUtils.setThumbnailVisible(dialog_close, !data.enabled)
                inflate2.dialogContent.setText(data.label)
                // Unlike variant 0, position is passed to getString without a -1 check.
                val string2 = activity.getString(data.position)
                inflate2.dialogCancel.setText(string2)
                val string_exclam2 = activity.getString(data.count)
                inflate2.dialogOk.setText(string_exclam2)
                return inflate2
            }
            else -> {
                // The tips layout reads only label and count. The type, position and enabled
                // fields are ignored.
                val inflate3 = DialogVaultAndLockTipsBinding.inflate(activity.getLayoutInflater())
                inflate3.contentText.setText(data.label)
                val string3 = activity.getString(data.count)
                inflate3.okButton.setText(string3)
                return inflate3
            }
        }
    }
}
