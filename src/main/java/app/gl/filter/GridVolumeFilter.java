/*
 * Feeds four extra parameters to a TimedShaderFilter's fragment shader. On each draw, the base
 * class first uploads its time uniform. Then volume, grid and alpha go up as floats and dimensions
 * as one two-component vector.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class GridVolumeFilter extends TimedShaderFilter {

    public float[] dimensions;

    public float alpha;

    public float grid;

    public float volume;

    public GridVolumeFilter(String shaderCode) {
        super(shaderCode);
    }

    @Override
    public final void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(getUniformLocation("paramVolume"), volume);
        // Reads exactly one vec2, so dimensions must be set before the first draw and hold at
        // least two floats; a null array makes FloatBuffer.wrap throw.
        GLES20.glUniform2fv(getUniformLocation("paramDimen"), 1, FloatBuffer.wrap(dimensions));
        GLES20.glUniform1f(getUniformLocation("paramGrid"), grid);
        GLES20.glUniform1f(getUniformLocation("paramAlpha"), alpha);
    }
}
