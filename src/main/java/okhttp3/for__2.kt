package okhttp3

import android.app.Activity
import app.click.MultiClickListener
import app.factory.ClickDispatcher
import com.bramerel.hidden.gallery.databinding.DialogMoveToVaultBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import data.model.storage.FilterOptions

/**
 * The app's "move to vault" sheet (R8 gave it this name): a bottom sheet with a "move the files" box; confirm
 * (MultiClickListener kind 4) hands the vault folder's path and the box to the callback ([catch__3]), close
 * (ClickDispatcher kind 19) dismisses the sheet ([strictfp__3]). [options] carries the vault folders
 * (FilterOptions.items) the screen found.
 */
class for__2(activity: Activity, val options: FilterOptions, callback: (String, Boolean) -> Unit) {
    @JvmField
    val catch__3: Any = callback
    private val sheet = BottomSheetDialog(activity)

    init {
        val binding = DialogMoveToVaultBinding.inflate(activity.layoutInflater)
        binding.confirmButton.setOnClickListener(MultiClickListener(binding, 4, this, sheet))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 19))
        sheet.setContentView(binding.root)
        sheet.show()
    }

    fun strictfp__3(): BottomSheetDialog = sheet
}
