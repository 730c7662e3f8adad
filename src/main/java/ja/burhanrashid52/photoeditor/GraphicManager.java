package ja.burhanrashid52.photoeditor;

import android.view.ViewGroup;

import B3.catch__2;

/** The photo editor's frame, what was added to it, and the listener told of changes. */
public final class GraphicManager {
    /** The editor's frame. */
    public final ViewGroup do__3;
    public final PhotoEditorViewState if__3;
    public catch__2 for__3;

    public GraphicManager(ViewGroup frame, PhotoEditorViewState viewState) {
        do__3 = frame;
        if__3 = viewState;
    }
}
