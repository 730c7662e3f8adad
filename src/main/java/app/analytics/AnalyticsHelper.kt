/*
 * Keeps a daily usage streak in PreferenceStore and sends Firebase Analytics events through three
 * entry points that each build a Bundle and call logEvent. trackDailyUsage reads the last stored
 * day number and streak, works out the new streak from how many days have passed, writes both
 * back, and then logs the streak. logTagged and logValue each log one string under a fixed event
 * name. Every event name and parameter key comes from import__2.catch__3, and each Firebase call
 * sits in a try block so that analytics failures never reach the caller.
 */
package app.analytics

import android.os.Bundle
import androidx.work.import__2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.Calendar
import java.util.concurrent.TimeUnit

object AnalyticsHelper {
    /**
     * Kotlin runs init blocks and property initializers in source order when the object is first
     * used, so this call runs before APP_EVENT_NAME is assigned.
     */
    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    /** Event logged by [logTagged]. */
    @JvmField
    val APP_EVENT_NAME: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    init {
        import__2.catch__3(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val PARAM_NAME: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    @JvmField
    val PREF_KEY_DATE: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    /** Event logged by [trackDailyUsage]. */
    @JvmField
    val DAILY_EVENT_NAME: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    /** Event logged by [logValue]. */
    @JvmField
    val SCREEN_EVENT_NAME: String = import__2.catch__3(byteArrayOf(), byteArrayOf())

    /**
     * Does nothing on a second call on the same day, because the stored day then equals today.
     */
    @JvmStatic
    fun trackDailyUsage() {
        val currentDate = Calendar.getInstance()
        // Calendar months start at zero, hence the +1. The formatted text is parsed to an Int,
        // which the code below splits as year*10000 + month*100 + day.
        val today = String.format(import__2.catch__3(byteArrayOf(), byteArrayOf()), currentDate[Calendar.YEAR], currentDate[Calendar.MONTH] + 1,
            currentDate[Calendar.DAY_OF_MONTH]).toInt()

        // Zero means no earlier record, and it stays zero if a preference read below throws.
        var lastUsedStreakDate = 0
        var usageStreak = 0

        val keyOwner: String
        try {
            PreferenceStore.keyOwner.also { keyOwner = it }
            lastUsedStreakDate = PreferenceStore.prefs!!.getInt(keyOwner, 0)
        } catch (_: Exception) {
        }

        val keyToken: String
        try {
            PreferenceStore.keyToken.also { keyToken = it }
            usageStreak = PreferenceStore.prefs!!.getInt(keyToken, 0)
        } catch (_: Exception) {
        }

        // If the day is unchanged, nothing is written and no event is logged.
        if (today != lastUsedStreakDate) {
            if (lastUsedStreakDate != 0) {
                // Extract year/month/day numbers from date
                val lastUsedStreakYear = lastUsedStreakDate / 10000
                val lastUsedStreakMonth = lastUsedStreakDate / 100 % 100
                val lastUsedStreakDay = lastUsedStreakDate % 100

                // The clone keeps today's time of day, so the difference is a whole number of
                // days. A last use of yesterday gives 86,400,000 ms, which makes dayCount 1.
                val lastUsedStreak = currentDate.clone() as Calendar
                lastUsedStreak.set(Calendar.YEAR, lastUsedStreakYear)
                lastUsedStreak.set(Calendar.MONTH, lastUsedStreakMonth - 1)
                lastUsedStreak.set(Calendar.DAY_OF_MONTH, lastUsedStreakDay)

                // Check if the app was last used on the day before today
                val diff = currentDate.timeInMillis - lastUsedStreak.timeInMillis
                // convert truncates, so a gap of two days gives 2 and the streak resets to 1.
                val dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)

                usageStreak = if (dayCount == 1L) {
                    // If the last use date was yesterday, increase the streak by 1
                    usageStreak + 1
                } else {
                    // Otherwise, reset the streak to 1
                    1
                }
            } else {
                // If the app was not previously used, reset the streak to 1
                usageStreak = 1
            }

            // If the stored stat does not contain today's date, update the stored date and usage streak
            PreferenceStore.prefs!!.putInt(PreferenceStore.keyOwner, today)
            // Both values are saved before logging, so a failed analytics call still keeps the new
            // streak.
            PreferenceStore.prefs!!.putInt(PreferenceStore.keyToken, usageStreak)

            try {
                val bundle = Bundle()
                // The parameter holds the streak number followed by a second string from catch__3.
                bundle.putString(import__2.catch__3(byteArrayOf(), byteArrayOf()), usageStreak.toString() + import__2.catch__3(byteArrayOf(), byteArrayOf()))
                Firebase.analytics.logEvent(DAILY_EVENT_NAME, bundle)
            } catch (_: Exception) {
            }
        }
    }

    @JvmStatic
    fun logTagged(value: String) {
        // Any exception from building the bundle or logging is swallowed, so callers never see
        // analytics failures.
        try {
            val bundle = Bundle()
            bundle.putString(import__2.catch__3(byteArrayOf(), byteArrayOf()), value)
            bundle.putString(import__2.catch__3(byteArrayOf(), byteArrayOf()), "")
            Firebase.analytics.logEvent(APP_EVENT_NAME, bundle)
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun logValue(value: String) {
        try {
            val bundle = Bundle()
            bundle.putString(import__2.catch__3(byteArrayOf(), byteArrayOf()), value)
            Firebase.analytics.logEvent(SCREEN_EVENT_NAME, bundle)
        } catch (_: Exception) {
        }
    }
}
