/*
 * Reads an image's orientation and type by trying header parsers over a file descriptor, decodes a
 * thumbnail bitmap from that descriptor, and records drawing views in an editor's undo history.
 * Each role reads the same untyped fields through different casts. For header probing,
 * descriptorProvider supplies the descriptor, database a ByteArrayPool and parsers a list of
 * HeaderParser objects. For editing, parsers is a ViewHistory and descriptorProvider an optional
 * EditorListener. Callers set the fields for the role before calling its methods.
 */
package app.cue

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.this__2
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import header.HeaderParser
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.ViewType
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Stack
import parser.ParserProvider
import parser.RecyclableInputStream
import pool.ByteArrayPool
import app.text.StickerMarker
import app.editor.touch.CacheCallback
import touch.EditorListener

class MediaTrashRepository : CacheCallback, StickerMarker, ParserProvider {
    // What each field holds depends on the role this instance is used in.
    @JvmField
    var descriptorProvider: Any? = null

    @JvmField
    var database: Any? = null

    @JvmField
    var parsers: Any? = null

    constructor() {
        database = Collections.emptyList<Any>()
        parsers = Collections.emptyList<Any>()
    }

    // The database part (DeleteData) stands in dao.RecentDao

    companion object {
        /**
         * On SDK 29 or higher this throws UnsupportedClassVersionError instead of returning, so
         * callers run it before code limited to older platforms.
         */
        @JvmStatic
        fun ensurePreApi29() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }

    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        var orientation: Int
        var fileDescriptor = descriptorProvider as this__2
        var byteArrayPool = database as ByteArrayPool
        var parsers = this.parsers as List<*>
        var size = parsers.size
        var i = 0
        // Parsers are tried in list order, and the first result other than -1 wins. For example,
        // parsers answering [-1, 6] return 6 without consulting any later parser. The method
        // returns -1 only when every parser reports -1 or the list is empty.
        while (true) {
            var defaultOrientation = -1
            if (i >= size) {
                return defaultOrientation
            }
            var parser = parsers.get(i) as HeaderParser
            var recyclableInputStream: RecyclableInputStream?
            recyclableInputStream = null
            try {
                // A fresh stream is opened over the descriptor for every parser, so each parser
                // reads the header from its own stream.
                recyclableInputStream = RecyclableInputStream(
                    FileInputStream(
                        fileDescriptor.try__3().fileDescriptor,
                    ),
                    byteArrayPool,
                )
                orientation = parser.parseOrientation(recyclableInputStream, byteArrayPool)
            } finally {
                recyclableInputStream?.release()
                fileDescriptor.try__3()
            }
            if (orientation == -1) {
            } else {
                return orientation
            }
            i++
        }
    }

    override fun onReset() {
    }

    override fun decodeThumbnail(options: BitmapFactory.Options): Bitmap? {
        // BitmapFactory returns null when the data cannot be decoded, and the caller's options
        // control sampling or a bounds-only decode.
        return BitmapFactory.decodeFileDescriptor((descriptorProvider as this__2).try__3().fileDescriptor, null, options)
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        var imageType: ImageType
        var fileDescriptor = descriptorProvider as this__2
        var buffer = database as ByteArrayPool
        var parsers = this.parsers as List<*>
        var size = parsers.size
        var i = 0
        // The loop scans parsers like getOrientation, but its miss value is ImageType.UNKNOWN. The
        // first parser that names a concrete type decides the result.
        while (true) {
            if (i >= size) {
                return ImageType.UNKNOWN
            }
            var parser = parsers.get(i) as HeaderParser
            var recyclableInputStream: RecyclableInputStream?
            recyclableInputStream = null
            try {
                recyclableInputStream = RecyclableInputStream(
                    FileInputStream(fileDescriptor.try__3().fileDescriptor),
                    buffer,
                )
                imageType = parser.parseType(recyclableInputStream)
            } finally {
                recyclableInputStream?.release()
                fileDescriptor.try__3()
            }
            if (imageType != ImageType.UNKNOWN) {
                return imageType
            }
            i++
        }
    }

    fun pushDrawingView(drawingView: DrawingView) {
        var history = parsers as ViewHistory
        // Adding a view discards at most one redo entry, the top of the redo stack.
        if ((history.redoViews as Stack<*>).size > 0) {
            (history.redoViews as Stack<*>).pop() as View
        }
        (history.addedViews as ArrayList<Any?>).add(drawingView)
        // The listener is optional; when present, it must be a PhotoEditActivity, or the cast
        // below throws ClassCastException.
        var listener = descriptorProvider as EditorListener?
        if (listener != null) {
            var id = ViewType.BRUSH_DRAWING
            history.countViews()
            (listener as PhotoEditActivity).onViewAdded(id)
        }
    }

}
