/*
 * Adds one float to the time-driven shader of TimedShaderFilter, resending intensity as
 * paramIntensity on every draw after the time uniform.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

public final class IntensityFilter extends TimedShaderFilter {

    public float intensity;

    public IntensityFilter(String shaderCode) {
        super(shaderCode);
    }

    @Override
    public final void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(getUniformLocation("paramIntensity"), intensity);
    }
}
