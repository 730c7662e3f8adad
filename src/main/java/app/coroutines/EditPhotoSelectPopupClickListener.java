/*
 * Click listener for the photo select screen. Beyond calling pickMedia, it can show the activity's
 * progressDialog popup anchored below the clicked view, dim the window and turn the downImage
 * arrow. The popup steps run in this order: show the popup, write the window alpha, then configure
 * and start the arrow animation.
 */
package app.coroutines;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bramerel.hidden.gallery.activities.EditPhotoSelectActivity;

import java.lang.ref.Reference;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import java.lang.ref.WeakReference;

// Mode 0 opens the media picker; any other mode shows the popup, dims the window and rotates the arrow.
public final class EditPhotoSelectPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final EditPhotoSelectActivity activity;

    public EditPhotoSelectPopupClickListener(EditPhotoSelectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPhotoSelectActivity editPhotoSelectActivity = activity;
        if (mode == 0) {
            editPhotoSelectActivity.pickMedia();
            return;
        }
        // The popup modes do nothing while progressDialog is null, so the popup must exist before
        // this listener fires.
        PopupWindow popupWindow = editPhotoSelectActivity.progressDialog;
        if (popupWindow != null) {
            popupWindow.showAsDropDown(v);
            WindowManager.LayoutParams lp = editPhotoSelectActivity.getWindow().getAttributes();
            // The new alpha takes effect only once the attributes are written back with
            // setAttributes.
            lp.alpha = 0.5f;
            editPhotoSelectActivity.getWindow().setAttributes(lp);
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(editPhotoSelectActivity.getBinding().downImage);
            // ViewPropertyAnimatorCompat wraps the view's own animator, so this 300 ms duration
            // also applies to the rotation started below.
            animator.setDuration(300L);
            Reference viewRef = new WeakReference<>(editPhotoSelectActivity.getBinding().downImage);
            View rotatedView = (View) viewRef.get();
            if (rotatedView != null) {
                // Each get() rechecks the weak reference and skips its step if the view is gone. A
                // rotation of -180 degrees turns the arrow upside down.
                rotatedView.animate().rotation(-180.0f);
            }
            View startedView = (View) viewRef.get();
            if (startedView != null) {
                startedView.animate().start();
            }
        }
    }
}
