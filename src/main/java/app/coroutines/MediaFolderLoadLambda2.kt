/*
 * Launches mediaFolderLoad in the activity's lifecycleScope, so the load is cancelled once that
 * lifecycle is destroyed.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlinx.coroutines.launch

fun MediaFolderLoadLambda2(activity: MediaFolderActivity) {
    val activity2 = activity
    activity2.lifecycleScope.launch {
        mediaFolderLoad(activity)
    }
}
