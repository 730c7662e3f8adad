/*
 * Draws a full-screen OpenGL ES 2.0 transition between two slides, using a quad made of two
 * triangles held in a direct float buffer. The shader program's fragment stage comes from the
 * current transition's raw resource. setParams can be called from another thread; it sets
 * needsUpdate under the object lock whenever a new slide arrives. updateTextures, run on the GL
 * thread, takes the frame and that flag together, reloads four textures when flagged, then calls
 * draw. setTransition must run first to compile and link the program, and updateTransition later
 * swaps only the fragment stage.
 */
package app.slideshow.render

import android.opengl.GLES20
import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import com.bramerel.hidden.gallery.App
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import ContextHolder.AppContextHolder as AppContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class TransitionRenderer {

    companion object {
        /**
         * Reads the raw resource text through Utils with the application context, prefixes it with
         * the string from import__2.catch__3, and returns what for__2.class__3 makes of the
         * combined builder.
         */
        fun readShaderSource(resId: Int): String {

            return App.instance.run {
                Utils.readTextFileFromRawResource(AppContext.get(), resId).run {
                    for__2.class__3(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder()
                            .append(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                            .append(this)
                    )
                }
            }
        }
    }

    /**
     * 4 bytes per float times 6 vertices times 3 coordinates gives 72 bytes; native byte order
     * lets GL read the direct buffer as-is.
     */
    private val vertexBuffer: FloatBuffer = ByteBuffer
        .allocateDirect(4 * 6 * 3)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()

    init {
        // Two triangles covering the whole viewport
        val squareCoords = floatArrayOf(
            -1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, -1.0f, 0.0f,
            -1.0f, 1.0f, 0.0f,
            1.0f, 1.0f, 0.0f,
            1.0f, -1.0f, 0.0f
        )
        // Rewinding to 0 after put makes glVertexAttribPointer start reading at the first vertex.
        vertexBuffer.put(squareCoords).position(0)
    }

    /**
     * The four texture names bind to units 0 to 3 in draw, and stay 0 until the first load.
     */
    private var texture0 = 0
    private var texture1 = 0
    private var texture2 = 0
    private var texture3 = 0

    private var transition = GSTransition()

    private var vertexShader = 0
    private var fragmentShader = 0

    private var program = 0

    /**
     * Volatile because setParams writes the frame from the caller's thread while updateTextures
     * reads it on the GL thread.
     */
    @Volatile
    var params: TransitionFrame? = null

    /**
     * Starts true, so the first frame that updateTextures sees loads its textures.
     */
    var needsUpdate = true

    /**
     * With update false, the frame is replaced without asking for a texture reload. With update
     * true, a first frame or a different currentSlideId replaces it and asks for a reload, while
     * the same slide id only changes zoom and progress on the stored frame. For example, a null
     * zoomStart becomes 1f and a null progress becomes 0f.
     */
    fun setParams(p: TransitionFrame?, update: Boolean) {
        if (!update) {
            params = p
            return
        }
        if (params == null) {
            params = p
            synchronized(this) {
                needsUpdate = true
            }
        } else {
            params?.zoomStart = p?.zoomStart ?: 1f
            params?.zoomEnd = p?.zoomEnd ?: 1f
            // Same frame: only the progress changes, the loaded textures are kept (or still loaded, if pending)
            if (params?.currentSlideId == p?.currentSlideId) {
                params?.progress = p?.progress ?: 0f
            } else {
                params = p
                synchronized(this) {
                    needsUpdate = true
                }
            }
        }
    }

    /**
     * If either shader fails to compile and returns 0, the method returns before linking, so
     * program and needsUpdate stay unchanged.
     */
    fun setTransition(transition: GSTransition) {
        this.transition = transition
        vertexShader = Utils.compileShader(GLES20.GL_VERTEX_SHADER, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        fragmentShader = Utils.compileShader(GLES20.GL_FRAGMENT_SHADER, readShaderSource(this.transition.transitionCodeId))
        if (vertexShader == 0 || fragmentShader == 0) {
            return
        }
        program = Utils.createAndLinkProgram(vertexShader, fragmentShader)
        synchronized(this) {
            needsUpdate = true
        }
    }

    fun updateTextures() {
        // The frame and its update request are taken together, so a request for a newer frame stays pending
        val (frame, update) = synchronized(this) { (params ?: return) to needsUpdate.also { needsUpdate = false } }
        if (update) {
            // The old names are deleted before the new load; GL ignores a name of 0.
            GLES20.glDeleteTextures(
                4,
                intArrayOf(texture0, texture1, texture2, texture3),
                0
            )
            texture0 = Utils.loadTexture(frame.fromBitmap)
            texture1 = Utils.loadTexture(frame.toBitmap)
            texture2 = Utils.loadTexture(frame.fromMaskBitmap)
            texture3 = Utils.loadTexture(frame.toMaskBitmap)
            draw(frame)
        } else {
            draw(frame)
        }
    }

    /**
     * A matching code id returns early, and the passed shader is not used. Otherwise the new
     * fragment shader is linked with the existing vertex shader.
     */
    fun updateTransition(transition: GSTransition, fragmentShader: Int) {
        if (this.transition.transitionCodeId == transition.transitionCodeId) return
        this.transition = transition
        this.fragmentShader = fragmentShader
        GLES20.glDeleteProgram(program)
        if (this.fragmentShader == 0) return
        program = Utils.createAndLinkProgram(vertexShader, this.fragmentShader)
    }

    /**
     * Attribute and uniform locations are looked up by name on every call, and all uniforms are
     * set before the draw call.
     */
    fun draw(params: TransitionFrame) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        GLES20.glUseProgram(program)

        val positionHandle = GLES20.glGetAttribLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glEnableVertexAttribArray(positionHandle)
        // Each vertex has 3 floats, and a stride of 0 means they are tightly packed.
        GLES20.glVertexAttribPointer(
            positionHandle,
            3,
            GLES20.GL_FLOAT,
            false,
            0,
            vertexBuffer
        )

        val texture0Location = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture0)
        // A sampler uniform takes the texture unit index, not the texture name.
        GLES20.glUniform1i(texture0Location, 0)

        val texture1Location = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture1)
        GLES20.glUniform1i(texture1Location, 1)

        val texture2Location = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture2)
        GLES20.glUniform1i(texture2Location, 2)

        val texture3Location = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture3)
        GLES20.glUniform1i(texture3Location, 3)

        val zoomStartLocation = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glUniform1f(zoomStartLocation, params.zoomStart)

        val zoomEndLocation = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glUniform1f(zoomEndLocation, params.zoomEnd)

        val progressLocation = GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        GLES20.glUniform1f(progressLocation, params.progress)

        // The 6 vertices are the two triangles from init, so they cover the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
    }

}
