package ContextHolder

import android.content.Context

/** Hands out the Application context, and keeps the app-wide lock and ad flags. */
object AppContextHolder {
    private var application: Context? = null

    /** The Application context. App.onCreate sets it: `AppContextHolder.context = this`. */
    var context: Context
        @JvmName("currentContext")
        get() = application ?: throw IllegalStateException("AppContextHolder.context is set in App.onCreate")
        set(value) {
            application = value.applicationContext ?: value
        }

    val appContext: Context
        @JvmName("currentAppContext")
        get() = context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun context(): Context = context

    @JvmStatic
    fun appContext(): Context = context

    /** The app lock asks for the password again: set when the lock service locks, cleared once unlocked. */
    var lockShown: Boolean = true

    /** Set once the app-open ad screen has closed. */
    var adShown: Boolean = false
}
