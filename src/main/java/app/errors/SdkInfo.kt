package app.errors

import android.os.Build

/** The Android API level the code runs on, read by SuppressingThrowableHandler. */
object SdkInfo {
    @JvmField
    val sdkInt: Int? = Build.VERSION.SDK_INT
}
