/*
 * One class implements many library callback interfaces, and the integer type passed at
 * construction picks what each method does. The secondary constructor always uses type 28. The
 * media part selects extractors and loads optional extension constructors by reflection. The
 * version part routes to FirebaseCommonRegistrar. The preference part records first-time flags and
 * a counter. Playback callbacks either report an error or call through to the given object.
 */
package app.factory

import app.analytics.AnalyticsHelper
import app.analytics.PreferenceStore

import android.content.Context
import android.view.View

import androidx.media3.common.switch__2
import androidx.media3.common.try__2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.amr.AmrExtractor
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.extractor.flv.FlvExtractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.work.import__2

import callback.ValueCallback

import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

import event.PlaybackListener
import event.PlaybackSource

import extractor.ExtractorSource
import extractor.MediaExtractor


import holder.ReleasableHolder


import listener.ChangeListener

import logging.LogEvent

import media.ConstructorSource
import media.FrameFilter
import media.TimeAdjuster

import subtitle.ParserFactory

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ExtractorProvider
    (private val type:Int) : ValueCallback<Boolean>, FrameFilter, ChangeListener, ExtractorSource, try__2<Any?>,
    ConstructorSource, LibraryVersionComponent.VersionExtractor<Context?> {

    constructor(source: PlaybackSource?) : this(28)

    // The argument must be a ReleasableHolder, or the cast throws ClassCastException.
    override fun accept(o1: Any?) {
        (o1 as ReleasableHolder).resource.release()
    }

    // Frame ids are ASCII: "COMM" and "MLLT"
    fun matchesSignature(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        val orgValue = version
        // Type 8 turns the check off, so no frame id matches.
        if(type==8)return false
        // With version 2 the fourth byte is ignored, so 67,79,77,0 matches; with version 3 the
        // fourth byte must be 77 or 84 respectively.
        return (first == 67 && second == 79 && third == 77 && (fourth == 77 || orgValue == 2)) || (first == 77 && second == 76 && third == 76 && (fourth == 84 || orgValue == 2))
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun loadExtensionConstructor(): Constructor<out MediaExtractor?>? {
        val orgValue = type
        // Null fallback returned when the FLAC native library reports it is unavailable.
        val constructor: Constructor<out MediaExtractor?>? = null;
        when (orgValue) {
            3 -> {
                val extractorsFactory = DefaultExtractorsFactory.final__3
                // Type 3 asks FlacLibrary.isAvailable by reflection and returns the FlacExtractor
                // constructor taking an int only when the call returns Boolean.TRUE.
                return if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null as Any?)
                ) Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(MediaExtractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType) else constructor
            }
            else -> {
                val extractorsFactory = DefaultExtractorsFactory.final__3
                // Every other type loads MidiExtractor and returns its no-argument constructor,
                // throwing if the class is missing.
                val extractor: Class<out MediaExtractor?> = Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(MediaExtractor::class.java)
                return extractor.getConstructor()
            }
        }
    }
    // Each listed type returns a single fresh extractor instance; any unlisted type, including 28,
    // yields a WavExtractor.
    override fun createExtractors(): Array<MediaExtractor>
    {
        val orgValue = type
        when(orgValue)
        {
            5-> return arrayOf(AmrExtractor())

            6-> return arrayOf(FlacExtractor())

            7-> return arrayOf(FlvExtractor())

            17->return arrayOf(Mp4Extractor(16, ParserFactory.UNSUPPORTED))

            18-> return arrayOf(OggExtractor())

            19-> return arrayOf(Ac3Extractor())

            20-> return arrayOf(Ac4Extractor())

            23-> return arrayOf(
              TsExtractor(1, 1, ParserFactory.UNSUPPORTED, TimeAdjuster(0L), DefaultTsPayloadReaderFactory(0), 112800)
            )

            22-> return arrayOf(PsExtractor())

            21-> return arrayOf(AdtsExtractor())

            else -> return arrayOf(WavExtractor())
        }

    }

    // Types 12, 13 and 14 each use their own registrar method; every other type falls through to
    // do__3.
    override fun extract(context: Context?): String? {
        val orgValue = type
        if(orgValue==12)
            return FirebaseCommonRegistrar.for__3(context)
        if(orgValue==13)
            return FirebaseCommonRegistrar.if__3(context)
        if(orgValue==14)
            return FirebaseCommonRegistrar.new__2(context)
        return FirebaseCommonRegistrar.do__3(context)
    }

    override fun onChange(logEvent: LogEvent?) {

    }

    // On true the keyLocale flag is set and an analytics value logged only the first time, then
    // the store is enabled.
    override fun onResult(value: Boolean) {
        if (value) {
            if (!PreferenceStore.prefs.getBoolean(PreferenceStore.keyLocale, false)) {
                PreferenceStore.prefs.putBoolean(PreferenceStore.keyLocale, true)
                AnalyticsHelper.logValue(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
            PreferenceStore.setEnabled(true)
        } else {
            // On false the keyRegion flag and its log happen once, while the counter grows on
            // every call.
            if (
                !PreferenceStore.prefs.getBoolean(
                    PreferenceStore.keyRegion,
                    false
                )
            ) {
                PreferenceStore.prefs.putBoolean(PreferenceStore.keyRegion, true)
                AnalyticsHelper.logValue(import__2.catch__3(byteArrayOf(), byteArrayOf()))
            }
            // For example, a stored count of 2 becomes 3.
            val count =
                PreferenceStore.getCount() + 1
            PreferenceStore.prefs.putInt(PreferenceStore.keyCount, count)
        }
        // Whatever the value, keyKind is written true once and left untouched after that.
        if (!PreferenceStore.prefs.getBoolean(PreferenceStore.keyKind, false)) {
            PreferenceStore.prefs.putBoolean(PreferenceStore.keyKind, true)
        }
    }

    // Type 10 reports an unexpected playback error wrapping a timeout, and type 11 calls d().
    override fun invoke(o1: Any?) {
        val orgValue = type
        if(orgValue==10)
        {
           (o1 as switch__2).interface__3(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
        }
        else if(orgValue==11)
        {
            (o1 as switch__2).d()
        }
        else
        {
            // Other types only cast, which throws ClassCastException when the object is not a
            // PlaybackListener.
            o1 as PlaybackListener
        }
    }

}
