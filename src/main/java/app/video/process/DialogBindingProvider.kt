/*
 * Builds one of two things on demand for a ProcessVideoActivity, chosen by the integer type given
 * at construction. Type 0 creates and shows a cancel-confirmation bottom sheet wired to a
 * ConfirmDialogAction and returns Unit. Any other type inflates and returns a fresh
 * ActivitySlidesProcessVideoBinding. Because invoke returns Any, callers must know which type they
 * asked for and cast the result themselves.
 */
package app.video.process

import android.view.ViewGroup
import app.dialog2.DialogButtonListener
import app.util2.MediaUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ActivitySlidesProcessVideoBinding
import com.bramerel.hidden.gallery.databinding.DialogSlideConfirmBottomBinding
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import data.model.storage.FilterOptions

class DialogBindingProvider(
    private val activity: ProcessVideoActivity, private val type: Int
) : () -> Any {
    override fun invoke(): Any = with(ProcessVideoActivity) {
        when (type) {
            0 -> {
                val options = FilterOptions(
                    label = activity.getString(R.string.do_you_want_to_cancel),
                    position = R.string.cancel, count = R.string.confirm
                )
                // One ConfirmDialogAction is shared by both buttons, and the 0 or 1 passed to each
                // DialogButtonListener is what tells the buttons apart.
                val listener = ConfirmDialogAction(activity, 4)
                val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialogStyle)
                val binding = DialogSlideConfirmBottomBinding.inflate(activity.layoutInflater)
                // A title resource of -1 means the dialog has no title
                if (options.type != -1) {
                    binding.titleText.text = activity.getString(options.type)
                } else {
                    MediaUtils.hide(binding.titleText)
                }
                binding.contentText.text = options.label
                binding.cancelButton.text = activity.getString(options.position)
                binding.confirmButton.text = activity.getString(options.count)
                val root = binding.root
                dialog.setContentView(root)
                // Click listeners receive the dialog itself, so the dialog has to exist before the
                // buttons are wired.
                binding.confirmButton.setOnClickListener(DialogButtonListener(dialog, listener, 0))
                binding.cancelButton.setOnClickListener(DialogButtonListener(dialog, listener, 1))
                dialog.show()
                // Make the sheet container transparent so the layout's own background shows
                (root.parent as ViewGroup).setBackgroundColor(0)
                // Unit is returned because this branch has no binding to hand back.
                Unit
            }

            else -> {
                // Each call inflates a new binding that is not attached to any window; the caller
                // decides what to do with it.
                ActivitySlidesProcessVideoBinding.inflate(activity.layoutInflater)
            }
        }
    }
}
