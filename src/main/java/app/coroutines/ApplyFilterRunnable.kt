/*
 * Applies a photo filter to a PhotoEditActivity's editor. A mode-0 instance only posts a fresh
 * mode-1 instance to the editor's source view 10 ms later. A mode-1 instance records the filter as
 * current and hands it to the photo editor.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.PhotoEditActivity
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * Runnable for applying filters.
 * Mode 0: posts a delayed mode-1 run unless the filter is NONE.
 * Mode 1: applies the filter to the editor.
 */
class ApplyFilterRunnable(
    private val activity: PhotoEditActivity,
    private val filter: PhotoFilter,
    private val mode: Int = 1
) : Runnable {

    constructor(activity: PhotoEditActivity, filter: PhotoFilter) : this(activity, filter, 1)
    /**
     * The swapped argument order selects mode 0, the deferring variant.
     */
    constructor(filter: PhotoFilter, activity: PhotoEditActivity) : this(activity, filter, 0)

    override fun run() {
        val x = PhotoEditActivity.extraFlagKey
        if (mode == 0) {
             try {
                if (filter != PhotoFilter.NONE) {
                    val delay = 10L
                    activity.binding.photoEditorView.source.postDelayed(
                        ApplyFilterRunnable(activity, filter), 
                        delay
                    )
                }
            } catch (ignored: Exception) {
            }
        } else {
            try {
                activity.currentFilter = filter
                activity.photoEditor?.setFilterEffect(filter)
            } catch (ignored: Exception) {
                // If applying throws, the recorded filter falls back to NONE rather than naming
                // one that never took effect.
                activity.currentFilter = PhotoFilter.NONE
            }
        }
    }
}
