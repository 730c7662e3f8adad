package app.animation.render;

/**
 * Posted to the render thread so the unsynchronized listener HashSet is changed on the thread that
 * iterates it.
 */
public final class FrameRunnable implements Runnable {

    /**
     * The action to perform:
     * 0 = Adds the drawable to the listener set.
     * Other = Removes the drawable from the listener set.
     */
    public final int kind;

    /**
     * Instance of Frame Renderer Engine.
     */
    public final FrameRenderer renderer;

    /**
     * The drawable component to be registered for frame updates.
     */
    public final RenderListener drawable;

    public FrameRunnable(FrameRenderer renderer, RenderListener drawable, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        // Any kind other than 0 removes the drawable. Removing an absent drawable does nothing.
        if (this.kind == 0) {
            // Mode 0: Register the drawable to receive frame updates
            this.renderer.drawables.add(this.drawable);
        } else {
            // Default: Remove the drawable from the update set
            this.renderer.drawables.remove(this.drawable);
        }
    }
}
