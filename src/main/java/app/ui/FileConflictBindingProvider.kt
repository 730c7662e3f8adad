package app.ui

import android.app.Activity
import com.bramerel.hidden.gallery.databinding.DialogFileConflictBinding

/** Inflates FileConflictDialog's binding, for its lazy (was SwitchedProvider kind 24). */
class FileConflictBindingProvider(
    @JvmField val target: Any,
) : () -> Any? {
    override fun invoke(): Any? =
            DialogFileConflictBinding.inflate(((target as FileConflictDialog).host as Activity).layoutInflater)
}
