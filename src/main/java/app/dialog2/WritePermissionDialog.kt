/*
 * Shows a storage-access confirmation dialog whose text, title and Glide-loaded illustration
 * depend on the given mode. Every branch builds the dialog through UiUtils and stores the created
 * AlertDialog in dialog. The OK button, and in two modes a tap on the image, go through
 * dismissDialog, which closes the dialog and then runs callback.
 */
package app.dialog2

import android.text.Html
import androidx.appcompat.app.AlertDialog
import app.model.BaseValue
import app.util2.FileAccessHelper
import app.util2.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogWritePermissionBinding
import com.bramerel.hidden.gallery.databinding.DialogWritePermissionOtgBinding

/**
 * Builds and shows the dialog as soon as it is constructed; callback runs only through
 * dismissDialog, never when the dialog is cancelled.
 */
class WritePermissionDialog(
    activity: BaseActivity,
    mode: BaseValue,
    val callback: () -> Unit
) {

    /**
     * Stays null until UiUtils hands back the shown dialog in each branch's last lambda.
     */
    var dialog: AlertDialog? = null

    init {
        // Both layouts are inflated up front, but each branch shows only one of them.
        val binding = DialogWritePermissionBinding.inflate(activity.layoutInflater)

        val bindingOtg = DialogWritePermissionOtgBinding.inflate(activity.layoutInflater)

        val title = R.string.confirm_storage_access_title

        val u = Glide.with(activity.applicationContext)

        // 300 ms cross-fade when the illustration is shown
        val settings = DrawableTransitionOptions.withCrossFade(300)

        // OTG_STORAGE, TextValue and CREATE_DOCUMENT share the layout with a text view; SD_CARD
        // uses the other layout and sets no text.
        when (mode) {
            BaseValue.OTG_STORAGE -> {
                bindingOtg.textView.setText(R.string.confirm_usb_storage_access_text)

                u.load(R.mipmap.img_drawable_write_storage_sdk_30_new).transition(settings).into(bindingOtg.imageView)
                UiUtils.showDialog(activity, bindingOtg.root, UiUtils.createDialogBuilder(activity).setPositiveButton(
                    R.string.ok
                ) { _, _ ->
                    dismissDialog()
                }
                    .setOnCancelListener { it.dismiss() }, title) {
                    dialog = it
                }
            }

            BaseValue.SD_CARD -> {
                // The same illustration goes into both image views of this layout.
                u.load(R.mipmap.img_drawable_write_storage_sdk_30_new).transition(settings).into(binding.imageView)

                u.load(R.mipmap.img_drawable_write_storage_sdk_30_new).transition(settings).into(binding.sdImageView)

                UiUtils.showDialog(activity, binding.root, UiUtils.createDialogBuilder(activity).setPositiveButton(
                    R.string.ok
                ) { _, _ -> dismissDialog() }.setOnCancelListener {
                    // Cancelling, e.g. with back press, only dismisses, so callback is not run.
                    it.dismiss()
                }, title) {
                    dialog = it
                }
            }

            is TextValue -> {
                // Shadows the outer title so this branch uses the folder-access title.
                val title = R.string.confirm_folder_access_title
                // Turns the mode's path into the text inserted into the HTML string resource
                // below.
                val newRoot = FileAccessHelper.humanizePath(activity, mode.value)

                bindingOtg.textView.setText(
                    Html.fromHtml(
                        activity.getString(
                            R.string.confirm_storage_access_android_text_specific,
                            newRoot
                        )
                    )
                )
                u.load(R.mipmap.img_drawable_write_storage_sdk_30_new).transition(settings).into(bindingOtg.imageView)
                // Tapping the illustration acts like the OK button: it closes the dialog and runs
                // callback.
                bindingOtg.imageView.setOnClickListener {
                    dismissDialog()
                }
                UiUtils.showDialog(activity, bindingOtg.root, UiUtils.createDialogBuilder(activity).setPositiveButton(
                    R.string.ok,

                    ) { _, _ ->
                    dismissDialog()


                }
                    .setOnCancelListener { it.dismiss() }, title) {
                    dialog = it
                }
            }
            BaseValue.CREATE_DOCUMENT -> {
                // Overrides the storage-access title, as in the folder branch.
                val title = R.string.confirm_folder_access_title
                bindingOtg.textView.setText(
                    Html.fromHtml(
                        activity.getString(
                            R.string.confirm_create_doc_for_new_folder_text
                        )
                    )
                )
                u.load(R.mipmap.img_drawable_write_storage_sdk_30_new).transition(settings).into(bindingOtg.imageView)
                bindingOtg.imageView.setOnClickListener {
                    dismissDialog()
                }
                UiUtils.showDialog(activity, bindingOtg.root, UiUtils.createDialogBuilder(activity).setPositiveButton(
                    R.string.ok, { _, _ ->
                        dismissDialog()
                    }).setOnCancelListener {
                    it.dismiss()
                }, title) { dialog = it }
            }
        }
    }

    /**
     * If dialog is still null, nothing is dismissed but callback still runs.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        callback()
    }
}
