/*
 * Calls MediaUtils.hideKeyboard whenever an observed lifecycle owner pauses, resolving an activity
 * owner to itself and a fragment owner to its host activity; any other owner is ignored.
 */
package app.util2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardHidingObserver: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (source is Activity) {
                MediaUtils.hideKeyboard(source)
            } else if (source is Fragment) {
                // requireActivity throws if the fragment is detached.
                MediaUtils.hideKeyboard(source.requireActivity())
            }
        }
    }
}
