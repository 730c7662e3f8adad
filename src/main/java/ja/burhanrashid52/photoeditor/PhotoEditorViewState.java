package ja.burhanrashid52.photoeditor;

import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

/** What the photo editor has added, for undo and redo. */
public final class PhotoEditorViewState {
    /** Views added, oldest first (the drawing layer once per shape drawn on it). */
    public final ArrayList<View> catch__3 = new ArrayList<>();
    /** Views taken off by undo, for redo. */
    public final Stack<View> class__3 = new Stack<>();
    /** The view last tapped (selected). */
    public Object source;

    /** How many views are added. */
    public int else__3() {
        return catch__3.size();
    }
}
