package B3

import ja.burhanrashid52.photoeditor.ViewType

/** Listener of the photo editor: [r] a view was added, [s] removed, [u] starts and [v] stops being changed. */
interface catch__2 {
    fun r(type: ViewType)

    fun s(type: ViewType)

    fun u(viewType: ViewType)

    fun v(viewType: ViewType)
}
