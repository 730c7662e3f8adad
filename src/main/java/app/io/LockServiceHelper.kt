/*
 * Implements many interfaces in one class and answers most of their members with fixed values:
 * empty, false, zero, a scale of 1, no-ops, or exceptions. For Glide, it builds
 * GalleryRequestManager instances and starts every lifecycle listener at once. It also chooses
 * source encoding and writes a GIF drawable's buffer straight to a file. The kind value is read
 * only in the context constructor and in clearList.
 */
package app.io

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.text.Spannable
import androidx.core.content.ContextCompat
import androidx.customview.widget.for__2
import androidx.customview.widget.if__2
import androidx.work.import__2
import app.buffer.ByteBufferWriter
import app.encode.EncodeOptions
import app.encode.Encoder
import app.glide.GalleryRequestManager
import app.handler.Handler2
import app.handler.HandlerInput
import app.handler.HandlerResult
import app.listener.Listener
import app.ui.tasks.Observer
import app.release.Releasable
import media.offload.Resource
import app.state.StateSnapshot
import app.media.TimeSource
import animation.keyframe.Transformer
import app.util.FrameworkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class LockServiceHelper : Encoder, Observer, TimeSource, Releasable, Listener, Handler2,
    Transformer, if__2, for__2, RequestManagerRetriever.RequestManagerFactory, Lifecycle {

    // Selects which of the merged behaviours this instance has
    @JvmField
    val kind: Int

    private fun ignore(o: Any) {
    }

    /**
     * This is the factory that a RequestManagerRetriever calls, so every request manager it hands
     * out is a GalleryRequestManager tied to the given lifecycle and tree node.
     */
    override fun build(
        glide: Glide,
        lifecycle: Lifecycle,
        requestManagerTreeNode: RequestManagerTreeNode,
        context: Context,
    ): RequestManager = GalleryRequestManager(glide, lifecycle, requestManagerTreeNode, context)

    override fun isInRange(value: Float): Boolean = false
    /**
     * Each call returns a new, empty ArrayList, so callers never share a list.
     */
    override fun create(): Any = ArrayList<Any>()
    override fun handle(input: HandlerInput): Unit = throw UnsupportedOperationException()
    override fun release(): Unit = Unit
    override fun update(value: Float): Boolean = throw IllegalStateException("not implemented")
    override fun removeListener(listener: LifecycleListener): Unit = Unit
    override fun finish(): Unit = throw UnsupportedOperationException()

    /**
     * The listener is not stored. It gets onStart right away, as if the lifecycle were already
     * started, and it never receives stop or destroy. This matches removeListener doing nothing.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Throws NoSuchElementException, in line with isEmpty returning true and next returning false.
     */
    override fun getNext(): Long = throw NoSuchElementException()
    override fun getState(): StateSnapshot = throw IllegalStateException("not implemented")
    override fun process(first: Int, second: Int): HandlerResult = throw UnsupportedOperationException()
    override fun isEmpty(): Boolean = true
    override fun onChanged(): Unit = Unit
    override fun next(): Boolean = false
    override fun getScale(): Float = 1.0f
    override fun getMinimum(): Float = 0.0f
    /**
     * SOURCE tells Glide to cache the original source data rather than a transformed copy.
     */
    override fun getStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.SOURCE
    override fun getCurrent(): Long = throw NoSuchElementException()

    fun matches(spannable: Spannable): Boolean {
        return false
    }

    /**
     * Unwraps the resource and writes the GIF drawable's buffer to the file. It returns true only
     * when ByteBufferWriter finishes without an IOException. A resource that is not a Resource
     * holding a GifDrawable throws ClassCastException, which is not caught.
     */
    override fun transform(resource: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (resource as Resource<*>).get() as GifDrawable
        var written = false
        try {
            ByteBufferWriter.writeTo(drawable.buffer, file)
            written = true
        } catch (e: IOException) {
        }
        return written
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                val wifiManager = context.applicationContext.getSystemService("wifi") as WifiManager?
            }

            else -> {
                val powerManager = context.applicationContext.getSystemService("power") as PowerManager?
            }
        }
    }

    // Its lock-service role (syncLockService, sendServiceAction) is in GalleryLockService's companion, where callers reach it.

    fun clearList(o: Any) {
        // Kind 8 leaves the argument unchanged. Every other kind casts it to a MutableList and
        // empties it, so any other object type throws ClassCastException.
        when (kind) {
            8 -> {
            }

            else -> {
                (o as MutableList<*>).clear()
            }
        }
    }
}
