/*
 * Runnable that sets one float uniform, first running the filter's onInit and onInitialized if it
 * is not initialized; glUniform1f writes to whichever program is currently in use.
 */
package app.gl;

import android.opengl.GLES20;

public final class UniformFloatSetter implements Runnable {
    public final GlFilter filter;
    public final int location;
    public final float value;

    public UniformFloatSetter(GlFilter filter, int location, float value) {
        this.filter = filter;
        this.location = location;
        this.value = value;
    }

    @Override
    public final void run() {
        GlFilter filter = this.filter;
        if (!filter.initialized) {
            filter.onInit();
            filter.onInitialized();
        }
        GLES20.glUniform1f(this.location, this.value);
    }
}
