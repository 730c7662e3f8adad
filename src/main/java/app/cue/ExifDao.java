package app.cue;

import android.view.View;
import android.view.ViewGroup;

import B3.catch__2;
import ja.burhanrashid52.photoeditor.PhotoEditorViewState;
import ja.burhanrashid52.photoeditor.R;

/** The photo editor's view manager: its frame, what was added to it, and the listener told of changes. */
public final class ExifDao {
    /** The editor's frame. */
    public final ViewGroup do__3;
    public final PhotoEditorViewState if__3;
    public catch__2 for__3;

    public ExifDao(ViewGroup frame, PhotoEditorViewState viewState) {
        do__3 = frame;
        if__3 = viewState;
    }

    /** Hides the border and close button of every view added to the frame. */
    public void clearSelection() {
        for (int i = 0; i < do__3.getChildCount(); i++) {
            View border = do__3.getChildAt(i).findViewById(R.id.frmBorder);
            if (border != null) {
                border.setBackground(null);
                border.setTag(false);
            }
            View close = do__3.getChildAt(i).findViewById(R.id.imgPhotoEditorClose);
            if (close != null) {
                close.setVisibility(View.GONE);
            }
        }
    }
}
