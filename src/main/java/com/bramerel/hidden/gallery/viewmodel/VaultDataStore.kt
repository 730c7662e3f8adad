package com.bramerel.hidden.gallery.viewmodel

import Coroutines.CoroutineLauncher
import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.models.VaultData
import kotlinx.coroutines.flow.F_2
import kotlinx.coroutines.flow.M_2
import kotlinx.coroutines.flow.map

val listFlow = M_2.if__3<MutableList<BaseData>>()
val items = F_2(listFlow)
val emptyPaths = arrayListOf<String>()
val mediaFlow = M_2.this__3(
    listFlow.map { it.filterIsInstance<MediaData>().distinctBy {data -> data.id } },
    CoroutineLauncher.createScope(CoroutineLauncher.defaultContext())
)
val vaultFlow = M_2.this__3(
    listFlow.map { list ->
        list.filterIsInstance<VaultData>().distinctBy { data -> data.newPath } },
    CoroutineLauncher.createScope(CoroutineLauncher.defaultContext())
)

suspend fun replaceItem(data: VaultData) {
    val all = listFlow.do__3().firstOrNull() ?: return

    val index = all.indexOfFirst {
        it is VaultData && it.newPath == data.newPath
    }
    if (index == -1) return

    val updated = all.toMutableList().apply {
        this[index] = data
    }

    listFlow.emit(updated)
}
