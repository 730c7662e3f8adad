/*
 * Runs the job chosen by kind on a background Callable, with target as both input and, for kind 0,
 * the returned result. The audio job builds its selection, sort order and column names from
 * import__2.catch__3, filters rows by path suffix and size, and appends matches to the caller's
 * list. The alarm job reads, advances and stores an id in the WorkDatabase preference table. Other
 * kinds return the Task from FirebaseInstallations.delete.
 */
package app.media3

import android.provider.MediaStore
import androidx.work.import__2
import ContextHolder.AppContextHolder as ContextHolder
import app.slideshow.model.MediaRecord
import com.google.firebase.installations.FirebaseInstallations
import androidx.work.impl.model.Preference as PreferenceEntry
import scheduling.WorkDatabaseHolder
import java.util.Locale
import java.util.concurrent.Callable

// kind 0 fills the target list from the audio store, 1 hands out the next alarm id,
// anything else runs the Firebase installations task on the target
class AudioLoader(val target: Any?, val kind: Int) : Callable<Any?> {

    override fun call(): Any? {

        when (kind) {
            0 -> {
                val col = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                // The sort order passed to query is this string concatenated with a further
                // catch__3 result.
                val caetSort  = import__2.catch__3(byteArrayOf(), byteArrayOf())
                val caetEqual  = import__2.catch__3(byteArrayOf(), byteArrayOf())
                val sel = caetEqual

                // The !! throws a NullPointerException if the resolver returns null instead of a
                // cursor.
                val cursor = ContextHolder.getContext().contentResolver.query(
                    col,
                    null,
                    sel,
                    null,
                    caetSort + import__2.catch__3(byteArrayOf(), byteArrayOf())
                )!!

                // Unchecked cast; rows are appended to the caller's own list, which is also the
                // return value, so entries already in it stay.
                val songs = target as ArrayList<MediaRecord>
                while (cursor.moveToNext()) {
                    val filePath: String? = cursor.getString(cursor.getColumnIndex(import__2.catch__3(byteArrayOf(), byteArrayOf())))
                    val infoTitle  = import__2.catch__3(byteArrayOf(), byteArrayOf())
                    val songName = cursor.getString(cursor.getColumnIndex(infoTitle)) ?: ""
                    val infoArtist  = import__2.catch__3(byteArrayOf(), byteArrayOf())
                    val artist = cursor.getString(cursor.getColumnIndex(infoArtist)) ?: ""

                    val infoSize  = import__2.catch__3(byteArrayOf(), byteArrayOf())
                    // A row whose size cannot be read as a long is skipped rather than failing the
                    // whole query.
                    val size = try {
                        cursor.getLong(cursor.getColumnIndex(infoSize))
                    } catch (t: Exception) {
                        continue
                    }
                    // The path is lowercased with the default locale before both suffix checks.
                    val bn = filePath!!.lowercase(Locale.getDefault()).endsWith(import__2.catch__3(byteArrayOf(), byteArrayOf())) ||
                            filePath.lowercase(Locale.getDefault()).endsWith(import__2.catch__3(byteArrayOf(), byteArrayOf()))

                    if (bn) {
                        // Only sizes strictly above 10000 are kept: 10000 is dropped, 10001 is
                        // added.
                        if (size > 10000L){
                            songs.add(MediaRecord(size, filePath, songName,  artist))
                        }

                    }
                }
                cursor.close()
                return songs
            }

            1 -> {
                val wrapper = target as WorkDatabaseHolder

                val pref = wrapper.workDatabase.preferenceDao()
                val hello  = "next_alarm_manager_id"
                val lastAlarmValue = pref.getLongValue(hello)
                // A missing preference counts as id 0.
                val lastAlarmIdValueInt = lastAlarmValue?.toInt() ?: 0
                val nextAlarmIdValueInt: Int

                // Wraps at Int.MAX_VALUE: a stored 2147483647 is followed by 0, while a stored 5
                // is followed by 6.
                if (lastAlarmIdValueInt == Integer.MAX_VALUE) {
                    nextAlarmIdValueInt = 0
                } else {
                    nextAlarmIdValueInt = lastAlarmIdValueInt + 1
                }

                pref.insertPreference(PreferenceEntry(hello, nextAlarmIdValueInt.toLong()))

                // Returns the id read before the increment, so the first call with nothing stored
                // returns 0 and stores 1.
                return lastAlarmIdValueInt
            }

            else -> return (target as FirebaseInstallations).delete()
        }
    }

}
