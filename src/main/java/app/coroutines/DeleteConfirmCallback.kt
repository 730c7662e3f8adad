/*
 * Turns a click on a delete dialog into work on the activity's lifecycle scope. With caseIndex 0,
 * every button is passed to ConfirmDeleteLambda. With any other caseIndex, only OK does anything,
 * and it trashes the list on the IO dispatcher.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delete dialog callback for MediaFolderActivity; caseIndex selects which
 * coroutine is launched for the clicked button.
 */
class DeleteConfirmCallback(
	val activity: MediaFolderActivity,
	val mediaList: CopyOnWriteArrayList<MediaData>,
	val caseIndex: Int
) : (DialogClickEnum) -> Unit {
	override fun invoke(dce: DialogClickEnum) {
		when (caseIndex) {
			0 -> {
				activity.lifecycleScope.launch {
					ConfirmDeleteLambda(dce, activity, mediaList)()
				}
			}
			else -> {
				// Any button other than OK, such as cancel, is ignored here and launches nothing.
				if (dce == DialogClickEnum.OK) {
					activity.lifecycleScope.launch(Dispatchers.IO) {
						trashSelected(mediaList, activity)
					}
				}
			}
		}
	}
}
