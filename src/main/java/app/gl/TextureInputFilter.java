/*
 * Extends GlFilter with a second texture input, a second coordinate attribute and an intensity
 * uniform. onInit looks these up after the base program is built. onDraw binds textureId to
 * texture unit 3 and feeds vertexBuffer as pairs of floats. onInitialized does not touch GL
 * directly; it queues an AdCache holding the bitmap and a UniformFloatSetter for intensity on
 * pendingRunnables.
 */
package app.gl;

import app.ui.tasks.AdCache;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TextureInputFilter extends GlFilter {
    public Bitmap bitmap;
    public float intensity;
    public int intensityLocation;
    public int inputTexture2Location;
    public int textureId;
    public int texCoordLocation2;
    public ByteBuffer vertexBuffer;

    public TextureInputFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onDestroy() {
        // Deletes the GL texture and stores -1 to mark that no texture is held.
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = -1;
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.texCoordLocation2 = GLES20.glGetAttribLocation(this.program, "inputTextureCoordinate2");
        this.inputTexture2Location = GLES20.glGetUniformLocation(this.program, "inputImageTexture2");
        GLES20.glEnableVertexAttribArray(this.texCoordLocation2);
        this.intensityLocation = GLES20.glGetUniformLocation(this.program, "intensity");
    }

    @Override
    public final void onDraw() {
        GLES20.glEnableVertexAttribArray(this.texCoordLocation2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        // The sampler value 3 must match GL_TEXTURE3 selected above, or the shader samples the
        // wrong unit.
        GLES20.glUniform1i(this.inputTexture2Location, 3);
        ((Buffer) this.vertexBuffer).position(0);
        // The buffer is rewound first because GL reads from its current position. Stride 0 means
        // tightly packed float pairs, and vertexBuffer must be set before the first draw.
        GLES20.glVertexAttribPointer(
                this.texCoordLocation2, 2, GLES20.GL_FLOAT, false, 0, this.vertexBuffer);
    }

    @Override
    public final void onInitialized() {
        Bitmap bitmap = this.bitmap;
        // A null or recycled bitmap queues nothing, and only the intensity setter is added.
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap current = this.bitmap;
            if (current == null || !current.isRecycled()) {
                this.bitmap = current;
                if (current != null) {
                    AdCache adCache =
                            new AdCache(2, this, current);
                    synchronized (this.pendingRunnables) {
                        this.pendingRunnables.addLast(adCache);
                    }
                }
            }
        }
        float value = this.intensity;
        this.intensity = value;
        // The intensity is written when the queued setter runs, using the location that onInit
        // found.
        UniformFloatSetter floatSetter = new UniformFloatSetter(this, this.intensityLocation, value);
        synchronized (this.pendingRunnables) {
            this.pendingRunnables.addLast(floatSetter);
        }
    }
}
