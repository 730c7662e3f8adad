/*
 * Uploads intensity and speed as paramIntensity and paramSpeed on each draw, after
 * TimedShaderFilter sends its time uniform. Both fields are read at draw time, so a change applies
 * from the next frame.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

public final class IntensitySpeedFilter extends TimedShaderFilter {

    public float intensity;

    public float speed;

    public IntensitySpeedFilter(String glslSource) {
        super(glslSource);
    }

    @Override
    public final void onDraw() {
        super.onDraw();
        GLES20.glUniform1f(getUniformLocation("paramIntensity"), this.intensity);
        GLES20.glUniform1f(getUniformLocation("paramSpeed"), this.speed);
    }
}
