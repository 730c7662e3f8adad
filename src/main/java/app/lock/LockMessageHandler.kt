package app.lock

import android.content.ComponentName
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import com.bramerel.hidden.gallery.databinding.ViewLockPatternBinding
import com.bramerel.hidden.gallery.databinding.ViewLockSpaceBinding
import com.bramerel.hidden.gallery.lock.service.GalleryLockService
import Coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import flags.FlagsBuilder
import media.ListenerRegistry
import timeline.PendingUpdate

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
                        service.executor.submit(service.updateTask)
                    }
                } else if (what == 0) {
                    service.currentState = 0
                    val componentName = message.obj as? ComponentName
                    if (componentName != null) {
                        val from = LayoutInflater.from(service)
                        service.binding = ViewLockPatternBinding.inflate(from)
                        val packageName = componentName.packageName
                        val logApiBaseUrl4 = import__2.catch__3(byteArrayOf(), byteArrayOf()) == packageName
                        if (!logApiBaseUrl4) {
                            var overlayLayout = service.overlayLayout
                            if (overlayLayout == null) {
                                overlayLayout = ViewLockSpaceBinding.inflate(LayoutInflater.from(service), null, false).root
                                service.overlayLayout = overlayLayout
                            }
                            val layoutParams = service.createLayoutParams()
                            try {
                                GalleryLockService.getWm(service).addView(overlayLayout, layoutParams)
                            } catch (e: Throwable) {
                            }
                        }
                        CoroutineLauncher.launch(
                            CoroutineLauncher.createScope(Dispatchers.Main),
                            null,
                            null, LockClickListener(
                                service, logApiBaseUrl4, packageName, null
                            ), 3
                        )
                    }
                } else if (what == service.messageRefresh) {
                    service.currentState = service.messageRefresh
                    service.appComponent = service.componentName
                    System.currentTimeMillis()
                    if (message.obj as? ComponentName != null) {
                        service.register()
                        service.amount(messageShow, service.componentName, 200L)
                    }
                } else if (what == service.messageLock) {
                    service.currentState = service.messageLock
                    service.appComponent = null
                    val componentName2 = message.obj as? ComponentName
                    if (componentName2 != null) {
                        service.register()
                        service.amount(messageShow, service.componentName, 800L)
                    }
                } else if (what == service.messageHide) {
                    service.currentState = service.messageHide
                }
                true
            }
            1 -> {
                // ConcatenatingMediaSource playlist messages
                val source = target as ConcatenatingMediaSource
                val what = message.what
                if (what == 0) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 1) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 2) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what == 3) {
                    for__2.return__3(message.obj)
                    throw NullPointerException()
                }
                if (what != 4) {
                    if (what != 5) {
                        throw IllegalStateException()
                    }
                    val set = message.obj as Set<*>
                    synchronized(source) {
                        val iterator = set.iterator()
                        if (iterator.hasNext()) {
                            for__2.return__3(iterator.next())
                            throw NullPointerException()
                        }
                        throw NullPointerException()
                    }
                }
                HashSet<Any>()
                PendingUpdate(null)
                throw NullPointerException()
            }
            2 -> {
                // ConcatenatingMediaSource2 messages
                val source = target as ConcatenatingMediaSource2
                if (message.what == 0) {
                    source.return__3 = false
                    ConcatenatingMediaSource2.i()
                    throw NullPointerException()
                }
                true
            }
            else -> {
                // Hand pending flags to each listener until another message is queued
                val registry = target as ListenerRegistry
                for (entry in registry.listeners) {
                    if (!entry.released && entry.hasPendingFlags) {
                        val flags = entry.flagsBuilder.build()
                        entry.flagsBuilder = FlagsBuilder(2)
                        entry.hasPendingFlags = false
                        val listener = entry.listener
                        registry.iterationEvent.dispatch(listener, flags)
                    }
                    if (registry.handlerWrapper.handler.hasMessages(0)) {
                        break
                    }
                }
                true
            }
        }
    }
}
