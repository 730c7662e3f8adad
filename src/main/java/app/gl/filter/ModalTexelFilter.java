/*
 * A TimedShaderFilter whose uniform layout depends on a mode fixed at construction.
 * onOutputSizeChanged stores the size of one texel. onDraw uploads that size with three tuning
 * floats, after the base time uniform. Mode 0 sends intensityParam, sizeParam and colorParam as
 * paramIntensity, paramSize and paramColor. Any other mode sends them under different uniform
 * names and also fixes an orientation uniform.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

public final class ModalTexelFilter extends TimedShaderFilter {

    /**
     * Chosen once in the constructor; 0 selects the paramColor layout, and every other value
     * selects the paramSpeed layout.
     */
    public final int mode;

    public float texelWidth;

    public float texelHeight;

    public float intensityParam;

    public float sizeParam;

    public float colorParam;

    public ModalTexelFilter(String glslShaderCode, int mode) {
        super(glslShaderCode);
        this.mode = mode;
    }

    @Override
    public final void onDraw() {
        switch (mode) {
            case 0:
                super.onDraw();
                GLES20.glUniform1f(getUniformLocation("texelWidth"), texelWidth);
                GLES20.glUniform1f(getUniformLocation("texelHeight"), texelHeight);
                GLES20.glUniform1f(getUniformLocation("paramIntensity"), intensityParam);
                GLES20.glUniform1f(getUniformLocation("paramSize"), sizeParam);
                GLES20.glUniform1f(getUniformLocation("paramColor"), colorParam);
                return;

            // The fields shift here: colorParam feeds paramIntensity, intensityParam feeds
            // paramSize and sizeParam feeds paramSpeed, so a field's meaning depends on the mode.
            default:
                super.onDraw();
                GLES20.glUniform1f(getUniformLocation("texelWidth"), texelWidth);
                GLES20.glUniform1f(getUniformLocation("texelHeight"), texelHeight);
                GLES20.glUniform1f(getUniformLocation("paramIntensity"), colorParam);
                GLES20.glUniform1f(getUniformLocation("paramSize"), intensityParam);
                GLES20.glUniform1f(getUniformLocation("paramSpeed"), sizeParam);
                // orientation is an int uniform, hence glUniform1i, and it is always 0 in this
                // mode.
                GLES20.glUniform1i(getUniformLocation("orientation"), 0);
                return;
        }
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                // Texel size is the reciprocal of the output size; a width of 720 gives texelWidth
                // 1/720, about 0.00139. This is float division, so a zero dimension yields
                // Infinity instead of throwing.
                texelWidth = 1f / ((float) width);
                texelHeight = 1f / ((float) height);
                return;

            default:
                texelWidth = 1f / ((float) width);
                texelHeight = 1f / ((float) height);
                return;
        }
    }
}
