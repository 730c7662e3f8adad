/*
 * Sends intensity, size and speed as paramIntensity, paramSize and paramSpeed on each draw, after
 * the time uniform from TimedShaderFilter. The fields are read at draw time, so new values show on
 * the next frame.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

public final class SpeedSizeIntensityFilter extends TimedShaderFilter {

    public float intensity;

    public float size;

    public float speed;

    public SpeedSizeIntensityFilter(String shaderCode) {
        super(shaderCode);
    }

    @Override
    public final void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(getUniformLocation("paramIntensity"), intensity);
        GLES20.glUniform1f(getUniformLocation("paramSize"), size);
        GLES20.glUniform1f(getUniformLocation("paramSpeed"), speed);
    }
}
