/*
 * Handles clicks on the edit finish screen, chosen by a fixed mode: closing, going to the main or
 * art screen, saving the edited image, or sharing it. The save and share branches first store the
 * current time in FrameworkHelper.lastRecordTime, then read the path from the activity's imagePath
 * holder. A null path makes them return with no further effect. Saving passes the path, plus a
 * string from androidx.work.import__2.catch__3, to the activity's store. Sharing builds an intent
 * whose action, type, extra key and provider authority all come from that same call.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramerel.hidden.gallery.activities.EditPhotoFinishActivity;
import com.bramerel.hidden.gallery.activities.MainActivity;
import com.bramerel.hidden.gallery.activities.MyArtActivity;

import java.io.File;

import app.util.FrameworkHelper;

// Click handlers of the edit finish screen, selected by mode.
public final class EditPhotoFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final EditPhotoFinishActivity activity;

    public EditPhotoFinishClickListener(EditPhotoFinishActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPhotoFinishActivity editPhotoFinishActivity = activity;
        switch (mode) {
            case 0:
            {
                editPhotoFinishActivity.finish();
                return;
            }
            case 1:
            {
                // Calling finish after startActivity removes this screen, so back from the new
                // screen does not land here.
                editPhotoFinishActivity.startActivity(new Intent(editPhotoFinishActivity, MainActivity.class));
                editPhotoFinishActivity.finish();
                return;
            }
            case 2:
            {
                editPhotoFinishActivity.startActivity(new Intent(editPhotoFinishActivity, MyArtActivity.class));
                editPhotoFinishActivity.finish();
                return;
            }
            case 3:
            {
                // The timestamp is written before the null check, so it is updated even when no
                // image path is set.
                FrameworkHelper.lastRecordTime = System.currentTimeMillis();
                // imagePath holds an Object that is cast to String; a value of another type would
                // throw ClassCastException here.
                String value = (String) editPhotoFinishActivity.imagePath.getValue();
                if (value != null) {
                    // Modes 3, 4 and 5 run identical save steps. The string returned here is the
                    // third argument to saveImage.
                    String it = androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{});
                    editPhotoFinishActivity.store.saveImage(editPhotoFinishActivity, value, it);
                }
                return;
            }
            case 4:
            {
                FrameworkHelper.lastRecordTime = System.currentTimeMillis();
                String value2 = (String) editPhotoFinishActivity.imagePath.getValue();
                if (value2 != null) {
                    String it2 = androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{});
                    editPhotoFinishActivity.store.saveImage(editPhotoFinishActivity, value2, it2);
                }
                return;
            }
            case 5:
            {
                FrameworkHelper.lastRecordTime = System.currentTimeMillis();
                String value3 = (String) editPhotoFinishActivity.imagePath.getValue();
                if (value3 != null) {
                    String it3 = androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{});
                    editPhotoFinishActivity.store.saveImage(editPhotoFinishActivity, value3, it3);
                }
                return;
            }
            default:
            {
                // Unlike the save modes, sharing also requires that a file exists at the path;
                // otherwise the click does nothing.
                FrameworkHelper.lastRecordTime = System.currentTimeMillis();
                String value4 = (String) editPhotoFinishActivity.imagePath.getValue();
                if (value4 != null && new File(value4).exists()) {
                    Intent shareIntent = new Intent(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}));
                    shareIntent.setType(androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{}));
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // receiving app read the content URI put in the extra.
                    shareIntent.addFlags(1);
                    // FileProvider.getUriForFile maps the file to a content URI under the given
                    // authority. It throws IllegalArgumentException if the file lies outside the
                    // provider's configured paths.
                    shareIntent.putExtra(androidx.work.import__2.catch__3(new byte[]{}, new byte[]{}),
                            FileProvider.getUriForFile(editPhotoFinishActivity,
                            androidx.work.import__2.catch__3(new byte[]{},
                            new byte[]{}), new File(value4)));
                    editPhotoFinishActivity.startActivity(shareIntent);
                }
                return;
            }
        }
    }
}
