package app.cue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.dialog2.ListLoadCoroutine
import app.factory.ClickDispatcher
import com.bramerel.hidden.gallery.adapters.AlbumsAdapter
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.databinding.DialogDirectoryPickerBinding
import com.bramerel.hidden.gallery.models.DirectoryData
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bramerel.hidden.gallery.activities.DirectoryTypeEnum
import listeners.DirectoryClickListener

/**
 * Two roles under one name (R8 merged them):
 * - the folder picker: a bottom sheet titled [titleRes] listing the albums ([extra], an AlbumsAdapter, filled by
 *   ListLoadCoroutine); picking one closes it ([target], the sheet) and hands the album's path to the callback;
 * - a ViewModel provider for an owner (and factory): [getViewModel] / [get].
 */
class DirectoryPicker : DirectoryClickListener {
    var target: Any? = null
    var extra: Any? = null
    private var callback: ((String) -> Any?)? = null
    private var provider: ViewModelProvider? = null

    constructor(titleRes: Int, activity: BaseActivity, callback: (String) -> Any?) {
        this.callback = callback
        val binding = DialogDirectoryPickerBinding.inflate(activity.layoutInflater)
        val adapter = AlbumsAdapter(false)
        adapter.listener = this
        extra = adapter
        binding.directoriesGrid.adapter = adapter
        binding.directoryPickToolbar.setTitle(titleRes)
        val dialog = BottomSheetDialog(activity)
        target = dialog
        binding.directoryPickToolbar.setNavigationOnClickListener(ClickDispatcher(this, 17))
        dialog.setContentView(binding.root)
        dialog.show()
        activity.lifecycleScope.launch(Dispatchers.IO) { ListLoadCoroutine(this@DirectoryPicker) }
    }

    constructor(owner: ViewModelStoreOwner) {
        provider = ViewModelProvider(owner)
    }

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) {
        provider = ViewModelProvider(owner, factory)
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = provider!!.get(modelClass)

    fun <T : ViewModel> get(modelClass: Class<T>): T = provider!!.get(modelClass)

    override fun openDirectoryType(dte: DirectoryTypeEnum) {
    }

    override fun openDirectory(data: DirectoryData) {
        (target as BottomSheetDialog).dismiss()
        callback?.invoke(data.path)
    }
}
