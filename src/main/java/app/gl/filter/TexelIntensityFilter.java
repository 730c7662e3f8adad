/*
 * Filter over a caller-supplied shader pair, passed to GlFilter in the same order
 * TimedShaderFilter passes its vertex and fragment code. It uploads texel size and intensity each
 * draw. onOutputSizeChanged derives the texel size from the output dimensions; onDraw then sends
 * it as texelWidth and texelHeight, along with paramIntensity.
 */
package app.gl.filter;

import app.gl.GlFilter;

import android.opengl.GLES20;

/**
 * Extends GlFilter directly, so no time uniform is uploaded.
 */
public final class TexelIntensityFilter extends GlFilter {

    public float intensity;

    public float texelHeight;

    public float texelWidth;

    public TexelIntensityFilter(String geometryShader, String primitiveShader) {
        super(geometryShader, primitiveShader);
    }

    @Override
    public final void onDraw() {
        // There is no super.onDraw call, so only these three uniforms are set in this override.
        GLES20.glUniform1f(getUniformLocation("texelWidth"), this.texelWidth);
        GLES20.glUniform1f(getUniformLocation("texelHeight"), this.texelHeight);
        GLES20.glUniform1f(getUniformLocation("paramIntensity"), this.intensity);
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        // 1f / width; for example, 640 gives 0.0015625. A zero size yields Infinity rather than an
        // exception.
        this.texelWidth = 1f / ((float) width);
        this.texelHeight = 1f / ((float) height);
    }
}
