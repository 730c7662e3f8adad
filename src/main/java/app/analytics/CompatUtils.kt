package app.analytics

import android.os.Build
import android.os.Looper

/** Android version checks and small helpers that differ by platform state. */
object CompatUtils {
    /** Combining accent marks, as left by Unicode NFD normalization. */
    @JvmField
    val pattern = Regex("\\p{InCombiningDiacriticalMarks}+")

    @JvmStatic
    fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isRPlus(): Boolean = isAndroid11OrLater()

    /** Storage is scoped (files outside the app reached only through MediaStore or SAF) from Android 11. */
    @JvmStatic
    fun isScopedStorage(): Boolean = isAndroid11OrLater()

    /** Runs [task] on a new thread when called on the main thread, else where it is called. */
    @JvmStatic
    fun runOffMainThread(task: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread { task() }.start()
        } else {
            task()
        }
    }
}
