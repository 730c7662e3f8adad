package app.coroutines

import com.bramerel.hidden.gallery.viewmodel.SelectionManager

fun Companion.FirstItemLambda(): suspend () -> Unit {
    return {
        val list = SelectionManager.selectedReadOnly.value.firstOrNull()
        if (list != null) {
            val item = list.firstOrNull()
            if (item != null) {
                SelectionManager.hideItem(item)
                SelectionManager.pinItem(item)
            }
        }
    }
}
