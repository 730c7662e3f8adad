package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.content.ContextCompat
import androidx.emoji2.text.flatbuffer.Utf8Safe
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleRegistryOwner
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.work.import__2
import app.cue.CueProvider
import app.cue.CueRequest
import app.cue.Cue2
import app.editor.touch.BitmapEncoder
import app.editor.touch.PendingRequest
import app.editor.touch.PermissionCallback
import app.enums.EnumEntryList
import app.filter.FilterResult
import app.flags.KClassMeta
import app.network2.PickMediaSelectionLoader
import app.text.FormatHolder
import app.cue.FavoriteDao
import app.image.loader.ResourceTransformer
import app.window.DecorFitsApi30
import app.zip.ZipCentralDirectory
import com.google.common.collect.ImmutableList
import com.bramerel.hidden.gallery.fragment.VaultVideoFragment
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.util.zip.ZipException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The members R8 merged into FrameworkHelper's class that are not the app's helpers (library pieces: Kotlin
// reflection, media3 cues, Room, Lifecycle, zip, text spans, tint...); split out of FrameworkHelper, nobody calls
// them under this name. Left out of the build: it needs classes that are missing (see the README).
abstract class CancelAction {

    abstract fun handleResult(result: FavoriteDao?)

    abstract fun onError(t: Throwable?)

    abstract fun createResult(filterData: ImmutableList<String>): FilterResult

    abstract fun convertToList(db: ImmutableList<String>): ArrayList<*>

    companion object {

        @JvmStatic
        fun getJavaObjectType(kClass: KClassMeta): Class<*> {
            val jClass = (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            return if (!jClass.isPrimitive) jClass else when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, flag: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                DecorFitsApi30.setDecorFitsSystemWindows(window, flag)
            } else {
                window.decorView.let { view ->
                    // 0x700: layout stable, hide navigation and fullscreen layout flags
                    view.systemUiVisibility = if (flag)
                        view.systemUiVisibility and 0x700.inv()
                    else
                        view.systemUiVisibility or 0x700
                }
            }
        }

        @JvmStatic
        suspend fun <R : Any> compressBitmap(
            rawData: PendingRequest,
            format: String
        ): R? {
            val defaults = BitmapEncoder().apply {
                this.format = Bitmap.CompressFormat.PNG
                this.quality = 100
            }
            val encoder = BitmapEncoder().apply {
                this.format = defaults.format
                this.quality = defaults.quality
            }
            return withContext(
                Dispatchers.Main,
                PermissionCallback(rawData, encoder, format, null)
            ) as R?
        }

        @JvmStatic
        fun emitSegment(service: CueProvider, request: Int, listener: PickMediaSelectionLoader) {
            val Timestamp = service.timeAt(request)
            val cuesAtTimestampUs = service.itemsIn(Timestamp)
            if (cuesAtTimestampUs.isEmpty()) {
                return
            }
            if (request == service.count() - 1) {
                throw IllegalStateException()
            }
            val durationUs = service.timeAt(request + 1) - service.timeAt(request)
            if (durationUs > 0L) {
                listener.accept(Cue2(cuesAtTimestampUs, Timestamp, durationUs))
            }
        }

        @JvmStatic
        fun forEachInRange(
            service: CueProvider,
            request: CueRequest,
            listener: PickMediaSelectionLoader
        ) {
            var activeCueIndex = run {
                if (request.timestamp == -9223372036854775807L) {
                    0
                } else {
                    val i = service.indexOf(request.timestamp)
                    if (i == -1) {
                        service.count()
                    } else {
                        if (i > 0 && service.timeAt(i - 1) == request.timestamp) i - 1 else i
                    }
                }
            }
            var previousSegmentEmitted = false
            if (request.timestamp != -9223372036854775807L) {
                val activeCueList = service.itemsIn(request.timestamp)
                val activeCueEnd = service.timeAt(activeCueIndex)
                if (activeCueList.isNotEmpty() && activeCueIndex < service.count() && request.timestamp < activeCueEnd) {
                    listener.accept(Cue2(activeCueList, request.timestamp, activeCueEnd - request.timestamp))
                    previousSegmentEmitted = true
                }
            }
            for (i in activeCueIndex until service.count()) {
                emitSegment(service, i, listener)
            }
            if (request.flag) {
                if (previousSegmentEmitted) {
                    activeCueIndex--
                }
                for (i in 0 until activeCueIndex) {
                    emitSegment(service, i, listener)
                }
                if (previousSegmentEmitted) {
                    val activeCueList = service.itemsIn(request.timestamp)
                    val activeCueStart = service.timeAt(activeCueIndex)
                    listener.accept(Cue2(activeCueList, activeCueStart, request.timestamp - activeCueStart))
                }
            }
        }

        @JvmStatic
        fun getJavaClass(kClass: KClassMeta): Class<*> {
            return (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        }

        var fallbackFlag: Boolean = false

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, state: Lifecycle.Event) {
            if (activity is LifecycleRegistryOwner) {
                activity.lifecycle.handleLifecycleEvent(state)
                return
            }
            if (activity is LifecycleOwner) {
                val lifecycle: Lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(state)
                }
            }
        }

        @JvmStatic
        fun getVideoList(): ArrayList<*> {
            return VaultVideoFragment.selectedMedia
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: FrameworkSQLiteDatabase) {
            val existingTriggers = mutableListOf<String>()
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
                while (it.moveToNext()) {
                    existingTriggers.add(it.getString(0))
                }
            }
            for (trigger in existingTriggers) {
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        @JvmStatic
        fun <T : RoomDatabase> buildDatabase(
            context: Context,
            klass: Class<T>,
            name: String?
        ): RoomDatabase.Builder<T> {
            if (name.isNullOrBlank()) {
                throw IllegalArgumentException(
                    "Cannot build a database with null or empty name." +
                            " If you are trying to create an in memory database, use Room" +
                            ".inMemoryDatabaseBuilder"
                )
            }
            return RoomDatabase.Builder(context, klass, name)
        }

        @JvmStatic
        fun enumEntries(entries: Array<out Enum<*>>): EnumEntryList {
            return EnumEntryList(entries)
        }

        var suppressLayoutSupported: Boolean = true

        var suppressLayoutMethod: Method? = null

        @JvmStatic
        fun appendJsonFloat(builder: StringBuilder, key: String) {
            val value = 0.0f
            if (value.isNaN()) {
                return
            }
            builder.append(key).append(":").append(value).append(",\n")
        }

        @JvmStatic
        fun computeZoom(baseZoom: Float, lastScrollType: Int, contentWidth: Int, widgetWidth: Int): Float {
            if (baseZoom == -3.4028235E38f) {
                return -3.4028235E38f
            } else {
                return when (lastScrollType) {
                    0 -> baseZoom * widgetWidth.toFloat()
                    1 -> baseZoom * contentWidth.toFloat()
                    2 -> baseZoom
                    else -> -3.4028235E38f
                }
            }
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, mediumZoom: Float, maxZoom: Float) {
            if (minZoom >= mediumZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            } else if (mediumZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        @JvmStatic
        fun arrayToString(
            array: Array<Any>,
            start: Int,
            end: Int,
            ifThisEmitWhenEmpty: Collection<Any>
        ): String {
            val sb = StringBuilder(2 + 3 * end)
            sb.append("[")
            for (i in 0 until end) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element: Any? = array[start + i]
                if (element === ifThisEmitWhenEmpty) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(element)
                }
            }
            return sb.append("]").toString()
        }

        @JvmStatic
        fun findRootView(connection: InputConnection?, info: EditorInfo, editorView: View) {
            if (connection != null) {
                if (info.hintText == null) {
                    var parent: ViewParent? = editorView.parent
                    while (parent is View) {
                        parent = parent.getParent()
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile): ZipCentralDirectory {
            val length = file.length()

            // Check if the file is at least large enough to contain an end of central directory record without a comment
            var currentLocation = length - 22L
            if (currentLocation < 0L) throw ZipException("File too short to be a zip file: ${file.length()}")

            // Limit how far back we look in the file for the end of central directory record
            var endOfCentralDirectoryRecordLookUpLimit = 0L
            val lookUpStart = length - 65558L
            if (lookUpStart >= 0L) {
                endOfCentralDirectoryRecordLookUpLimit = lookUpStart
            }

            // The end of central directory signature as readInt() returns it
            val endOfCentralDirectoryRecordSignatureInt = Integer.reverseBytes(0x06054b50)

            // Loop through the file in reverse order to find the end of central directory signature
            do {
                file.seek(currentLocation)
                if (file.readInt() == endOfCentralDirectoryRecordSignatureInt) {
                    // Number of this disk
                    file.skipBytes(2)
                    // Number of disk with start of central directory
                    file.skipBytes(2)

                    // Number of central directory records on this disk
                    file.skipBytes(2)
                    // Number of central directory records on all disks
                    file.skipBytes(2)

                    val centralDirectory = ZipCentralDirectory(0)

                    // Central Directory Size
                    centralDirectory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL

                    // Central Directory Offset
                    centralDirectory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL

                    return centralDirectory
                }
                currentLocation--
            } while (currentLocation >= endOfCentralDirectoryRecordLookUpLimit)

            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
            }
            val freg = activity.fragmentManager
            if (freg.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                freg.beginTransaction().add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                freg.executePendingTransactions()
            }
        }

        var utf8Safe: Utf8Safe? = null

        @JvmStatic
        fun clearSizeSpans(holder: FormatHolder) {
            holder.maxWidth = -3.4028235E38f
            holder.lines = Int.MIN_VALUE
            var text: CharSequence? = holder.text
            if (text is Spanned) {
                if (text !is Spannable) {
                    holder.text = SpannableString.valueOf(text)
                }
                text = holder.text
                val spannable = text as Spannable
                val length = spannable.length
                for (o in spannable.getSpans(0, length, Any::class.java)) {
                    if (o is AbsoluteSizeSpan || o is RelativeSizeSpan) {
                        spannable.removeSpan(o)
                    }
                }
            }
        }

        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (suppressLayoutSupported) {
                try {
                    group.suppressLayout(suppress)
                } catch (nsme: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        @JvmStatic
        fun fillNull(i: Int, i1: Int, os: Array<Any?>) {
            var i2: Int = i
            while (i2 < i1) {
                os[i2] = null
                i2++
            }
        }

        @JvmStatic
        fun regionMatches(os: Array<Any>, i: Int, i1: Int, list: List<Any>): Boolean {
            if (i1 != list.size) {
                return false
            } else {
                for (i2 in 0 until i1) {
                    if (os[i + i2] != list[i2]) {
                        return false
                    }
                }
                return true
            }
        }

        @JvmStatic
        fun setTint(drawable: Drawable?, i: Int) {
            ResourceTransformer.setTint(drawable, i)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable?, list: ColorStateList?) {
            ResourceTransformer.setTintList(drawable, list)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable?, mode: PorterDuff.Mode?) {
            ResourceTransformer.setTintMode(drawable, mode)
        }
    }
}
