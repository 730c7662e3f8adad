package Coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Starts and runs coroutines for Java and Kotlin callers (kotlinx `launch`, `withContext`, `delay`, `CoroutineScope`). */
object CoroutineLauncher {

    /**
     * Launches [block] in [scope]. The form of kotlinx's `launch$default`: bit 1 of [mask] (or a null
     * [context]) takes no extra context, bit 2 (or a null [start]) starts at once.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, null, null, block, 3)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, context, null, block, 2)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** A scope of its own (kotlinx `CoroutineScope(context)`), for work that outlives a screen. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun defaultContext(): CoroutineContext = Dispatchers.Default

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
