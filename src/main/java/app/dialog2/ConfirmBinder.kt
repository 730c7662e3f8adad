package app.dialog2

import android.app.Activity
import com.bramerel.hidden.gallery.databinding.DialogConfirmBinding

/** Makes the confirm dialog's view: its title and message, and the two buttons' texts where given. */
class ConfirmBinder(
    val activity: Activity,
    val titleRes: Int,
    val contentRes: Int,
    val okRes: Int?,
    val cancelRes: Int?
) : () -> DialogConfirmBinding {

    override fun invoke(): DialogConfirmBinding {
        val binding = DialogConfirmBinding.inflate(activity.layoutInflater)
        binding.dialogConfirmTitle.setText(titleRes)
        binding.dialogConfirmContent.setText(contentRes)
        okRes?.let { binding.dialogOk.setText(it) }
        cancelRes?.let { binding.dialogCancel.setText(it) }
        return binding
    }
}
