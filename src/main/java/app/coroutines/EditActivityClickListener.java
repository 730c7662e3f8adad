/*
 * Routes clicks on the edit screen to navigation. One mode closes the screen; the others start
 * another activity with an explicit intent that uses the edit activity as context. The mode is
 * fixed at construction, so each instance always takes the same branch.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.bramerel.hidden.gallery.activities.EditActivity;
import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity;
import com.bramerel.hidden.gallery.activities.MyArtActivity;
import com.bramerel.hidden.gallery.slideshow.ui.pick_media.PickMediaActivity;

// Click handlers of the edit screen, selected by mode.
public final class EditActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final EditActivity activity;

    public EditActivityClickListener(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditActivity editActivity = activity;
        switch (mode) {
            case 0:
            {
                editActivity.finish();
                return;
            }
            case 1:
            {
                // Modes 1 to 3 never call finish, so the edit activity stays on the back stack and
                // back returns to it.
                editActivity.startActivity(new Intent(editActivity, MyArtActivity.class));
                return;
            }
            case 2:
            {
                editActivity.startActivity(new Intent(editActivity, EditPhotoSelectActivity.class));
                return;
            }
            // Mode 3 and any value not matched above open the media picker.
            default:
            {
                editActivity.startActivity(new Intent(editActivity, PickMediaActivity.class));
                return;
            }
        }
    }
}
