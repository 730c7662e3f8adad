package app.cue

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.this__2
import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import com.bramerel.hidden.gallery.models.DeleteData
import db.QueryUtil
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
import store.EntityAdapter
import store.SharedStatement
import app.text.StickerMarker
import app.editor.touch.CacheCallback
import touch.EditorListener
import touch.StatementSource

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

    constructor(ignored: Int)

    companion object {
        @JvmStatic
        fun ensurePreApi29() {
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }

    }

    fun queryStrings(): ArrayList<String?> {
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        var query = RoomSQLiteQuery.abstract__3(
            0,
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
        )
        var roomDatabase = database as androidx.room.import__2
        roomDatabase.if__3()
        var cursor: Cursor = QueryUtil.query(roomDatabase, query)
        var list = try {
            var rows = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    @Throws(IOException::class)
    override fun getOrientation(): Int {
        var orientation: Int
        var fileDescriptor = descriptorProvider as this__2
        var byteArrayPool = database as ByteArrayPool
        var parsers = this.parsers as List<*>
        var size = parsers.size
        var i = 0
        while (true) {
            var defaultOrientation = -1
            if (i >= size) {
                return defaultOrientation
            }
            var parser = parsers.get(i) as HeaderParser
            var recyclableInputStream: RecyclableInputStream?
            recyclableInputStream = null
            try {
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

    fun queryDeleteData(key: String?): ArrayList<DeleteData> {
        androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        var query = RoomSQLiteQuery.abstract__3(
            1,
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
        )
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        var roomDatabase = database as androidx.room.import__2
        roomDatabase.if__3()
        var cursor: Cursor = QueryUtil.query(roomDatabase, query)
        var list = try {
            var rows = ArrayList<DeleteData>(cursor.count)
            while (cursor.moveToNext()) {
                var id = if (cursor.isNull(0)) null else cursor.getLong(0)
                var firstText = if (cursor.isNull(1)) null else cursor.getString(1)
                var secondText = if (cursor.isNull(2)) null else cursor.getString(2)
                var thirdText = if (cursor.isNull(3)) null else cursor.getString(3)
                var firstNumber = cursor.getLong(4)
                var secondNumber = cursor.getLong(5)
                var thirdNumber = cursor.getLong(6)
                var fourthText = if (cursor.isNull(7)) null else cursor.getString(7)
                var intValue = cursor.getInt(8)
                var fifthText = if (cursor.isNull(9)) null else cursor.getString(9)
                var fourthNumber = cursor.getLong(10)
                rows.add(
                    DeleteData(
                        id,
                        firstText,
                        secondText,
                        thirdText,
                        firstNumber,
                        secondNumber,
                        thirdNumber,
                        fourthText,
                        intValue,
                        fifthText,
                        fourthNumber,
                    ),
                )
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    override fun onReset() {
    }

    fun insertDeleteData(data: DeleteData) {
        var roomDatabase = database as androidx.room.import__2
        roomDatabase.if__3()
        roomDatabase.for__3()
        try {
            (parsers as EntityAdapter).insert(data)
            roomDatabase.super__3()
        } finally {
            roomDatabase.break__2()
        }
    }

    override fun decodeThumbnail(options: BitmapFactory.Options): Bitmap? {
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
        if ((history.redoViews as Stack<*>).size > 0) {
            (history.redoViews as Stack<*>).pop() as View
        }
        (history.addedViews as ArrayList<Any?>).add(drawingView)
        var listener = descriptorProvider as EditorListener?
        if (listener != null) {
            var id = ViewType.BRUSH_DRAWING
            history.countViews()
            (listener as PhotoEditActivity).onViewAdded(id)
        }
    }

    fun runStatement(value: String?) {
        var roomDatabase = database as androidx.room.import__2
        roomDatabase.if__3()
        var statementSource: StatementSource = descriptorProvider as SharedStatement
        var statement: SupportSQLiteStatement = statementSource.acquireStatement()
        if (value == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, value)
        }
        try {
            roomDatabase.for__3()
            try {
                statement.goto__3()
                roomDatabase.super__3()
            } finally {
                roomDatabase.break__2()
            }
        } finally {
            statementSource.releaseStatement(statement)
        }
    }

}
