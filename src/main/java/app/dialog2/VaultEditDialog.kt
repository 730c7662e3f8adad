/*
 * A Dialog with two forms, picked by constructor. The first is a single-line editor for
 * VaultSelectActivity with the move-vault checkbox shown. The second is a confirm dialog whose
 * texts ConfirmBinder fills from resource ids, with the checkbox optional. The binding is created
 * lazily on first read. The typed binding accessor suits only the editor form; the confirm form
 * casts bindingLazy to DialogConfirmBinding at each use. Both forms stretch the window to full
 * width, wrap its height and take a dp_12 side margin.
 */
package app.dialog2

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.click.ClickDispatcher as IndexedClickListener
import app.coroutines.VaultDirectorySelectHandler
import app.factory.ClickDispatcher
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.databinding.DialogConfirmBinding
import com.bramerel.hidden.gallery.databinding.DialogEditBinding

class VaultEditDialog : Dialog {

    val callback: Function1<*, *>

    // Holds a DialogEditBinding or a DialogConfirmBinding, depending on the constructor used
    val bindingLazy: Lazy<*>

    /**
     * This accessor is valid only after the VaultSelectActivity constructor.
     */
    val binding: DialogEditBinding
        get() = bindingLazy.value as DialogEditBinding


    constructor(activity: VaultSelectActivity, callback: VaultDirectorySelectHandler) : super(activity) {
        this.callback = callback
        this.bindingLazy = lazy(ActivityBindingFactory(activity, 0))
        setContentView(binding.getRoot())

        binding.editText.setSingleLine(true)
        val moveVaultCheckbox = binding.moveVaultCheckbox
        // The checkbox is always visible in the editor form.
        MediaUtils.setVisibleOrGone(moveVaultCheckbox, true)
        binding.cancel.setOnClickListener(ClickDispatcher(this, 16))
        // IndexedClickListener is app.click.ClickDispatcher, which is a different class from the
        // app.factory.ClickDispatcher on cancel. It gets index 29, this dialog and the activity.
        binding.ok.setOnClickListener(IndexedClickListener(29, this, activity))

        val window = getWindow()
        window?.decorView?.setBackgroundColor(android.R.color.transparent)

        val lp = window?.getAttributes()
        lp?.width = -1
        lp?.height = -2
        lp?.horizontalMargin = activity.getResources().getDimension(R.dimen.dp_12)
        window?.setAttributes(lp)
    }



    /**
     * okRes and cancelRes default to null and are passed on to ConfirmBinder. showCheckbox
     * defaults to false, which hides the checkbox.
     */
    constructor(activity: FragmentActivity, titleRes: Int, contentRes: Int, showCheckbox: Boolean = false, okRes: Int? = null, cancelRes: Int? = null, callback: Function1<*, *>) : super(activity) {
        this.callback = callback
        this.bindingLazy = lazy(ConfirmBinder(activity, titleRes, contentRes, okRes, cancelRes))
        // The first read of bindingLazy.value builds the binding, and later reads return that same
        // instance.
        setContentView((bindingLazy.value as DialogConfirmBinding).rootView)

        val moveVaultCheckbox = (bindingLazy.value as DialogConfirmBinding).dialogMoveVaultCheckbox
        MediaUtils.setVisibleOrGone(moveVaultCheckbox, showCheckbox)
        (bindingLazy.value as DialogConfirmBinding).dialogCancel.setOnClickListener(ClickListener(this, 0))
        (bindingLazy.value as DialogConfirmBinding).dialogOk.setOnClickListener(ClickListener(this, 1))

        val window = getWindow()
        window?.decorView?.setBackgroundColor(android.R.color.transparent)

        val lp = window?.getAttributes()
        lp?.width = -1
        lp?.height = -2
        lp?.horizontalMargin = activity.getResources().getDimension(R.dimen.dp_12)
        window?.setAttributes(lp)
    }
}
