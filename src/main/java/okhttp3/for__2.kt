package okhttp3

import android.app.Activity
import app.click.MultiClickListener
import app.factory.ClickDispatcher
import com.bramerel.hidden.gallery.databinding.DialogMoveToVaultBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import data.model.storage.FilterOptions

/**
 * One of the app's R8-merged holders, under this name. Roles used here:
 * - the "move to vault" sheet: a bottom sheet with a "move the files" box; confirm (MultiClickListener kind 4)
 *   hands the vault folder's path and the box to the callback ([catch__3]), close (ClickDispatcher kind 19)
 *   dismisses the sheet ([strictfp__3]); [options] carries the vault folders (FilterOptions.items) found;
 * - a holder of its owner ([target]) picked by [kind]: kind 13, the "my artwork" photo list's adapter callback.
 */
class for__2 {
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int
    @JvmField
    val catch__3: Any?
    private var sheet: BottomSheetDialog? = null

    constructor(activity: Activity, options: FilterOptions, callback: (String, Boolean) -> Unit) {
        target = options
        kind = 0
        catch__3 = callback
        val binding = DialogMoveToVaultBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        sheet = dialog
        binding.confirmButton.setOnClickListener(MultiClickListener(binding, 4, this, dialog))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 19))
        dialog.setContentView(binding.root)
        dialog.show()
    }

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
        catch__3 = null
    }

    fun strictfp__3(): BottomSheetDialog = sheet!!
}
