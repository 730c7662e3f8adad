/*
 * Draws one bitmap as a full-screen textured quad with OpenGL ES 2.0. initialize reads both
 * shaders from raw resources, compiles and links them and uploads the bitmap as a texture. draw
 * then binds the vertex and texture-coordinate buffers and issues the triangles. initialize must
 * run first on a thread with a current GL context, because draw uses program and textureId as
 * initialize left them. The companion compileShader compiles a single shader and returns 0 on
 * failure.
 */
package app.render

import android.graphics.Bitmap
import android.opengl.GLES20

import androidx.work.import__2

import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.slideshow.utils.Utils

import ContextHolder.AppContextHolder

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

// Both variants build the same buffers
class QuadRenderer(@Suppress("UNUSED_PARAMETER") variant: Int) {
    /**
     * Stays 0 unless both shaders compiled, because initialize only assigns it inside that check.
     */
    var program: Int = 0
    var textureId: Int = 0
    /**
     * Overwritten by a fresh lookup on every draw, so a value set from outside does not carry
     * over.
     */
    var positionAttrib: Int = 0
    var texCoordAttrib: Int = 0
    var textureUniform: Int = 0

    /**
     * Two triangles covering clip space from -1 to 1, with three floats (x, y, z) per vertex: 18
     * floats make 6 vertices.
     */
    val vertices = floatArrayOf(
        -1f, +1f, 0f, // Top-left
        -1f, -1f, 0f, // Bottom-left
        +1f, +1f, 0f, // Top-right

        -1f, -1f, 0f, // Bottom-left
        +1f, -1f, 0f, // Bottom-right
        +1f, +1f, 0f  // Top-right
    )

    /**
     * Direct and in native byte order because glVertexAttribPointer reads this memory from the
     * client side; 18 floats at 4 bytes each take 72 bytes.
     */
    val vertexBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(vertices.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .apply {
                put(vertices)
                // Rewinds after put so that GL starts reading at the first float.
                position(0)
            }

    /**
     * Two floats per vertex for the same six vertices, in the same order. The top-left vertex gets
     * (0,0) and the bottom-left gets (0,1), so the second coordinate runs from 0 at the top to 1
     * at the bottom.
     */
    val texCoordBuffer: FloatBuffer =
        ByteBuffer.allocateDirect(12 * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .apply {
                put(
                    floatArrayOf(
                        0f, 0f,
                        0f, 1f,
                        1f, 0f,

                        0f, 1f,
                        1f, 1f,
                        1f, 0f
                    )
                )
                position(0)
            }

    fun initialize(bitmap: Bitmap) {
        val vs = Utils.readTextFileFromRawResource(
            AppContextHolder.getContext(),
            R.raw.multi_text_vertex_shader
        )
        val fs = Utils.readTextFileFromRawResource(
            AppContextHolder.getContext(),
            R.raw.multi_text_fragment_shader
        )

        val vsHandle =
            Utils.compileShader(GLES20.GL_VERTEX_SHADER, vs)
        val fsHandle =
            Utils.compileShader(GLES20.GL_FRAGMENT_SHADER, fs)

        // If either compile fails, program and textureId keep their previous values.
        if (vsHandle != 0 && fsHandle != 0) {
            program =
                Utils.createAndLinkProgram(
                    vsHandle,
                    fsHandle,
                    emptyArray()
                )
            textureId =
                Utils.loadTexture(bitmap)
        }
    }

    fun draw() {
        GLES20.glUseProgram(program)

        // Locations are fetched again on every draw, using the names that import__2.catch__3
        // returns.
        positionAttrib =
            GLES20.glGetAttribLocation(
                program,
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        texCoordAttrib =
            GLES20.glGetAttribLocation(
                program,
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
        textureUniform =
            GLES20.glGetUniformLocation(
                program,
                import__2.catch__3(byteArrayOf(), byteArrayOf())
            )

        // Reset before each pointer call, because the buffer position marks where GL begins
        // reading.
        vertexBuffer.position(0)
        GLES20.glVertexAttribPointer(
            positionAttrib,
            3,
            GLES20.GL_FLOAT,
            false,
            0,
            vertexBuffer
        )
        GLES20.glEnableVertexAttribArray(
            positionAttrib
        )

        texCoordBuffer.position(0)
        GLES20.glVertexAttribPointer(
            texCoordAttrib,
            2,
            GLES20.GL_FLOAT,
            false,
            0,
            texCoordBuffer
        )
        GLES20.glEnableVertexAttribArray(
            texCoordAttrib
        )

        GLES20.glActiveTexture(
            GLES20.GL_TEXTURE0
        )
        GLES20.glBindTexture(
            GLES20.GL_TEXTURE_2D,
            textureId
        )
        // Points the sampler at texture unit 0, which glActiveTexture selected above.
        GLES20.glUniform1i(
            textureUniform,
            0
        )

        // The vertex count is 18 / 3 = 6, which is two triangles.
        GLES20.glDrawArrays(
            GLES20.GL_TRIANGLES,
            0,
            vertices.size / 3
        )

        // Blocks until GL has finished all commands, so the quad is fully drawn when draw returns.
        GLES20.glFinish()
    }

    companion object {
        @JvmStatic
        fun compileShader(
            type: Int,
            source: String
        ): Int {
            var shader =
                GLES20.glCreateShader(type)
            if (shader != 0) {
                GLES20.glShaderSource(
                    shader,
                    source
                )
                GLES20.glCompileShader(
                    shader
                )

                val compileStatus =
                    IntArray(1)
                GLES20.glGetShaderiv(
                    shader,
                    GLES20.GL_COMPILE_STATUS,
                    compileStatus,
                    0
                )

                // On failure the shader is deleted and 0 is returned, the same value
                // glCreateShader gives when it fails.
                if (compileStatus[0] ==
                    GLES20.GL_FALSE
                ) {
                    GLES20.glDeleteShader(
                        shader
                    )
                    shader = 0
                }
            }
            return shader
        }
    }
}
