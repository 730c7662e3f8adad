/*
 * Records one throwable as suppressed by another, passing the call to SuppressionBridge below SDK
 * 19 and to Throwable.addSuppressed otherwise.
 */
package app.errors

import app.shared.SuppressionBridge

open class SuppressingThrowableHandler : SuppressionBridge {

    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkInfo.sdkInt
        // A null SDK level falls through to Throwable.addSuppressed.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

}
