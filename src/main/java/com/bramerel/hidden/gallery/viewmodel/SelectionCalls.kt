package com.bramerel.hidden.gallery.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls one of SelectionManager's static suspending members from Kotlin: their Java form takes the continuation
 * as the last argument (and may answer COROUTINE_SUSPENDED), which Kotlin does not see as a suspend call.
 */
suspend fun selection(call: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(call)
