/*
 * Formats millisecond timestamp strings with one fixed pattern and gives a localized fallback when
 * the input is not valid.
 */
package app.datefmt

import android.text.format.DateFormat
import androidx.work.import__2
import com.bramerel.hidden.gallery.R
import java.util.Calendar
import java.util.Locale
import ContextHolder.AppContextHolder as ContextHolder
import app.util2.MediaUtils

object DateFormatter {
    /**
     * Computed once, when the object is first used, and shared by every call.
     */
    @JvmField
    val datePattern: String = import__2.catch__3(
        byteArrayOf(),
        byteArrayOf())

    @JvmStatic
    fun formatTimestamp(timestamp: String): String = if (MediaUtils.matchesRegex(timestamp)) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.setTimeInMillis(timestamp.toLong())
        DateFormat.format(datePattern, calendar).toString()
    } else {
        ""
    }

    @JvmStatic
    fun formatOrUnknown(timestamp: String): String = formatTimestamp(timestamp).ifEmpty {
        ContextHolder.getContext().getString(R.string.unknown)
    }
}
