/*
 * Shows a directory name in the text field and gives the media adapter a new ArrayList copied from
 * the given entries.
 */
package app.coroutines

import app.media.model.MediaEntry
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import java.util.ArrayList

class EditPhotoSelectUpdate(
    private val activity: EditPhotoSelectActivity,
    private val text: String,
    private val items: List<MediaEntry>
) {

    operator fun invoke() {
        activity.binding.directoryName.setText(text)
        activity.mediaAdapter.setData(ArrayList(items))
    }
}
