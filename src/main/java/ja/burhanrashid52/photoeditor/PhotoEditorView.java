package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The photo editor's frame: the source photo, the filtered copy over it (shown while a filter other than
 * NONE is set) and the drawing layer on top; added text, emoji and image views go above these.
 */
public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    private final ImageFilterView imageFilterView;
    private final DrawingView drawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        imageFilterView = new ImageFilterView(context);
        imageFilterView.setVisibility(GONE);
        drawingView = new DrawingView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(imageFilterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(drawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    /** Shows the source photo through the filter; NONE shows the photo itself. */
    public void setFilterEffect(PhotoFilter filter) {
        if (filter == PhotoFilter.NONE) {
            imageFilterView.setVisibility(GONE);
            return;
        }
        Drawable drawable = source.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        imageFilterView.setFilterEffect(((BitmapDrawable) drawable).getBitmap(), filter);
        imageFilterView.setScaleType(source.getScaleType());
        imageFilterView.setVisibility(VISIBLE);
    }
}
