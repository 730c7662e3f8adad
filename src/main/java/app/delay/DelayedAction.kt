/*
 * Suspends for delayMs milliseconds, then invokes the action, on every run call.
 */
package app.delay

import kotlinx.coroutines.delay

class DelayedAction(private val delayMs: Long, private val action: suspend () -> Unit) {
    suspend fun run() {
        delay(delayMs)
        action()
    }
}
