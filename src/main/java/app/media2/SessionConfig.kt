/*
 * Holds three untyped slots (intent, options, items) and a flag, whose meaning is set by the
 * constructor used; each method casts the slots back to what that constructor stored. Built from a
 * cache and an entry, it acts as an editor that hands out the entry's first file and tracks which
 * values were written. Built from a session or with mode 3, it assembles a Custom Tabs view
 * intent; with any other mode it holds two 16-float arrays and a Mesh. get wraps a registry build
 * in a re-entry guard on the flag, and normalizeRotation reduces a rotation matrix to a rotation
 * about the y axis.
 */
package app.media2

import android.app.ActivityOptions
import android.content.Intent
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import androidx.browser.customtabs.native__2
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.work.import__2
import app.io.LockServiceHelper
import app.network2.MathUtil
import app.work.BaseSvgModule
import java.io.File
import java.io.IOException
import kotlin.math.sqrt
import supplier.ValueSupplier
import svg.Mesh
import cache.DiskLruCache2
import cache.Entry

class SessionConfig : ValueSupplier<Any?> {
    @JvmField
    var intent: Any? = null

    @JvmField
    var options: Any? = null

    @JvmField
    var items: Any? = null

    /**
     * In the Custom Tabs role this is the instant-apps extra, and both Custom Tabs constructors
     * set it to true. get uses it as a guard against re-entrant calls.
     */
    @JvmField
    var initializing = false

    constructor(cache: DiskLruCache2, entry: Entry) {
        this.options = cache
        this.intent = entry
        // items is null for an entry that is already readable. Otherwise it holds one flag per
        // cache value, recording which values this editor has written.
        this.items = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(session: native__2?) {
        this.items = LockServiceHelper(15)
        this.intent = Intent(Intent.ACTION_VIEW)
        this.initializing = true
        // With null the intent stays a bare ACTION_VIEW intent with no package and no session
        // extras. Otherwise it targets the session's package and carries its binder, plus its id
        // only when that id is non-null.
        if (session != null) {
            (this.intent as Intent).setPackage(session.new__2.packageName)
            val sessionBinder = session.for__3.asBinder()
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", sessionBinder)
            val sessionId = session.try__3
            if (sessionId != null) {
                extras.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
            }
            (this.intent as Intent).putExtras(extras)
        }
    }

    constructor()


    constructor(mode: Int) {
        // Mode 3 matches the Custom Tabs setup without a session; every other mode builds the
        // matrix role.
        when (mode) {
            3 -> {
                this.items = LockServiceHelper(15)
                this.intent = Intent(Intent.ACTION_VIEW)
                this.initializing = true
            }

            else -> {
                // Two 4x4 float matrices of 16 values each.
                this.intent = FloatArray(16)
                this.items = FloatArray(16)
                this.options = Mesh()
            }
        }
    }

    @Throws(IOException::class)
    fun commitEdit() {
        DiskLruCache2.edit(this.options as DiskLruCache2, this, false)
    }

    fun getFile(): File {
        // Locks on the cache, so the editor check and the file lookup cannot interleave with other
        // code synchronized on the same cache object.
        synchronized(this.options as DiskLruCache2) {
            // Only the entry's current editor may get a file; any other instance gets an
            // IllegalStateException.
            if ((this.intent as Entry).editor != this) throw IllegalStateException()

            // For an entry that is not yet readable, index 0 is marked as written before the file
            // is returned.
            if (!(this.intent as Entry).readable) {
                (this.items as BooleanArray)[0] = true
            }

            // The cache directory is created if absent, so the caller can write the returned file
            // at once.
            val dirtyFile = (this.intent as Entry).files[INDEX]
            (this.options as DiskLruCache2).directory.mkdirs()

            return dirtyFile
        }
    }


    /**
     * Re-entrant calls fail with IllegalStateException. The try/finally clears the guard and
     * closes the trace section even if the build throws, which keeps Trace's begin/end calls
     * paired on this thread.
     */
    override fun get(): Any? {
        check(!this.initializing) { "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!" }

        Trace.beginSection("Glide registry")
        initializing = true

        try {
            return import__2.try__3(
                intent as com.bumptech.glide.if__2?,
                items as List<Any?>?,
                options as BaseSvgModule?
            )
        } finally {
            this.initializing = false
            Trace.endSection()
        }
    }

    fun canSpatialize(audio: AudioAttributes, track: Format): Boolean {
        val trackChannels = track.extends__3
        // The channel count comes from the track, with one special case that turns 16 into 12
        // before the count becomes a channel mask.
        val channelCount =
            if (("" == track.const__2 && trackChannels == 16)
            ) {
                12
            } else {
                trackChannels
            }


        val audioFormatBuilder = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(MathUtil.toChannelMask(channelCount))

        val sampleRate = track.finally__2
        // -1 means the sample rate is not set, so the builder's default is kept.
        if (sampleRate != -1) {
            audioFormatBuilder.setSampleRate(sampleRate)
        }

        // intent must hold a Spatializer here. The platform decides for these attributes and this
        // 16-bit PCM format.
        return (intent as Spatializer).canBeSpatialized(
            audio.do__3().catch__3 as android.media.AudioAttributes,
            audioFormatBuilder.build()
        )
    }

    fun toCustomTabsIntent(): androidx.browser.customtabs.const_ {
        val intent = this.intent as Intent

        // The session extra is always present, with a null binder when no session was attached,
        // because Custom Tabs providers check for the key itself.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(extras)
        }
        // initializing supplies this value, and both Custom Tabs constructors set it to true.
        intent.putExtra(
            "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
            initializing
        )
        // The color scheme holder must be present; it contributes an empty bundle.
        items as LockServiceHelper
        intent.putExtras(Bundle())
        intent.putExtra(
            "androidx.browser.customtabs.extra.SHARE_STATE",
            0
        )

        val acceptLanguages =
            androidx.browser.customtabs.catch__2.do__3()
        // The Accept-Language header is added only when a language list is available and the
        // caller has not set one already. Any existing headers bundle is reused.
        if (!TextUtils.isEmpty(acceptLanguages)) {
            val additionalHeaders: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            if (!additionalHeaders.containsKey("Accept-Language")) {
                additionalHeaders.putString("Accept-Language", acceptLanguages)
                intent.putExtra("com.android.browser.headers", additionalHeaders)
            }
        }
        // On API 34 and above, options is created if missing and passed to a helper with false
        // before it becomes a bundle.
        if (Build.VERSION.SDK_INT >= 34) {
            if (options == null) {
                options = androidx.browser.customtabs.break_.do__3()
            }
            androidx.browser.customtabs.class__2.do__3(
                options as ActivityOptions?,
                false
            )
        }
        // Without options the activity-options bundle is null.
        val bundle = (options as ActivityOptions?)?.toBundle()
        return androidx.browser.customtabs.const_(
            intent,
            bundle
        )
    }

    companion object {
        private const val INDEX: Int = 0

        @JvmStatic
        fun normalizeRotation(matrix: FloatArray, rotationMatrix: FloatArray) {
            // Starting from identity leaves the y row and column and the translation untouched.
            Matrix.setIdentityM(matrix, 0)
            val normalizedVector: Float = rotationMatrix[10]
            val normalizedZAxis: Float = rotationMatrix[8]
            // In a column-major OpenGL matrix, elements 8 and 10 are the x and z parts of the
            // third column. Dividing by their length gives a unit pair: 0.6 and 0.8 give
            // matrix[0]=0.8, [2]=0.6, [8]=-0.6, [10]=0.8. If both are zero, the divisions yield
            // NaN.
            val xzScale: Float = sqrt((normalizedZAxis * normalizedZAxis + normalizedVector * normalizedVector).toDouble()).toFloat()

            matrix[0] = rotationMatrix[10] / xzScale
            matrix[2] = rotationMatrix[8] / xzScale
            matrix[8] = -rotationMatrix[8] / xzScale
            matrix[10] = rotationMatrix[10] / xzScale
        }
    }
}
