/*
 * Serves as a cue timeline, a lifecycle event dispatcher, a message builder or a video callback,
 * depending on which constructor filled its three untyped slots source, primary and secondary.
 * Each method casts those slots to the types one constructor stored, so a method can only be
 * called on an instance built by the matching constructor. The cue-entry constructor feeds
 * findIndex, getTime, count and cuesAt. The LifecycleOwner constructor feeds dispatchEvent. The
 * three-argument constructor suits setSpeed and reset, which expect a ProcessVideoActivity in
 * source.
 */
package app.cue

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.text.Cue
import app.captions.CueEntry
import app.media2.CueComparator
import app.network2.MathUtil
import app.network2.Preconditions
import app.render.TimeListener
import app.subtitle.CueProvider
import app.ui.tasks.PendingTask
import app.video.process.VideoInvokeRunnable
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import java.util.Stack

class CueTimeline : TimeListener, CueProvider {
  val primary: Any?
  var secondary: Any? = null
  var source: Any? = null

  constructor(source: Any?, first: Serializable?, second: Serializable?) {
    this.source = source
    primary = first
    secondary = second
  }

  /**
   * For n entries, primary gets 2n longs laid out start0, end0, start1, end1; spans [1,5) and
   * [3,4) give [1,5,3,4], and secondary gets [1,3,4,5].
   */
  constructor(spansByVisualRank: ArrayList<CueEntry>) {
    source = Collections.unmodifiableList(spansByVisualRank.toList())

    val n = spansByVisualRank.size
    val startEndTimesUs = LongArray(2 * n)
    primary = startEndTimesUs
    for (i in 0 until n) {
      val span = spansByVisualRank[i]
      startEndTimesUs[2 * i] = span.startTime
      startEndTimesUs[2 * i + 1] = span.endTime
    }
    // Sorted copy for index lookups; the unsorted pairs stay for cue matching
    val sortedTimesUs = startEndTimesUs.copyOf()
    secondary = sortedTimesUs
    sortedTimesUs.sort()
  }

  /**
   * Leaves source null and starts with an empty list and stack, so only size2 is usable here.
   */
  constructor() {
    primary = ArrayList<Any?>()
    secondary = Stack<Any?>()
  }

  // The database part (VaultData) stands in dao.HiddenDao

  constructor(provider: LifecycleOwner) {
    // Handler() binds to the calling thread's Looper, so this constructor must run on a thread
    // that has one.
    source = LifecycleRegistry(provider)
    primary = Handler()
  }

  fun dispatchEvent(timeline: Lifecycle.Event) {
    // Run the previously queued dispatch before posting the new one
    (secondary as PendingTask?)?.run()
    // Only the latest task is remembered, and posting it at the front makes it run before messages
    // already queued.
    val stub = PendingTask(source as LifecycleRegistry, timeline)
    secondary = stub
    (primary as Handler).postAtFrontOfQueue(stub)
  }

  /**
   * Applies the speed on the activity's UI thread through VideoInvokeRunnable.
   */
  override fun setSpeed(activity: Double) {
    val videoActivity = source as ProcessVideoActivity
    videoActivity.runOnUiThread(VideoInvokeRunnable(videoActivity, activity))
  }

  override fun findIndex(landmarkPoint: Long): Int {
    val coordinatesUs = secondary as LongArray
    val index =
      MathUtil.binarySearch(coordinatesUs, landmarkPoint, false)
    // An index past the end of the sorted times becomes -1; any other result is returned
    // unchanged.
    return if (index < coordinatesUs.size) index else -1
  }

  fun size2() = (primary as ArrayList<*>).size

  override fun cuesAt(graphicsLayerScope: Long): List<Cue> {
    val cues = ArrayList<Cue>()
    val unsetLineEntries = ArrayList<CueEntry>()
    val entries = source as List<*>
    val startEndTimesUs = primary as LongArray
    // The end is exclusive: span [3,5) is active at time 4 but not at 5.
    for (i in entries.indices) {
      // active at the given time
      if (startEndTimesUs[2 * i] <= graphicsLayerScope && graphicsLayerScope < startEndTimesUs[2 * i + 1]) {
        val entry = entries[i] as CueEntry
        val cue = entry.cue
        // Entries whose try__3 holds exactly this value are held back and appended after all cues
        // that keep their own value.
        if (cue.try__3 == -3.4028235E38f) {
          unsetLineEntries.add(entry)
        } else {
          cues.add(cue)
        }
      }
    }
    // Cues without a set line are placed on negative lines in sorted order
    Collections.sort(unsetLineEntries, CueComparator(14))
    for (i in unsetLineEntries.indices) {
      val builder = unsetLineEntries[i].cue.do__3()
      // The i-th sorted entry gets line -1-i, so the first gets -1 and the second -2.
      builder.line = (-1 - i).toFloat()
      builder.lineType = 1
      cues.add(builder.build())
    }
    return cues
  }

  override fun getTime(run: Int): Long {
    // Together with the check below, this requires 0 <= run < count(), so getTime(0) is the
    // earliest of all 2n times.
    Preconditions.checkArgument(run >= 0)
    val starts = secondary as LongArray
    Preconditions.checkArgument(run < starts.size)
    return starts[run]
  }

  /**
   * This counts starts and ends alike, so n entries give 2n.
   */
  override fun count() = (secondary as LongArray).size

  override fun reset() {
    // Passes primary and secondary to the activity's dispatcher as strings.
    val sdkActivity = source as ProcessVideoActivity
    sdkActivity.dispatcher.invoke(
      primary as String?,
      secondary as String?
    )
  }

  // Joins the literal parts with values chosen by each segment type (1 = string, 2-4 = formatted numbers)
  fun buildMessage(landlockeRecordId: Int, landlockeRecord: String?, firstNumber: Long, secondNumber: Long): String {
    // parts must hold one more element than types, because a final literal follows the last
    // segment. For example, parts ["a", "b"], types [1] and record "x" give "axb". Types outside 1
    // to 4 add only their literal part.
    var _result = ""
    val types = primary as List<*>
    val parts = source as List<*>
    val formats = secondary as List<*>
    for (j in types.indices) {
      _result += parts[j] as String?
      when (types[j] as Int) {
        1 -> _result += landlockeRecord
        2 -> _result += String.format(Locale.US, formats[j] as String, firstNumber)
        3 -> _result += String.format(
          Locale.US,
          formats[j] as String,
          landlockeRecordId
        )
        4 -> _result += String.format(Locale.US, formats[j] as String, secondNumber)
      }
    }
    _result += parts[types.size] as String?
    return _result
  }
}
