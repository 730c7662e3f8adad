/*
 * Keeps the app's settings in the default MMKV instance, exposed as a singleton object so callers
 * reach every member statically. Each key comes from an import__2.catch__3 call made once while
 * the object initializes, in source order, and prefs is opened after all of them. Most members are
 * thin read or write wrappers, and several names share one stored entry: setPath, getPassword,
 * mainPass and pattern go through name, while setLabel, setLockMode, label, primary and lockStyle
 * use keyLabel. The security question and answer live together as one VaultSecurity JSON string
 * that is read, changed and written back.
 */
package app.analytics

import androidx.work.import__2
import com.bramerel.hidden.gallery.models.VaultSecurity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object PreferenceStore {

    /**
     * Each key below is the string returned by one import__2.catch__3 call, computed once when the
     * object is first loaded.
     */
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
        // Kotlin runs init blocks and property initializers in source order, so these calls happen
        // between store and keyFlag.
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
    /**
     * Initialized during object construction, so the first access to any member of PreferenceStore
     * also opens the store.
     */
    @JvmField
    val prefs: MMKV = openStore()

    @JvmStatic
    fun openStore(): MMKV {
        // MMKV is initialized by App.onCreate and BaseActivity.attachBaseContext before any use.
        return MMKV.defaultMMKV()
    }

    /**
     * Builds a per-item key by appending the number's decimal text to the import__2.catch__3
     * string, e.g. c = 42 gives that string followed by 42.
     */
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

    /**
     * Stored under keyCounter; the password accessors further down read and write through this
     * property.
     */
    @JvmStatic
    var name: String
        get() {
            return prefs.getString(keyCounter, "").toString()
        }
        set(value) {
            prefs.putString(keyCounter, value)
        }

    /**
     * Raw VaultSecurity JSON, or an empty string when nothing is saved; security() parses it.
     */
    @JvmStatic
    fun getSecondary(): String {
        return prefs.getString(keyName, "").toString()
    }

    @JvmStatic
    val label: String
        get() {
            return prefs.getString(keyLabel, "").toString()
        }

    /**
     * Returns 0 when keyCount has never been written.
     */
    @JvmStatic
    fun getCount(): Int {
        return prefs.getInt(keyCount, 0)
    }

    @JvmStatic
    fun setTitle(value: String) {
        prefs.putString(keyTitle, value)
    }

    /**
     * Writes keyVersion, the same entry that enabled reads back, defaulting to false.
     */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        prefs.putBoolean(keyVersion, value)
    }

    @JvmStatic
    fun setFlag(value: String) {
        prefs.putString(keyFlag, value)
    }

    // The same store under the names its callers use.
    @JvmField
    val instance: PreferenceStore = this
    @JvmField
    val mmkv: MMKV = prefs
    @JvmField
    val editor: MMKV = prefs
    @JvmField
    val preferences: MMKV = prefs
    @JvmField
    val storage: MMKV = prefs
    @JvmField
    val sharedPreferences: MMKV = prefs

    // Keys read under other names than they are written with.
    // MainActivity counts its starts under keyPrimary; SplashActivity reads that count (0 = first run).
    @JvmField
    val NEXT_ACTIVITY = keyPrimary
    // The rating dialog's state, written by setMode.
    @JvmField
    val keyEvaluation = keyMode
    // The notification switch, written by setEnabled.
    @JvmField
    val KEY_VERSION = keyVersion

    // Keys that are only known by their names.
    @JvmField
    val languageKey = "language"
    @JvmField
    val PREF_SWIPE_DELETE = "pref_swipe_delete"
    @JvmField
    val keyBackPressed = "back_pressed"
    @JvmField
    val flagKey = "flag"
    @JvmField
    val initLockNotificationKey = "init_lock_notification"
    @JvmField
    val notificationReminderKey = "notification_reminder"
    @JvmField
    val deviceReminderKey = "device_reminder"
    @JvmField
    val notificationsEnabledKey = "notifications_enabled"

    /**
     * Delegates to formatCounter, e.g. id 7 gives the import__2.catch__3 string followed by 7.
     */
    @JvmStatic
    fun slideKey(id: Long): String {
        return formatCounter(id)
    }

    // The app-lock and vault password (PIN digits or pattern dot list), saved by the set-password screens.
    @JvmStatic
    fun setPath(value: String) {
        // Goes through name, so the password ends up under keyCounter; getPassword, mainPass and
        // pattern all return that same value.
        name = value
    }

    @JvmStatic
    fun getPassword(): String {
        return name
    }

    @JvmStatic
    val mainPass: String
        get() = name

    @JvmStatic
    val pattern: String
        get() = name

    // Pattern or PIN, saved beside the password.
    @JvmStatic
    fun setLabel(value: String) {
        // The keyLabel entry written here is what label, getLockMode, primary and lockStyle
        // return.
        prefs.putString(keyLabel, value)
    }

    @JvmStatic
    fun setLockMode(value: String) {
        setLabel(value)
    }

    @JvmStatic
    fun getLockMode(): String {
        return label
    }

    @JvmStatic
    val primary: String
        get() = label

    @JvmStatic
    val lockStyle: String
        get() = label

    // Security question and answer, kept as one VaultSecurity JSON under keyName.
    @JvmStatic
    val securityQuestion: String
        get() = security().securityKey

    /**
     * Returns the stored pair, or a VaultSecurity with two empty strings when nothing is saved,
     * when Gson throws on malformed JSON, or when parsing yields null.
     */
    private fun security(): VaultSecurity {
        val json = getSecondary()
        val saved = if (json.isEmpty()) null else try {
            Gson().fromJson(json, VaultSecurity::class.java)
        } catch (e: Exception) {
            null
        }
        return saved ?: VaultSecurity("", "")
    }

    @JvmStatic
    fun saveVault(question: String) {
        // Loads the current pair first so that saving a question keeps any answer already stored;
        // writing a fresh object would erase it.
        val security = security()
        security.securityKey = question
        prefs.putString(keyName, Gson().toJson(security))
    }

    @JvmStatic
    fun saveHiddenVault(answer: String) {
        // Same read-modify-write as saveVault, so setting the answer keeps the saved question.
        val security = security()
        security.securityValue = answer
        prefs.putString(keyName, Gson().toJson(security))
    }

    @JvmStatic
    fun getSecurityAnswer(): String {
        // Empty string when no answer has been saved or the stored JSON cannot be parsed.
        return security().securityValue
    }

    // Notification reminders: the switch and how often the permission was asked.
    @JvmStatic
    val enabled: Boolean
        get() = prefs.getBoolean(keyVersion, false)

    /**
     * Same as setEnabled, so it writes keyVersion as well.
     */
    @JvmStatic
    fun setEnable(value: Boolean) {
        setEnabled(value)
    }

    /**
     * Reads keyCount, giving 0 when it has never been written.
     */
    @JvmStatic
    fun requestCount(): Int {
        return getCount()
    }

    @JvmStatic
    fun setCount(): Int {
        return getCount()
    }

    // The UI language chosen on the language screen ("" = the device's).
    @JvmStatic
    fun getLanguage(): String {
        // Reads under the literal key held in languageKey rather than one of the
        // import__2.catch__3 keys.
        return prefs.getString(languageKey, "").toString()
    }
}
