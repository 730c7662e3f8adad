package ja.burhanrashid52.photoeditor;

/** Told by a DrawingView when a shape has been drawn on it. */
public interface BrushViewChangeListener {
    void this__3(DrawingView drawingView);
}
