/*
 * Pins the edges of the adapter's three reminder windows with fixed local times on one day: midday
 * holds at 08:00 and 12:30 but not 12:31, afternoon at 14:30 and 22:00 but not 22:01, early-day at
 * midnight but not 14:31.
 */
package app.auth

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Job 19 rule: the reminder adapter's time windows. */
@RunWith(RobolectricTestRunner::class)
class ReminderWindowsTest {

    /**
     * Seconds are zeroed, but milliseconds keep the current clock's value, so each instant still
     * lies within its minute.
     */
    private fun at(hour: Int, minute: Int) =
        Calendar.getInstance().apply { set(2024, Calendar.MAY, 2, hour, minute, 0) }.timeInMillis

    @Test
    fun reminderWindows() {
        assertTrue(CleanUpSyncAdapter.isMidday(at(8, 0)))
        assertTrue(CleanUpSyncAdapter.isMidday(at(12, 30)))
        assertFalse(CleanUpSyncAdapter.isMidday(at(12, 31)))
        assertTrue(CleanUpSyncAdapter.isAfternoon(at(14, 30)))
        assertTrue(CleanUpSyncAdapter.isAfternoon(at(22, 0)))
        assertFalse(CleanUpSyncAdapter.isAfternoon(at(22, 1)))
        assertTrue(CleanUpSyncAdapter.isEarlyDay(at(0, 0)))
        assertFalse(CleanUpSyncAdapter.isEarlyDay(at(14, 31)))
    }
}
