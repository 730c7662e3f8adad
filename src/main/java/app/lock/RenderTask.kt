package app.lock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import app.slideshow.render.SlideshowRenderer
import com.bramerel.hidden.gallery.lock.service.GalleryLockService

/**
 * Runnables of several screens merged into one class; [kind] picks which runs.
 * 0: one look at the foreground app for the lock service. The foreground app is the last one that usage access
 * (UsageStatsManager) saw come to the front; when it saw none of late, it is the one seen before. A locked app that
 * is not the one let through is handed to the service's handler (message 0: show the lock); anything else asks the
 * handler to look again shortly (messageShow).
 * 19: the swipe guide, once laid out: its "delete" button closes it.
 * 1: the slideshow renderer's background pass that prepares (and caches) every slide's picture, so that playback
 * does not wait for decoding.
 */
class RenderTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val renderer = target as SlideshowRenderer
                for (slide in ArrayList(renderer.slides.slides)) {
                    SlideshowRenderer.loadSlideBitmap(slide.fromImagePath)
                }
            }
            19 -> {
                val activity = target as com.bramerel.hidden.gallery.activities.SwipeMainGuideActivity
                activity.binding.deleteButton.setOnClickListener { app.coroutines.SwipeGuideLazyInit(activity, 1).invoke() }
            }
            else -> {
                val service = target as GalleryLockService
                if (service.destroyed) return
                val component = foregroundApp(service) ?: service.componentName
                    ?: ComponentName(service, GalleryLockService::class.java)
                service.componentName = component
                val packageName = component.packageName
                if (packageName in service.lockedPackages && packageName != service.appComponent?.packageName) {
                    service.appComponent = component
                    service.sendMessage(0, component, 0)
                } else {
                    service.sendMessage(service.messageShow, component, WATCH_DELAY)
                }
            }
        }
    }

    companion object {
        /** How often the foreground app is looked at, and how far back usage events are read (milliseconds). */
        const val WATCH_DELAY = 300L
        const val EVENT_WINDOW = 10_000L

        /** The app whose activity came to the front last within the event window, or null. */
        @JvmStatic
        fun foregroundApp(context: Context): ComponentName? {
            val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return null
            val end = System.currentTimeMillis()
            val events = manager.queryEvents(end - EVENT_WINDOW, end) ?: return null
            val event = UsageEvents.Event()
            var last: ComponentName? = null
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && event.className != null) {
                    last = ComponentName(event.packageName, event.className)
                }
            }
            return last
        }
    }
}
