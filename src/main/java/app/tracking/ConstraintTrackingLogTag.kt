/*
 * Holds a zero constant; loading the object calls WorkManager's LogcatLogger.tagWithPrefix with an
 * empty prefix.
 */
package app.tracking

import androidx.work.Logger.LogcatLogger

object ConstraintTrackingLogTag {
    const val defaultValue: Int = 0

    init {
        LogcatLogger.tagWithPrefix("")
    }
}
