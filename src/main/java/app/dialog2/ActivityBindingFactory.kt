package app.dialog2

import android.app.Activity
import com.bramerel.hidden.gallery.databinding.DialogEditBinding

/** Makes a dialog's view with its activity's inflater; [kind] 0: the name-input dialog (DialogEditBinding). */
class ActivityBindingFactory(val activity: Activity, val kind: Int) : () -> Any {

    override fun invoke(): Any = DialogEditBinding.inflate(activity.layoutInflater)
}
