package app.analytics

import android.app.Application
import android.content.Context
import com.bramerel.hidden.gallery.models.VaultSecurity
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * PreferenceStore's rules, through the MMKV stand-in (SharedPreferences underneath).
 * Each test writes under one hidden key at most: the hidden keys all read "" with the string stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
    }

    /** A new process: the in-memory preferences are dropped, MMKV is initialized again and reads the files. */
    private fun restart() {
        val cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache")
        cache.isAccessible = true
        val cached = cache.get(null) as MutableMap<*, *>
        assertTrue(cached.isNotEmpty())
        cached.clear()
        MMKV.initialize(context)
    }

    @Test
    fun passwordAndLanguageSurviveRestart() {
        // What the set-password screens and the language screen write.
        PreferenceStore.setPath("2580")
        PreferenceStore.prefs.putString(PreferenceStore.languageKey, "fr")

        restart()

        assertEquals("2580", PreferenceStore.getPassword())
        assertEquals("2580", PreferenceStore.mainPass)
        assertEquals("fr", PreferenceStore.getLanguage())
        assertEquals("fr", MMKV.defaultMMKV().getString(PreferenceStore.languageKey, ""))
    }

    @Test
    fun onePasswordForAppLockAndVault() {
        // Set through the vault screen (setPath), checked by the app-lock screens (name, pattern, mainPass).
        val pattern = listOf(0, 4, 8, 5).toString()
        PreferenceStore.setPath(pattern)
        assertEquals(pattern, PreferenceStore.name)
        assertEquals(pattern, PreferenceStore.pattern)
        assertEquals(pattern, PreferenceStore.instance.mainPass)
    }

    @Test
    fun lockStyleIsOneSetting() {
        PreferenceStore.setLabel("style-a")
        assertEquals("style-a", PreferenceStore.primary)
        assertEquals("style-a", PreferenceStore.lockStyle)
        assertEquals("style-a", PreferenceStore.getLockMode())
        PreferenceStore.setLockMode("style-b")
        assertEquals("style-b", PreferenceStore.label)
    }

    @Test
    fun securityQuestionAndAnswerAreOneRecord() {
        assertEquals("", PreferenceStore.getSecurityAnswer())
        PreferenceStore.saveVault("First pet?")
        PreferenceStore.saveHiddenVault("Rex")
        assertEquals("Rex", PreferenceStore.getSecurityAnswer())
        assertEquals("First pet?", PreferenceStore.securityQuestion)
        // VaultSecurityActivity reads the record back from getSecondary().
        val saved = Gson().fromJson(PreferenceStore.getSecondary(), VaultSecurity::class.java)
        assertEquals(VaultSecurity("First pet?", "Rex"), saved)
    }

    @Test
    fun splashSeesWhetherMainWasReached() {
        assertEquals("", PreferenceStore.getLanguage())
        assertEquals(0, PreferenceStore.prefs.getInt(PreferenceStore.NEXT_ACTIVITY, 0))
        // MainActivity.onCreate counts its starts.
        PreferenceStore.prefs.putInt(
            PreferenceStore.keyPrimary,
            PreferenceStore.prefs.getInt(PreferenceStore.keyPrimary, 0) + 1
        )
        restart()
        assertEquals(1, PreferenceStore.prefs.getInt(PreferenceStore.NEXT_ACTIVITY, 0))
    }
}
