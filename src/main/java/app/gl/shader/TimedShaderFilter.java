/*
 * Base for shader filters that pair a fixed pass-through vertex shader with a caller-given
 * fragment shader driven by a time value. onInit caches the time uniform location once GlFilter
 * has initialised. onDraw uploads timeValue through that location, and onDestroy zeroes the
 * location before the base teardown. Subclasses call super.onDraw first, then upload their own
 * uniforms.
 */
package app.gl.shader;

import app.gl.GlFilter;

import android.opengl.GLES20;

public abstract class TimedShaderFilter extends GlFilter {

    /**
     * Passes each vertex position through unchanged and hands the xy of its texture coordinate to
     * the fragment shader as vTextureCoord.
     */
    private static final String VERT_SHADER =
            "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying highp vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "gl_Position = aPosition;\n" +
                    "vTextureCoord = aTextureCoord.xy;\n" +
                    "}\n";

    /**
     * Zero until onInit and again after onDestroy; onDraw tests it before uploading.
     */
    public int timeLocation;

    /**
     * Read only in onDraw, so a new value takes effect on the next draw; 2.5 reaches the shader as
     * -2.5.
     */
    public float timeValue;

    public TimedShaderFilter(String fragShader) {
        super(VERT_SHADER, fragShader);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // Cached here after super.onInit, so onDraw does not look the location up on every frame.
        this.timeLocation = getUniformLocation("time");
    }

    @Override
    public void onDraw() {
        int loc = this.timeLocation;
        // A location of 0 counts as unset. Nothing is uploaded before onInit or after onDestroy.
        // The shader receives the negated timeValue.
        if (loc != 0) {
            float time = this.timeValue;

            if (loc != 0) {
                GLES20.glUniform1f(loc, -time);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Zeroed before super.onDestroy, so any later onDraw skips the time upload.
        this.timeLocation = 0;
        super.onDestroy();
    }
}
