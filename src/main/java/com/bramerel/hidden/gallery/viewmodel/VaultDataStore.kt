/*
 * Holds the vault's latest row list in a shared flow that replays it to new collectors, and builds
 * two more shared flows on it through FlowSwitch with selectors 0 and 1. replaceItem edits the
 * cached list by swapping in a VaultData with the same newPath, then emits the copy as the new
 * list.
 */
package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

/** The vault's rows (day titles and VaultData) as the vault screen last loaded them, and their photo and video parts. */
object VaultDataStore {
val listFlow = MutableSharedFlow<List<*>>(replay = 1)
val items = listFlow.asSharedFlow()
@JvmField
val emptyPaths = arrayListOf<String>()
/**
 * Eager start with replay 1 means collection begins at once and replayCache keeps the last value.
 */
@Suppress("UNCHECKED_CAST")
val mediaFlow = 
    (FlowSwitch(listFlow, 0) as Flow<List<Any>>).shareIn(
    CoroutineLauncher.createScope(CoroutineLauncher.defaultContext()), SharingStarted.Eagerly, 1
)
@Suppress("UNCHECKED_CAST")
val vaultFlow = 
    (FlowSwitch(listFlow, 1) as Flow<List<Any>>).shareIn(
    CoroutineLauncher.createScope(CoroutineLauncher.defaultContext()), SharingStarted.Eagerly, 1
)

suspend fun replaceItem(data: VaultData) {
    // Nothing happens until some list has been emitted.
    val all = listFlow.replayCache.firstOrNull() ?: return

    // For example, rows [title, A(newPath x), B(newPath y)] and data with newPath y give index 2,
    // so the copy holds data there. If nothing matches, the method returns without emitting.
    val index = all.indexOfFirst {
        it is VaultData && it.newPath == data.newPath
    }
    if (index == -1) return

    val updated = all.toMutableList().apply {
        this[index] = data
    }

    listFlow.emit(updated)
}
}
