/*
 * Acts as GalleryLockService's Handler callback when mode is 0, turning message codes into
 * lock-state changes. message.what is compared in turn with messageShow, 0, messageRefresh,
 * messageLock and messageHide; the first match wins, and each branch stores that code as
 * currentState. Code 0 builds the lock screen, refresh and lock re-register the service and post a
 * delayed show message, and show queues updateTask. Any other mode returns false, leaving the
 * message to the Handler's own handleMessage.
 */
package app.lock

import android.content.ComponentName
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import androidx.work.import__2
import com.bramerel.hidden.gallery.databinding.ViewLockPatternBinding
import com.bramerel.hidden.gallery.databinding.ViewLockSpaceBinding
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import Coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

/**
 * Handler callback shared by several message loops; [mode] selects which kind of [target] it serves.
 */
class LockMessageHandler(val target: Any, val mode: Int) : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        return when (mode) {
            0 -> {
                // GalleryLockService state messages
                val service = target as GalleryLockService
                if (service.currentPackage != message.what.toString()) {
                    service.currentPackage = message.what.toString()
                }
                val what = message.what
                val messageShow = service.messageShow
                if (what == messageShow) {
                    service.currentState = messageShow
                    if (message.obj is ComponentName) {
                        // updateTask runs on the service's executor only when the message carries
                        // a ComponentName.
                        service.executor.submit(service.updateTask)
                    }
                } else if (what == 0) {
                    service.currentState = 0
                    // Code 0 without a ComponentName only records the state; with one, every such
                    // message puts a freshly inflated ViewLockPatternBinding into service.binding.
                    val componentName = message.obj as? ComponentName
                    if (componentName != null) {
                        val from = LayoutInflater.from(service)
                        service.binding = ViewLockPatternBinding.inflate(from)
                        val packageName = componentName.packageName
                        // logApiBaseUrl4 is true when the package name equals the value returned
                        // by import__2.catch__3; in that case no overlay is added, and the flag is
                        // passed on to lockViewSetup.
                        val logApiBaseUrl4 = import__2.catch__3(byteArrayOf(), byteArrayOf()) == packageName
                        if (!logApiBaseUrl4) {
                            var overlayLayout = service.overlayLayout
                            // The overlay root is inflated once, kept in service.overlayLayout and
                            // reused by later messages.
                            if (overlayLayout == null) {
                                overlayLayout = ViewLockSpaceBinding.inflate(LayoutInflater.from(service), null, false).rootView
                                service.overlayLayout = overlayLayout
                            }
                            val layoutParams = service.createLayoutParams()
                            // Any exception from addView is caught and dropped, so lockViewSetup
                            // below is launched whether or not the overlay was attached.
                            try {
                                GalleryLockService.getWindowManager(service).addView(overlayLayout, layoutParams)
                            } catch (e: Throwable) {
                            }
                        }
                        // lockViewSetup runs in a coroutine launched on a scope bound to the main
                        // dispatcher.
                        CoroutineLauncher.launch(
                            CoroutineLauncher.createScope(Dispatchers.Main),
                            null,
                            null, { service.lockViewSetup(logApiBaseUrl4, packageName) }, 3
                        )
                    }
                } else if (what == service.messageRefresh) {
                    // Refresh keeps service.componentName as appComponent. When the message
                    // carries a ComponentName, it re-registers and posts messageShow with
                    // service.componentName after 200 ms.
                    service.currentState = service.messageRefresh
                    service.appComponent = service.componentName
                    System.currentTimeMillis()
                    if (message.obj as? ComponentName != null) {
                        service.register()
                        service.sendMessage(messageShow, service.componentName, 200L)
                    }
                } else if (what == service.messageLock) {
                    service.currentState = service.messageLock
                    // Lock clears appComponent and, when the message carries a ComponentName,
                    // re-registers and posts messageShow after 800 ms.
                    service.appComponent = null
                    val componentName2 = message.obj as? ComponentName
                    if (componentName2 != null) {
                        service.register()
                        service.sendMessage(messageShow, service.componentName, 800L)
                    }
                } else if (what == service.messageHide) {
                    service.currentState = service.messageHide
                }
                // Every mode-0 message counts as handled, including codes that no branch matches.
                true
            }
            // The other roles of this merged class are media3 internals (ConcatenatingMediaSource, ListenerSet
            // messages): kept in LockMessageHandlerLibraryRoles.kt, out of the build; the served media3 has its own.
            else -> false
        }
    }
}
