/*
 * Adds exception to cause's suppressed list through the reflected addSuppressed method, doing
 * nothing when that lookup failed.
 */
package app.shared

open class SuppressionBridge() {
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        ThrowableSuppression.addSuppressedMethod
            ?.invoke(cause, exception)
    }
}
