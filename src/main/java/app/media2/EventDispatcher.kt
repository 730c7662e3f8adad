/*
 * Packs several unrelated callback roles into one class: an integer kind and two untyped slots,
 * target and data, are fixed at construction. Each interface method casts those slots to the types
 * its role needs. invoke routes an event to the listener method that matches kind, and
 * attachListener forwards data with a holder built from flags. onConsentInfoUpdateFailure handles
 * a failed consent update, and createTrackSelections builds one entry per track of a group. If the
 * slots hold other types than the called role expects, the cast throws a ClassCastException, so
 * kind and the arguments must match the role the instance is registered for.
 */
package app.media2

import android.graphics.Point
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.throws__2
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.common.collect.ImmutableList
import com.google.common.collect.Ordering
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.activities.VaultSelectActivity
import com.bramerel.hidden.gallery.databinding.TabLayoutMediasBinding
import com.bramerel.hidden.gallery.databinding.TabLayoutVaultSelectBinding
import com.bramerel.hidden.gallery.fragment.HomeFragment
import network2.Dispatcher
import network2.Handler2
import app.network2.MathUtil
import media.MixedValueHolder
import ads.MobileAdsInitializer
import t.do__2
import t.if__2

/**
 * kind picks the branch in invoke and in createTrackSelections. target and data are only read
 * through casts, so their runtime types are set by whoever builds the instance.
 */
class EventDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : AppLockDataWrapper, ConsentInformation.OnConsentInfoUpdateFailureListener,
    TabLayoutMediator.TabConfigurationStrategy, Dispatcher,
    Handler2 {

    /**
     * Fixes kind at 13, the invoke branch that hands data on without a cast, so data can be of any
     * type.
     */
    constructor(target: do__2?, data: Any?, timeMs: Long) : this(13, target, data)

    override fun attachListener(listener: Any?, flags: androidx.media3.common.break_?) {
        // listener and target are cast to non-null types, so a null or a differently typed value
        // throws. data may be null because it is cast to a nullable type.
        val analyticsListener = listener as if__2
        // Pairs the incoming flags with a value read from the collector held in target, in one
        // holder that is passed along with data.
        val events = MixedValueHolder(flags, (this.target as DefaultAnalyticsCollector).final__3)
        analyticsListener.break__2(this.data as throws__2?, events)
    }

    override fun invoke(listener: Any?) {
        val analyticsListener: if__2 = listener as if__2
        // Each branch reads target as the event time and casts data to the type its listener
        // method takes. Kinds 7 to 14 have their own branch; every other kind, including 0 used
        // for track selection, falls to else.
        when (this.kind) {
            7 -> {
                val eventTime : do__2? = this.target as do__2?
                val audioAttributes : AudioAttributes? = this.data as AudioAttributes?
                analyticsListener.j(eventTime, audioAttributes)
            }

            8 -> {
                val eventTime2 : do__2? = this.target as do__2?
                val metadata : Metadata? = this.data as Metadata?
                analyticsListener.extends__3(eventTime2, metadata)
            }

            9 -> {
                val eventTime3 : do__2? = this.target as do__2?
                val playbackException : PlaybackException? = this.data as PlaybackException?
                analyticsListener.for__3(eventTime3, playbackException)
            }

            10 -> {
                val eventTime4 : do__2? = this.target as do__2?
                val exception : Exception? = this.data as Exception?
                analyticsListener.h(eventTime4, exception)
            }

            11 -> {
                val eventTime5 : do__2? = this.target as do__2?
                val playbackParameters : PlaybackParameters? = this.data as PlaybackParameters?
                analyticsListener.volatile__3(eventTime5, playbackParameters)
            }

            12 -> {
                val eventTime6 : do__2? = this.target as do__2?
                val videoSize : VideoSize? = this.data as VideoSize?
                analyticsListener.i(eventTime6, videoSize)
                val width : Int = videoSize!!.do__3
            }

            // This branch passes data on as Any?, so it is the only one that cannot fail on data's
            // type.
            13 -> {
                val eventTime7 : do__2? = this.target as do__2?
                analyticsListener.continue__3(eventTime7, this.data)
            }

            14 -> {
                val eventTime8 : do__2? = this.target as do__2?
                val tracks : Tracks? = this.data as Tracks?
                analyticsListener.native__3(eventTime8, tracks)
            }

            else -> {
                // Reached for every kind outside 7..14. data must be null or of the counters type,
                // or the cast throws.
                val eventTime9 : do__2? = this.target as do__2?
                val counters : androidx.media3.exoplayer.try__2? = this.data as androidx.media3.exoplayer.try__2?
                analyticsListener.const__2(eventTime9, counters)
            }
        }
    }

    // The tab role (onConfigureTab) is in TabTextStrategy.

    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        // target must be the ConsentInformation. Ads are initialized only when it reports that ads
        // may be requested even though the update failed. The callback held in data then runs in
        // both cases, so the caller goes on either way.
        if ((this.target as ConsentInformation).canRequestAds()) {
            MobileAdsInitializer.initialize()
        }

        (this.data as Function0<*>).invoke()
    }

    /**
     * Returns one entry per track of trackGroup, in track order, each built with i and that
     * track's value from supportFlags. Kind 0 also limits tracks to a viewport size; the else role
     * attaches a language string.
     */
    override fun createTrackSelections(
        i: Int,
        trackGroup: TrackGroup?,
        supportFlags: IntArray?
    ): ImmutableList<*> {
        when (this.kind) {
            0 -> {
                val ordering: Ordering<*> = DefaultTrackSelector.break__2
                // data holds per-renderer support values, indexed by the renderer index i.
                val rendererSupport = (this.data as IntArray)[i]
                val parameters = this.target as DefaultTrackSelector.Parameters
                // Stays Int.MAX_VALUE unless a viewport is set on both axes and some track covers
                // it. In that case every track later counts as within the viewport.
                var maxPixelCount = Int.MAX_VALUE
                val viewportWidth = parameters.this__3
                // A viewport side of Int.MAX_VALUE means no limit, so the scan is skipped.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.break__2
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (index in 0 until trackGroup!!.do__3) {
                            val format = trackGroup.new__2[index]
                            val width = format.import__3
                            // Tracks with an unknown or non-positive width or height play no part
                            // in the limit.
                            if (width > 0) {
                                val height = format.native__3
                                if (height > 0) {
                                    val fitWidth: Int
                                    val fitHeight: Int
                                    // When the parameters flag is set and the track's orientation
                                    // (landscape or portrait) differs from the viewport's, the
                                    // viewport sides are swapped, so the fit is computed for the
                                    // rotated viewport.
                                    if (parameters.catch__3 && (width > height) != (viewportWidth > viewportHeight)) {
                                        fitHeight = viewportWidth
                                        fitWidth = viewportHeight
                                    } else {
                                        fitWidth = viewportWidth
                                        fitHeight = viewportHeight
                                    }
                                    // Cross-multiplying compares aspect ratios without division.
                                    // scaledWidth >= scaledHeight means the track is at least as
                                    // wide for its height as the fit box, so it fills the width
                                    // and its height is scaled to match.
                                    val scaledWidth = width * fitHeight
                                    val scaledHeight = height * fitWidth
                                    val point: Point
                                    // Example: a 1920x1080 viewport and a 3840x2160 track give
                                    // 4,147,200 for both products, so point is (1920, 4147200/3840
                                    // = 1080). A 1280x720 track gets the same point.
                                    if (scaledWidth >= scaledHeight) {
                                        val ceilDiv =
                                            MathUtil.ceilDiv(scaledHeight, width)
                                        point = Point(fitWidth, ceilDiv)
                                    } else {
                                        point = Point(MathUtil.ceilDiv(scaledWidth, height), fitHeight)
                                    }
                                    val formatWidth = format.import__3
                                    val pixelCount = formatWidth * height
                                    // Keeps the smallest pixel count among tracks that reach at
                                    // least 98% of the fitted size on both axes, with the limits
                                    // cut down by toInt. For the point (1920, 1080) the limits are
                                    // 1881 and 1058: 3840x2160 passes and sets 8,294,400, while
                                    // 1280x720 fails because 1280 < 1881.
                                    if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixelCount < maxPixelCount) {
                                        maxPixelCount = pixelCount
                                    }
                                }
                            }
                        }
                    }
                }
                val builder =
                    ImmutableList.builder<Any>()
                for (index in 0 until trackGroup!!.do__3) {
                    val pixelCount = trackGroup.new__2[index].if__3()
                    // A pixel count of -1 counts as outside the viewport whenever a limit was
                    // found.
                    val withinViewport =
                        maxPixelCount == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelCount)
                    // supportFlags must have an entry for each track index, or this indexing
                    // throws.
                    val support = supportFlags!![index]
                    builder.add(
                        androidx.media3.exoplayer.trackselection.new_(
                            i,
                            trackGroup,
                            index,
                            parameters,
                            support,
                            rendererSupport,
                            withinViewport
                        )
                    )
                }
                return builder.build()
            }

            else -> {
                val ordering: Ordering<*> = DefaultTrackSelector.break__2
                val builder =
                    ImmutableList.builder<Any>()
                // target and data are cast again for each track. data may be null because it is
                // read as String?.
                for (index in 0 until trackGroup!!.do__3) {
                    val support = supportFlags!![index]
                    val parameters = this.target as DefaultTrackSelector.Parameters
                    val language = this.data as String?
                    builder.add(
                        androidx.media3.exoplayer.trackselection.for__2(
                            i,
                            trackGroup,
                            index,
                            parameters,
                            support,
                            language
                        )
                    )
                }
                return builder.build()
            }
        }
    }

}
