/*
 * Runs in the foreground with a notification and listens to broadcasts. It turns each broadcast
 * into a message for a main-thread Handler. Every sendMessage call drops all pending messages, so
 * only the newest request stays queued. The lock UI is a full-screen overlay window sized by
 * createLayoutParams and taken down by removeOverlay. The companion's syncLockService starts or
 * stops the service based on two permission checks.
 */
package com.bramerel.hidden.gallery.lock.service

import app.factory.AdapterFactory
import app.factory.PatternLockCallback

import app.lock.LockMessageHandler
import app.lock.MediaCompat
import app.lock.RenderTask
import app.lock.ServiceBinder
import app.lock.lockViewSetup
import app.util.FrameworkHelper
import android.app.ActivityManager
import android.content.ContextWrapper
import androidx.core.content.ContextCompat

import ContextHolder.AppContextHolder

import app.lazy.Lazies

import app.analytics.PreferenceStore

import androidx.core.app.NotificationCompat
import androidx.work.import__2

import app.media.adapter.ApiCompat

import source.FilePathSource

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.Surface
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.databinding.ViewLockPatternBinding

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class GalleryLockService : Service() {
    /**
     * Message codes for sendMessage. currentState starts at messageHide.
     */
    val messageShow = 1
    val messageRefresh = -1
    val messageLock = -2
    val messageHide = -3

    var currentState = messageHide
    var currentPackage = ""

    val binder = ServiceBinder()

    /**
     * Messages on this Handler are handled on the main thread, where window changes must happen.
     */
    val handler = Handler(Looper.getMainLooper(), LockMessageHandler(this, 0))
    /**
     * A single worker runs each submitted updateTask one at a time, in the order submitted.
     */
    val executor = Executors.newSingleThreadExecutor()
    var pendingPackage: String? = null

    var layoutParams: WindowManager.LayoutParams? = null
    var binding: ViewLockPatternBinding? = null
    var overlayLayout: ConstraintLayout? = null

    var componentName: ComponentName? = null

    var appComponent: ComponentName? = null

    var destroyed = false

    /**
     * register and onStartCommand refill this list from App.instance.backgroundListeners.
     */
    val lockedPackages = ArrayList<String>()

    val updateTask = RenderTask(this, 0)
    val lockTask = PatternLockCallback(this, 1)
    val lockOverlayCallback = FilePathSource(this, 2)

    /**
     * Synchronized on the service. pendingPackage is cleared first, even when nothing is attached.
     * It returns early with no binding or a detached root. Both lock views are reset before the
     * window is removed. Any Throwable is swallowed, so callers never see a failure.
     */
    @Synchronized
    fun removeOverlay() {
        pendingPackage = null
        try {
            val b = binding ?: return
            if (b.root.parent == null) return
            b.patternLockView.reset()
            b.pinLockView.reset()

            val wm = getWindowManager(this)
            wm.removeViewImmediate(b.root)
            return
        } catch (_: Throwable) {
            return
        }
    }

    /**
     * The first call builds and stores the params. Later calls return the same object without
     * reading the display size or rotation again.
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        layoutParams?.let { return it }
        val params = WindowManager.LayoutParams()
        layoutParams = params

        params.flags = 1832

        params.type = 2038

        params.format = PixelFormat.OPAQUE

        params.gravity = Gravity.TOP

        params.windowAnimations = 0

        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        params.x = 0

        params.y = 0

        val size = Point()
        val display = getWindowManager(this).defaultDisplay
        // If defaultDisplay is null, size stays at 0 by 0 and so does the window.
        display?.getRealSize(size)

        params.width = size.x
        params.height = size.y

        val rotation = getWindowManager(this).defaultDisplay?.rotation ?: 0
        // In landscape the navigation bar height is added to the width, e.g. 2340 + 126 = 2466.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            params.width = size.x + ImmersionBar.getNavigationBarHeight(this)
        }

        // The cutout setting is applied only on API 28 and up.
        if (Build.VERSION.SDK_INT >= 28) {
            ApiCompat.applyCutoutMode(params)
        }

        return params
    }

    /**
     * Cancels every pending message and callback on the handler first. A new request therefore
     * replaces, for example, a lock delayed by 850 ms. A delay of zero or less sends at once, and
     * obj is set only when non-null.
     */
    fun sendMessage(message: Int, obj: ComponentName?, delay: Long) {
        val h = handler
        h.removeCallbacksAndMessages(null)
        if (delay > 0) {
            val msg = Message.obtain()
            msg.what = message
            if (obj != null) msg.obj = obj
            h.sendMessageDelayed(msg, delay)
        } else {
            val msg = Message.obtain()
            msg.what = message
            if (obj != null) msg.obj = obj
            h.sendMessage(msg)
        }
    }

    /** Takes the current list of locked apps (the lock message handler calls it before it watches again). */
    fun register() {
        // Clearing first means the list holds only the current listeners and nothing from an
        // earlier call.
        lockedPackages.clear()
        lockedPackages.addAll(App.instance.backgroundListeners.map { it.packageName })
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created before the notification that names channelId is built.
        val nm = getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            channelId,
            channelName.value as CharSequence,
            NotificationManager.IMPORTANCE_HIGH
        )
        nm.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(channelName.value as CharSequence)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText(notificationText.value as CharSequence)
            .setSmallIcon(R.drawable.ic_notification)
            .build()
        // From API 29 the foreground start goes through MediaCompat. Below that, startForeground
        // is called directly with a fixed notification id.
        if (Build.VERSION.SDK_INT >= 29) {
            MediaCompat.startLockForeground(this, notification)
        } else {
            startForeground(20250328, notification)
        }

        val filter = IntentFilter().apply {
            addAction(import__2.catch__3(ByteArray(0), ByteArray(0)))
            addAction(import__2.catch__3(ByteArray(0), ByteArray(0)))
            addAction(import__2.catch__3(ByteArray(0), ByteArray(0)))
        }
        // On API 33 and up the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    override fun onDestroy() {
        destroyed = true
        // onCreate registered the receiver, so it is unregistered here once, after destroyed is
        // set.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A refresh action only posts messageRefresh. Any other start, including a null intent,
        // reloads lockedPackages and queues updateTask.
        if (intent != null && intent.action == refreshAction) {
            sendMessage(messageRefresh, appComponent, 0)
        } else {
            val packages = App.instance!!.backgroundListeners.map { it.packageName }
            lockedPackages.clear()
            lockedPackages.addAll(packages)
            executor.submit(updateTask)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Ignores a null or blank action. Three actions map to hide, show, or a lock chosen by an
     * extra. Both lock branches set AppContextHolder.lockShown and post messageLock after 850 ms.
     * Because sendMessage clears the queue, a second broadcast within that time restarts the
     * delay.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action.isNullOrBlank()) return
            // The action is non-null at this point, so intent is too.
            when (intent!!.action) {
                import__2.catch__3(ByteArray(0), ByteArray(0)) -> sendMessage(messageHide, appComponent, 0)
                import__2.catch__3(ByteArray(0), ByteArray(0)) -> sendMessage(messageShow, appComponent, 0)
                import__2.catch__3(ByteArray(0), ByteArray(0)) -> {
                    when (intent.getStringExtra(import__2.catch__3(ByteArray(0), ByteArray(0)))) {
                        import__2.catch__3(ByteArray(0), ByteArray(0)) -> {
                            AppContextHolder.lockShown = true
                            sendMessage(messageLock, appComponent, 850)
                        }
                        import__2.catch__3(ByteArray(0), ByteArray(0)) -> {
                            AppContextHolder.lockShown = true
                            // This branch also finishes every activity App.instance tracks and
                            // empties the list before scheduling the lock.
                            val activities = App.instance!!.activities
                            activities.forEach { it.finish() }
                            activities.clear()
                            sendMessage(messageLock, appComponent, 850)
                        }
                    }
                }
            }
        }
    }

    companion object {

        val channelId: String = import__2.catch__3(ByteArray(0), ByteArray(0))
        val refreshAction: String = import__2.catch__3(ByteArray(0), ByteArray(0))

        @JvmStatic
        fun getWindowManager(context: Context): WindowManager {
            return context.getSystemService(import__2.catch__3(ByteArray(0), ByteArray(0))) as WindowManager
        }

        val channelName = Lazies.lazy(AdapterFactory(3))
        val notificationText = Lazies.lazy(AdapterFactory(4))

        // Starts the lock service when both permissions are granted, stops a running one otherwise
        @JvmStatic
        fun syncLockService(context: ContextWrapper): Boolean {
            val wifiAllowed = FrameworkHelper.isAppOpAllowed(context)
            val canDraw = FrameworkHelper.canDrawOverlays(context)
            checkNotNull(App.instance)
            val serviceName = GalleryLockService::class.java.name
            // Stops the service only when it is found running and at least one permission is
            // missing. A null list, a thrown error, a service that is not running, or both
            // permissions granted all fall through to the start check below.
            run labelAttr@{
                if (!serviceName.isBlank()) {
                    try {
                        val manager = context.getSystemService(
                            import__2.catch__3(byteArrayOf(), byteArrayOf())
                        ) as ActivityManager
                        val services =
                            manager.getRunningServices(Int.MAX_VALUE) ?: return@labelAttr
                        var running = false
                        for (svc in services) {
                            if (serviceName == svc.service.className) {
                                running = true
                                break
                            }
                        }
                        if (!running) return@labelAttr
                        if (wifiAllowed && canDraw) return@labelAttr
                    } catch (e: Throwable) {
                        return@labelAttr
                    }
                    val intent = Intent(context, GalleryLockService::class.java)
                    intent.setPackage(context.packageName)
                    context.stopService(intent)
                    return false
                }
            }
            // When the service is already running with both permissions granted, this starts it
            // again, and onStartCommand reloads the locked packages. true is returned only after
            // the start is requested.
            if (wifiAllowed && canDraw) {
                ContextCompat.startForegroundService(context, Intent(context, GalleryLockService::class.java))
                return true
            } else {
                return false
            }
        }

        @JvmStatic
        fun sendServiceAction(context: ContextWrapper, action: String) {
            val intent = Intent(context, GalleryLockService::class.java)
            intent.action = action
            context.startService(intent)
        }


    }

    /**
     * Runs after every property initializer above, during construction and before onCreate.
     */
    init {
        CopyOnWriteArrayList<Any>()
        PreferenceStore.primary
        PreferenceStore.getSecondary()

    }
}
