/*
 * Tracks an integer connectivity state and notifies weakly held listeners when it changes, through
 * one lazily created shared monitor. The Context constructor builds that monitor: a main-thread
 * handler, a copy-on-write list of weak listener references, a private lock object and a
 * registered connectivity-change receiver built around the monitor. dispatchState updates the
 * state under the lock, then calls each live listener outside it and drops references whose
 * listener has been collected. getInstance must create the monitor before dispatchState or
 * getCurrentState can use its lock.
 */
package app.network2

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.continue__2
import app.connectivity.NetworkListener
import com.squareup.picasso.Picasso.LoadedFrom
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import okio.Source

/**
 * Monitors network connectivity state changes
 * Singleton pattern with weak listener references
 *
 * The other constructors reuse the same fields for unrelated values.
 */
open class NetworkStateMonitor {
    @JvmField val mainHandler: Any?
    @JvmField var currentState: Int
    @JvmField val listeners: Any?
    @JvmField val lock: Any?

    constructor(bitmap: Bitmap?, uri: Uri?, error: Exception?, values: FloatArray, value: Int) {
        mainHandler = bitmap
        listeners = uri
        lock = error
        currentState = value
    }

    /**
     * Delegates with no bitmap and state 0; a null source throws here, so the exactly-one check
     * below sees only the source set.
     */
    constructor(source: Source?, from: LoadedFrom?) :
            this(null, source ?: throw NullPointerException("source == null"), from, 0)

    constructor(bitmap: Bitmap?, source: Source?, loadedFrom: LoadedFrom?, value: Int) {
        // Exactly one of bitmap and source must be given
        if ((bitmap != null) == (source != null)) {
            throw AssertionError()
        }
        listeners = bitmap
        lock = source
        // This check runs only after the bitmap/source check passes, so two bad arguments report
        // the AssertionError first.
        if (loadedFrom == null) {
            throw NullPointerException("loadedFrom == null")
        }
        mainHandler = loadedFrom
        currentState = value
    }

    constructor(context: Context) {
        mainHandler = Handler(Looper.getMainLooper())
        listeners = CopyOnWriteArrayList<WeakReference<NetworkListener>>()
        lock = Any()
        currentState = 0
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // The receiver wraps this monitor and listens only for the connectivity-change action;
        // getInstance keeps this to one registration by creating the monitor once.
        context.registerReceiver(continue__2(this, 2), filter)
    }

    constructor(type: Int, message: String?, value: Int, list: ArrayList<*>?, body: ByteArray?) {
        mainHandler = message
        currentState = value
        // A null list becomes an empty list; otherwise the field holds a read-only view, so later
        // changes to the caller's list still show through it.
        listeners = if (list == null) Collections.emptyList<Any>() else Collections.unmodifiableList(list)
        lock = body
    }

    constructor(flow: Flow<*>?, value: Int, overflow: BufferOverflow?, context: CoroutineContext?) {
        mainHandler = flow
        currentState = value
        listeners = overflow
        lock = context
    }

    /**
     * Reads under the lock that dispatchState writes under; monitors whose lock is null throw
     * NullPointerException here.
     */
    fun getCurrentState(): Int = synchronized(lock!!) { currentState }

    /**
     * Reads without locking: state 2 gives 2048, state 3 gives 512, and any other state, including
     * the initial 0, gives 0.
     */
    fun getTransportFlags(): Int = when (currentState) {
        2 -> 2048
        3 -> 512
        else -> 0
    }

    companion object {
        @JvmField var instance: NetworkStateMonitor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NetworkStateMonitor {
            // The method is synchronized, so concurrent first calls still create a single monitor;
            // later calls ignore their context.
            if (instance == null) {
                instance = NetworkStateMonitor(context)
            }
            return instance!!
        }

        @JvmStatic
        fun dispatchState(newState: Int, instance: NetworkStateMonitor) {
            synchronized(instance.lock!!) {
                // An unchanged state returns before any listener runs, so repeating a state
                // notifies nobody.
                if (instance.currentState == newState) return
                instance.currentState = newState
            }

            // Only the Context constructor stores this list type; any other listeners value makes
            // the cast throw.
            @Suppress("UNCHECKED_CAST")
            val listeners = instance.listeners as CopyOnWriteArrayList<WeakReference<NetworkListener>>
            // Listeners run outside the lock, so other threads can read the state meanwhile; the
            // copy-on-write iterator walks a snapshot, so removing a cleared reference inside the
            // loop neither throws nor skips entries.
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val ref = iterator.next()
                val listener = ref.get()
                if (listener != null) {
                    listener.onStateChanged(newState)
                } else {
                    listeners.remove(ref)
                }
            }
        }
    }
}
