/*
 * Runs one deferred action when invoked, chosen by actionId, with arg0 to arg2 cast to whatever
 * that action needs. Id 0 removes a text sticker from the slide editor and resets its text editing
 * state. Any other id scrolls the radio dialog so that the checked choice lines up with the bottom
 * of the view.
 */
package app.slideshow

import android.view.View
import android.widget.ScrollView
import app.dialog2.RadioChoicePicker
import com.bramerel.hidden.gallery.databinding.DialogLayoutRadioGroupBinding
import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker
import com.bramerel.hidden.gallery.slideshow.models.TextStickerAddedDataModel
import com.bramerel.hidden.gallery.slideshow.ui.slide_show.SlideShowEditActivity

// Kinds 0 and 2 of SlideActionRunner (the slide editor's text sticker removal and the radio dialog's scroll),
// split out so that the file and share kinds build before SlideShowEditActivity and RadioChoicePicker do.
class SlideEditActionRunner(
    val arg0: Any?,
    val actionId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.actionId) {
            // The sticker view and then its data model are dropped before refreshTextStickers
            // runs. A null adapter or a null add-text layout is simply skipped.
            0 -> {
                val activity = this.arg0 as SlideShowEditActivity
                activity.binding.stickerContainer.removeView(this.arg1 as EditTextSticker)
                val editStickerBottomSheetFragment = activity.slideTextAdapter
                if (editStickerBottomSheetFragment != null) {
                    editStickerBottomSheetFragment.removeTextSticker(this.arg2 as TextStickerAddedDataModel)
                }
                activity.refreshTextStickers()
                activity.setTextEditMode(false)
                val addTextBottomSheetFragment = activity.addTextLayout
                if (addTextBottomSheetFragment != null) {
                    addTextBottomSheetFragment.reset()
                }
                return Unit
            }
            else -> {
                // checkedIndex is used as a view id inside the group. For example, if that
                // button's bottom is 900 px and the scroll view is 600 px high, scrollY becomes
                // 300, which puts the button's bottom at the view's lower edge. A negative result
                // is clamped by ScrollView.
                val bottom = ((this.arg1 as DialogLayoutRadioGroupBinding).radioGroup).findViewById<View>((this.arg2 as RadioChoicePicker).checkedIndex).bottom
                val scrollView = this.arg0 as ScrollView
                scrollView.scrollY = bottom - scrollView.height
                return Unit
            }
        }
    }
}
