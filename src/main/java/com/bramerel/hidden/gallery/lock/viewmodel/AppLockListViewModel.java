package com.bramerel.hidden.gallery.lock.viewmodel;

import app.applock.flow.ListCountCheck;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.y_2;

public final class AppLockListViewModel extends ViewModel {
    public final y_2 uiState;
    /**
     * Every list flow starts as the shared empty list, and lockCount starts at 0, until something
     * is loaded.
     */
    public final MutableStateFlow lockedApps = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow unlockedApps = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow selectedApps = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow hiddenApps = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final MutableStateFlow lockCount = StateFlowKt.MutableStateFlow(0);

    public AppLockListViewModel() {
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ListCountCheck listCountCheck = new ListCountCheck(this, null);
        // Only lockCount, selectedApps and hiddenApps feed uiState, in this order. Changes to
        // lockedApps or unlockedApps alone do not reach it.
        Flow[] flowArr = {this.lockCount, this.selectedApps, this.hiddenApps};
        this.uiState = new y_2(flowArr, listCountCheck);
    }
}
