/*
 * Gathers a file's size, resolution, last-modified time and, for videos, duration, formats each
 * into text, then fills a details bottom sheet. The item reads and formatting run in the calling
 * coroutine's context, and only the view writes are moved to Dispatchers.Main. Rows whose value is
 * missing or empty are hidden together with their titles, and the confirm button dismisses the
 * dialog.
 */
package app.dialog2

import android.app.Activity
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.extensions.hide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bramerel.hidden.gallery.databinding.DialogDetailinfoBinding
import com.bramerel.hidden.gallery.models.FileDirItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDetailsLoader(
    private val item: FileDirItem,
    private val activity: Activity,
    private val binding: DialogDetailinfoBinding,
    private val title: String,
    private val resolutionFormatter: com.bumptech.glide.manager.new_,
    private val dialog: BottomSheetDialog
) {

    suspend fun load() {
        val size = item.getProperSize(activity, false)
        // A size of zero or less skips unit scaling and uses a fixed text instead.
        val sizeText = if (size <= 0L) {
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        } else {
            val units = arrayOf<String>()
            // index of the 1024-based unit
            val unit = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            // The size is divided by 1024 raised to the unit index, for example 1,572,864 bytes
            // gives index 2 (log ratio about 2.06) and value 1.5.
            val value = size / 1024.0.pow(unit.toDouble())
            DecimalFormat(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())).format(value) + " " + units[unit]
        }
        val resolution = item.getResolution(activity)
        val lastModified = item.getLastModified(activity)

        // The cast assumes the platform returns a SimpleDateFormat; its localized pattern is
        // lowercased and stripped of spaces so it can be matched as a plain key below.
        val dateFormat = android.text.format.DateFormat.getDateFormat(activity)
        val format = (dateFormat as SimpleDateFormat)
            .toLocalizedPattern()
            .lowercase(Locale.getDefault())
            .replace(" ", "")
        // The normalized pattern selects the date part of the output format, and any pattern not
        // listed falls through to the else value.
        val dateFormatStart = when (format) {
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            else -> androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        }
        // The time part follows the device's 12- or 24-hour setting.
        val dateFormatEnd = if (android.text.format.DateFormat.is24HourFormat(activity)) androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) else androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.timeInMillis = lastModified
        // The full format string is the date part, a separator and the time part, applied to a
        // Calendar set to the file's timestamp.
        var lastModText = android.text.format.DateFormat.format(dateFormatStart + androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + dateFormatEnd, cal).toString()

        // Duration is read only for paths recognized as video; other files get an empty string,
        // which hides the duration row below.
        val samsungLocation = if (MediaUtils.isVideoUri(item.path)) {
            item.getDuration(activity)
        } else {
            ""
        }

        withContext(Dispatchers.Main) {
            binding.detailName.text = item.name
            binding.detailPath.text = title
            binding.detailSize.text = sizeText

            if (resolution != null) {
                val px = resolution.x * resolution.y
                // Pixels are turned into megapixels rounded to one decimal, for example 1920 by
                // 1080 is 2,073,600 pixels, 20.736 after scaling by 10, rounded to 21 and shown as
                // 2.1.
                val mp = Math.round(px / 1000000f * 10) / 10f
                // The text starts as an opening parenthesis followed by the megapixel value before
                // being passed on.
                val resText = androidx.recyclerview.widget.for__2.class__3(byteArrayOf(), byteArrayOf(), StringBuilder("(").append(mp))
                binding.detailResolution.text = resolution.x.toString() + androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()) + resolution.y + " " + resText
            } else {
                // Without a resolution, both the value and its title are hidden rather than left
                // blank.
                binding.detailResolution.hide()
                binding.detailResolutionTitle.hide()
            }

            // isEmpty treats both null and an empty string as empty, so either case hides the
            // duration row.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(samsungLocation)) {
                binding.detailDuration.text = samsungLocation
            } else {
                binding.detailDuration.hide()
                binding.detailDurationTitle.hide()
            }

            binding.detailLastModified.apply {
                // An empty formatted date hides the last-modified value and its title.
                if (lastModText.length > 0) {
                    text = lastModText
                } else {
                    hide()
                    binding.detailLastModifiedTitle.hide()
                }
            }

            binding.detailLastModified.apply {
                if (lastModText.length > 0) {
                    text = lastModText
                } else {
                    hide()
                    binding.detailLastModifiedTitle.hide()
                }
            }

            // The click handler only dismisses the dialog passed in.
            binding.detailConfirm.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
}
