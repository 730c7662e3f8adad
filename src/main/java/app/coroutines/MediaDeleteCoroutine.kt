/*
 * Applies a finished delete result to MyArtActivity. It removes each deleted item from the
 * activity, then shows one toast on the main dispatcher. A success toast takes priority over a
 * failure toast.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import app.slideshow.SwitchFunction
import com.bramerel.hidden.gallery.activities.MyArtActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.DeleteMediaVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

suspend fun mediaDeleteCoroutine(
	activity: MyArtActivity,
	mediaList: CopyOnWriteArrayList<MediaData>,
	deleteMediaVO: DeleteMediaVO,
	successCount: Ref.IntRef
) {
	// The count is stored in the shared ref so that SuccessToastLambda can read it.
	successCount.element = deleteMediaVO.successList.size

	deleteMediaVO.successList.forEach { deleteData ->
		val elem = SwitchFunction(7)
		activity.removeItem(
			FileDirItem(deleteData.path, deleteData.name, false),
			false
		) { elem(it) }
	}

	// A failure toast appears only when nothing succeeded, for example 0 successes and 2 failures.
	// With 1 success and 2 failures, only the success toast shows.
	if (successCount.element > 0) {
		activity.lifecycleScope.launch(Dispatchers.Main) {
			SuccessToastLambda(successCount, mediaList, activity).invoke(this)
		}
	} else if (deleteMediaVO.failList.isNotEmpty()) {
		activity.lifecycleScope.launch(Dispatchers.Main) {
			FailureToastLambda(activity).invoke(this)
		}
	}
}
