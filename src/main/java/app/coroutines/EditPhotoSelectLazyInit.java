/*
 * Function0 for the photo select activity. A mode set at construction decides whether it builds
 * the screen's view binding or calls the activity's pickMedia.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity;
import com.bramerel.hidden.gallery.databinding.ActivityEditPhotoSelectBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 inflates the binding; any other mode opens the media picker.
public final class EditPhotoSelectLazyInit implements Function0 {
    public final int mode;
    public final EditPhotoSelectActivity activity;

    public EditPhotoSelectLazyInit(EditPhotoSelectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EditPhotoSelectActivity editPhotoSelectActivity = activity;
        if (mode == 0) {
            return ActivityEditPhotoSelectBinding.inflate(editPhotoSelectActivity.getLayoutInflater());
        }
        // The picker path returns Unit, so a lazy value backed by this class yields the binding
        // only when built with mode 0.
        editPhotoSelectActivity.pickMedia();
        return Unit.INSTANCE;
    }
}
