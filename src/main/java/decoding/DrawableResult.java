package decoding;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A drawable resource that does not own its drawable: its size is the drawable's pixel count times
 * four (at least 1) and recycling leaves the drawable alone.
 */
public final class DrawableResult extends DrawableResource<Drawable> {
    public final int kind;

    public DrawableResult(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
