package com.bramerel.hidden.gallery.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls one of SelectionManager's suspending members from Kotlin: its Java form takes the continuation as its
 * last argument and may answer COROUTINE_SUSPENDED.
 */
suspend fun selection(call: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(call)
