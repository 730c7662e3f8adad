/*
 * Zero-argument function for the photo editor whose mode picks the result. Mode 0 handles a back
 * action and returns Unit; mode 1 builds a FilterViewAdapter, mode 2 inflates the screen's view
 * binding, and any other mode builds a FileSaveHelper. Each call in modes 1 and up creates a new
 * object for the activity.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.PhotoEditActivity;
import com.bramerel.hidden.gallery.databinding.ActivityPhotoEditBinding;
import com.bramerel.hidden.gallery.views.photoedit.FileSaveHelper;
import com.bramerel.hidden.gallery.views.photoedit.FilterViewAdapter;

import app.editor.touch.PendingRequest;
import app.cue.CueTimeline;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoEditInitializer implements Function0 {

    public final PhotoEditActivity activity;
    public final int mode;

    public PhotoEditInitializer(PhotoEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PhotoEditActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                PendingRequest pendingRequest = activity.photoEditor;
                // Mode 0 needs the editor to exist; a null photoEditor throws
                // IllegalArgumentException instead of continuing.
                if (pendingRequest == null) {
                    throw new IllegalArgumentException(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}));
                }
                CueTimeline cueTimeline = pendingRequest.timeline;
                // There is nothing to save when both the timeline's count and its stack of sorted
                // values are empty.
                boolean isCleared = cueTimeline.size2() == 0 && ((Stack) cueTimeline.sortedValues).size() == 0;
                // Checks run in priority order: leave edit mode, else close a visible shape panel
                // (visibility 0 is View.VISIBLE), else offer to save changes, else show the
                // confirm dialog.
                if (activity.isEditMode) {
                    activity.animateEditMode(false);
                } else if (activity.getBinding().shapeContainer.getVisibility() == 0) {
                    activity.hideShapePanel();
                } else if (!isCleared) {
                    activity.showSaveDialog();
                } else {
                    activity.showConfirmDialog(null);
                }
                return Unit.INSTANCE;
            case 1:
                String stringExtra3 = PhotoEditActivity.extraFlagKey;
                return new FilterViewAdapter(activity);
            case 2:
                String stringExtra4 = PhotoEditActivity.extraFlagKey;
                return ActivityPhotoEditBinding.inflate(activity.getLayoutInflater());
            default:
                String stringExtra2 = PhotoEditActivity.extraFlagKey;
                return new FileSaveHelper(activity);
        }
    }
}
