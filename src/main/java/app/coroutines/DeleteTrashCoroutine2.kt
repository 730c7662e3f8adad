package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the deletion handling for the given item in the activity's lifecycle scope.
 */
fun DeleteTrashActivity.deleteTrashCoroutine2(item: DeleteMediaVO) {
    lifecycleScope.launch(Dispatchers.IO) {
        DeleteSuccessListAction(item, this@deleteTrashCoroutine2)
    }
}
