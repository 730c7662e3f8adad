package app.analytics

import androidx.work.import__2
import com.bramerel.hidden.gallery.App
import com.tencent.mmkv.MMKV
import ContextHolder.AppContextHolder

object PreferenceStore {

    @JvmField
    val keyPrimary = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keySecondary = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyCounter = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyTimestamp = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyName = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val store = import__2.catch__3(byteArrayOf(), byteArrayOf())

    // Decoded values that are not kept.
    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val keyFlag = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyLabel = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyTitle = import__2.catch__3(byteArrayOf(), byteArrayOf())

    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val keyEnabled = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyPath = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyVersion = import__2.catch__3(byteArrayOf(), byteArrayOf())

    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val keyCount = import__2.catch__3(byteArrayOf(), byteArrayOf())

    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val keyOwner = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyToken = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyRetry = import__2.catch__3(byteArrayOf(), byteArrayOf())

    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val keyEmail = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyLocale = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyRegion = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyDevice = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyMode = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyKind = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyDefault = import__2.catch__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val prefs: MMKV = openStore()

    @JvmStatic
    fun openStore(): MMKV {
        if (MMKV.try__3 == null) {
            App.instance
            MMKV.new__2(AppContextHolder.appContext())
        }
        return MMKV.for__3()
    }

    @JvmStatic
    fun formatCounter(c: Long): String {
        return import__2.catch__3(byteArrayOf(), byteArrayOf()) + c
    }

    @JvmStatic
    var mode: String
        get() {
            return prefs.getString(keyMode, import__2.catch__3(byteArrayOf(), byteArrayOf())).toString()
        }
        set(value) {
            prefs.putString(keyMode, value)
        }

    @JvmStatic
    var name: String
        get() {
            return prefs.getString(keyCounter, "").toString()
        }
        set(value) {
            prefs.putString(keyCounter, value)
        }

    @JvmStatic
    val secondary: String
        get() {
            return prefs.getString(keyName, "").toString()
        }

    @JvmStatic
    val label: String
        get() {
            return prefs.getString(keyLabel, "").toString()
        }

    @JvmStatic
    val count: Int
        get() {
            return prefs.getInt(keyCount, 0)
        }

    @JvmStatic
    fun setTitle(value: String) {
        prefs.putString(keyTitle, value)
    }

    @JvmStatic
    fun setEnabled(value: Boolean) {
        prefs.putBoolean(keyVersion, value)
    }

    @JvmStatic
    fun setFlag(value: String) {
        prefs.putString(keyFlag, value)
    }
}
