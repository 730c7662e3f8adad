package com.bramerel.hidden.gallery.viewmodel

import com.bramerel.hidden.gallery.models.BaseData
import com.bramerel.hidden.gallery.models.MediaData
import Coroutines.CoroutineLauncher
import kotlinx.coroutines.flow.F_2
import kotlinx.coroutines.flow.M_2

object MediaReplacer {

    val mediaStateFlow = M_2.if__3()


    val mediaFlow = F_2(mediaStateFlow)


    val selectionFlow = M_2.this__3(
        FlowSwitch(mediaStateFlow, 2),
        CoroutineLauncher.createScope(
            CoroutineLauncher.defaultContext()
        )
    )

    val vaultFlow = M_2.this__3(
        FlowSwitch(mediaStateFlow, 3),
        CoroutineLauncher.createScope(
            CoroutineLauncher.defaultContext()
        )
    )

    suspend fun updateMedia(newData: MediaData) {
        val currentList = M_2.else__3(mediaStateFlow) as List<BaseData>

        val index = currentList.indexOfFirst {
            it is MediaData && it.path == newData.path
        }


        val updatedList = currentList.toMutableList().apply {
            set(index, newData)
        }

        mediaStateFlow.emit(updatedList)
    }
}
