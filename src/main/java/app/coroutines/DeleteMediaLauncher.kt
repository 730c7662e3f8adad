/*
 * Launches DeleteMediaJob on the IO dispatcher in the activity's lifecycleScope, so it runs off
 * the main thread and is cancelled once the activity is destroyed.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun MediaFolderActivity.DeleteMediaLauncher(deleteMediaVO: DeleteMediaVO) {
    lifecycleScope.launch(
        context = Dispatchers.IO
    ) {
        DeleteMediaJob(deleteMediaVO)
    }
}
