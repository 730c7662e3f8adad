/*
 * Counts down a pending-scan counter shared through an IntRef on each completed scan, and runs
 * onComplete when it reaches exactly zero, so it fires once.
 */
package app.util2

import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.jvm.internal.Ref

class ScanCompletionListener(
    private val pendingCount: Ref.IntRef,
    private val onComplete: (() -> Unit)?
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        pendingCount.element -= 1
        if (pendingCount.element == 0) {
            onComplete?.invoke()
        }
    }
}
