/*
 * Dispatches on [kind] and casts [target] to whatever the chosen role needs, so a target that does
 * not match its kind fails with ClassCastException. accept feeds timed cues to a SubtitleExtractor
 * (kind 14) or to a list builder; invoke hands one stored value to a player listener by kind. The
 * other methods wrap target as an extractor factory, track selections, display refresh timing, an
 * Int callback and a microseconds-to-sample converter.
 */
package app.dispatch

import analytics.PlayerIdentity
import android.view.Display
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.source.BundledExtractorsAdapter
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.SubtitleExtractor
import com.google.common.collect.ImmutableList
import events.ValueEvent
import extractor.ExtractorsProvider
import extractor.StreamMetadata
import extractor.TimestampConverter
import listeners.ValueEventListener
import mediautil.ListenerEvent
import mediautil.MediaLog
import mediautil.NumberUtils
import mediautil.ValueConsumer
import text.CueSample
import text.TimedCues
import trackselection.TrackInfoFactory
import video.FrameReleaseHelper

/**
 * The media3 roles that R8 merged into [CallbackDispatcher]: a subtitle extractor's cue consumer (kind 14) and a
 * cue-list builder, a progressive extractor factory, a track-info factory of DefaultTrackSelector, the frame-release
 * helper's display listener, a value-event listener, the player listeners' event invoker (kinds 6 to 12) and a FLAC
 * seek-timestamp converter. They need media3's shrunk internals, so this file stays out of the build; the served
 * media3 has these roles itself.
 */
class CallbackDispatcherLibraryRoles(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ExtractorFactory,
    TrackInfoFactory,
    ValueEventListener,
    TimestampConverter,
    ValueConsumer<Any?>,
    ListenerEvent<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            14 -> {
                val cue = value as TimedCues
                val extractor = target as SubtitleExtractor
                val startTimeUs = cue.startTimeUs
                val entry = CueSample(startTimeUs, com.bumptech.glide.manager.new_.return__3(cue.durationUs, cue.cues))
                // The sample is always stored; it goes on to if__3 only when no seek is set or the
                // cue ends at or after seekUs, e.g. seek 5000000 and a cue from 4000000 lasting
                // 1500000 ends at 5500000 and passes.
                extractor.new__2.add(entry)
                val seekUs = extractor.catch__3
                // -9223372036854775807 marks an unset seek position
                if (seekUs == -9223372036854775807L || cue.startTimeUs + cue.durationUs >= seekUs) {
                    extractor.if__3(entry)
                }
            }
            else -> {
                // Every kind other than 14 treats target as a cue-list builder and appends the cue
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                (target as com.google.common.collect.ImmutableList.Builder<TimedCues>).add(value as TimedCues)
            }
        }
    }

    override fun createExtractor(playerId: PlayerIdentity?): ProgressiveExtractor =
        BundledExtractorsAdapter(target as ExtractorsProvider)

    override fun createTrackSelections(
        rendererIndex: Int,
        group: TrackGroup,
        formatSupport: IntArray,
    ): com.google.common.collect.ImmutableList<androidx.media3.exoplayer.trackselection.if__2> {
        val builder = com.google.common.collect.ImmutableList.builder<androidx.media3.exoplayer.trackselection.if__2>()
        // One entry per format in the group, each with the support value at the same index;
        // formatSupport must hold at least group.length entries.
        for (i in 0 until group.length) {
            val support = formatSupport[i]
            val parameters = target as DefaultTrackSelector.Parameters
            builder.add(
                androidx.media3.exoplayer.trackselection.if__2(
                    rendererIndex,
                    group,
                    i,
                    parameters,
                    support,
                )
            )
        }
        return builder.build()
    }

    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // Period in nanoseconds from the refresh rate; e.g. 60 Hz gives 16666666 ns and an
            // offset of 13333332 ns.
            helper.vsyncDurationNs = (1E9 / display.refreshRate).toLong()
            // The offset is 80% of one refresh period.
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
        } else {
            MediaLog.warn("Unable to query display refresh rate")
            // Without a display both fields get the same value the cue path treats as unset,
            // instead of keeping the previous timing.
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun onValueEvent(event: ValueEvent) {
        val value = event.value
        @Suppress("UNCHECKED_CAST")
        (target as (Int?) -> Any?).invoke(value)
    }

    override fun invoke(value: Any?) {
        val listener = value as androidx.media3.common.switch__2
        // Kinds 6 and 10 both call instanceof__3, kind 10 with a value read from target's
        // break__2; any kind outside 6 to 11 falls to the VideoSize case.
        when (kind) {
            6 -> listener.instanceof__3(target as MediaMetadata)
            7 -> listener.throws__3(target as AudioAttributes)
            8 -> listener.a(target as TrackSelectionParameters)
            9 -> listener.b(target as CueGroup)
            10 -> listener.instanceof__3((target as androidx.media3.exoplayer.static__2).break__2.a)
            11 -> listener.c(target as Metadata)
            else -> listener.extends__3(target as VideoSize)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Microseconds to a sample index clamped to 0..totalSamples-1; e.g. sampleRate 44100 and
        // 2000000 us give 88200, and a time past the end gives the last sample.
        return NumberUtils.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

}
