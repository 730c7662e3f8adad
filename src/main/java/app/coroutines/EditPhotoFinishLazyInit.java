/*
 * Function0 for the edit finish activity whose fixed mode chooses between building a fresh view
 * binding and reading one string extra from the intent that started the activity.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.EditPhotoFinishActivity;
import com.bramerel.hidden.gallery.databinding.ActivityEditPhotoFinishBinding;

import kotlin.jvm.functions.Function0;

// Mode 0 inflates the binding; any other mode reads the image path extra from the intent.
public final class EditPhotoFinishLazyInit implements Function0 {
    public final int mode;
    public final EditPhotoFinishActivity activity;

    public EditPhotoFinishLazyInit(EditPhotoFinishActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EditPhotoFinishActivity editPhotoFinishActivity = activity;
        if (mode == 0) {
            return ActivityEditPhotoFinishBinding.inflate(editPhotoFinishActivity.getLayoutInflater());
        }
        // getStringExtra returns null when the intent lacks this extra, so callers using a
        // non-zero mode must handle null. The key is built at runtime by catch__3.
        return editPhotoFinishActivity.getIntent().getStringExtra(androidx.work.import__2.catch__3(new byte[]{},
                new byte[]{}));
    }
}
