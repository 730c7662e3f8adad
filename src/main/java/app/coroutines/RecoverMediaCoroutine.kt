package app.coroutines

import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.models.MediaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recovers the given media with the selected data type once the dialog has been confirmed.
 */
internal suspend fun MediaDetailActivity.recoverMediaCoroutine(dialogClick: DialogClickEnum, data: MediaData, recoverDataType: RecoverDataTypeEnum) {
    if (dialogClick == DialogClickEnum.OK) {
        withContext(Dispatchers.IO) {
            RecoverDataLambda(data, recoverDataType, this@recoverMediaCoroutine)()
        }
    }
}
