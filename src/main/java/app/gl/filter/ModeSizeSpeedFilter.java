/*
 * A TimedShaderFilter that tracks the size of one output pixel and uploads it with intensity and
 * speed after the base time uniform. inverseWidth and inverseHeight stay 0 until
 * onOutputSizeChanged runs, so it must run before a draw that uses them. Both branches on mode
 * send the same four uniforms; they differ only in whether texelHeight or texelWidth goes first.
 */
package app.gl.filter;

import app.gl.shader.TimedShaderFilter;

import android.opengl.GLES20;

public final class ModeSizeSpeedFilter extends TimedShaderFilter {

    public final int mode;

    /**
     * One pixel's width in texture coordinates, 1/width, sent as texelWidth.
     */
    public float inverseWidth;

    /**
     * One pixel's height in texture coordinates, 1/height, sent as texelHeight.
     */
    public float inverseHeight;

    public float intensity;

    public float speed;

    public ModeSizeSpeedFilter(String vertexShader, int mode) {
        super(vertexShader);
        this.mode = mode;
    }

    @Override
    public final void onDraw() {
        switch (mode) {
            case 0:
                super.onDraw();
                GLES20.glUniform1f(getUniformLocation("texelHeight"), inverseHeight);
                GLES20.glUniform1f(getUniformLocation("texelWidth"), inverseWidth);
                GLES20.glUniform1f(getUniformLocation("paramIntensity"), intensity);
                GLES20.glUniform1f(getUniformLocation("paramSpeed"), speed);
                return;

            default:
                super.onDraw();
                GLES20.glUniform1f(getUniformLocation("texelWidth"), inverseWidth);
                GLES20.glUniform1f(getUniformLocation("texelHeight"), inverseHeight);
                GLES20.glUniform1f(getUniformLocation("paramIntensity"), intensity);
                GLES20.glUniform1f(getUniformLocation("paramSpeed"), speed);
                return;
        }
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                // For a 1080 by 1920 output, this gives inverseWidth 1/1080 and inverseHeight
                // 1/1920. A zero size gives Infinity, since the division is in float.
                inverseWidth = 1f / ((float) width);
                inverseHeight = 1f / ((float) height);
                return;

            default:
                inverseWidth = 1f / ((float) width);
                inverseHeight = 1f / ((float) height);
                return;
        }
    }
}
