/*
 * Click handler that closes the shape panel of the hosting photo editor. Type 0 and every other
 * type value run the same steps: fetch the fragment's activity and call hideShapePanel only if it
 * is a PhotoEditActivity.
 */
package app.photo.edit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramerel.hidden.gallery.activities.PhotoEditActivity;
import com.bramerel.hidden.gallery.views.photoedit.ShapeBSFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int type;
    public final ShapeBSFragment shapeBSFragment;

    public ToolbarClickListener(ShapeBSFragment fragment, int i) {
        this.type = i;
        this.shapeBSFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentActivity activity = this.shapeBSFragment.getActivity();
                // getActivity returns null when the fragment is not attached, and instanceof is
                // false for null, so a detached fragment or a different host makes the click do
                // nothing.
                PhotoEditActivity photoEditActivity = activity instanceof PhotoEditActivity ? (PhotoEditActivity) activity : null;
                if (photoEditActivity != null) {
                    photoEditActivity.hideShapePanel();
                    return;
                }
                return;
            default:
                FragmentActivity activity2 = this.shapeBSFragment.getActivity();
                PhotoEditActivity photoEditActivity2 = activity2 instanceof PhotoEditActivity ? (PhotoEditActivity) activity2 : null;
                if (photoEditActivity2 != null) {
                    photoEditActivity2.hideShapePanel();
                    return;
                }
                return;
        }
    }
}
