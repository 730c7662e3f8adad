package app.coroutines

import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity
import java.util.ArrayList

class EditPhotoSelectUpdate(
    private val activity: EditPhotoSelectActivity,
    private val text: String,
    private val items: List<IRecyclerModel>
) {

    operator fun invoke() {
        activity.binding.titleText.setText(text)
        activity.mediaAdapter.setItems(ArrayList(items))
    }
}
