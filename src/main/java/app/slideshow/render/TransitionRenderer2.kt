/*
 * Draws each GL frame by clearing to opaque black, letting the player refresh its textures and,
 * when the theme's video path differs from the value returned by import__2.catch__3, drawing
 * videoDrawer's latest video frame. onSurfaceCreated must run first on the GL thread: it gives the
 * transition to the player and builds the shader program, locations, texture and SurfaceTexture
 * that onDrawFrame reads. submitFrame and release reach the player from the caller's thread. theme
 * is lateinit, so both GL callbacks throw if it is unset when the surface appears.
 */
package app.slideshow.render

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import com.bramerel.hidden.gallery.slideshow.models.ThemeData
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import ContextHolder.AppContextHolder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class TransitionRenderer2: GLSurfaceView.Renderer {
    @JvmField
    var player: TransitionRenderer? = null
    @JvmField
    var videoDrawer: VideoRenderer? = null
    @JvmField
    var transition: GSTransition? = null
    /**
     * Read by both GL callbacks without a check, so it must be assigned before the view's surface
     * is created.
     */
    lateinit var theme: ThemeData

    fun submitFrame(params: TransitionFrame) {
        // Does nothing while no player is attached.
        player?.setParams(params, false)
    }

    /**
     * Clears the player's params, then raises needsUpdate under the player's own lock so the GL
     * side can see the change.
     */
    fun release() {
        if (player != null) {
            val player = this.player
            player!!.params = null
            synchronized(player!!) { player!!.needsUpdate = true }
        }
    }

    override fun onDrawFrame(p0: GL10?) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        // Runs every frame, before and regardless of the video branch.
        player?.updateTextures()

        // The same path test as in onSurfaceCreated, so the video is drawn only when its GL
        // objects could have been set up.
        if (theme.themeVideoFilePath != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            val videoDrawer = videoDrawer
            if (videoDrawer != null) {
                // The flag is read once and cleared after updateTexImage, so a frame is latched at
                // most once. When no new frame has arrived, the last latched image and its matrix
                // are drawn again.
                val frameAvailable = videoDrawer.frameAvailable
                val texMatrix = videoDrawer.textureMatrix
                // Latch the newest video frame into the external texture
                if (frameAvailable) {
                    videoDrawer.surfaceTexture?.updateTexImage()
                    videoDrawer.surfaceTexture?.getTransformMatrix(texMatrix)
                    videoDrawer.frameAvailable = false
                }
                GLES20.glUseProgram(videoDrawer.program)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(videoDrawer.textureTarget, videoDrawer.textureId)
                // glVertexAttribPointer reads from the buffer's current position, so both buffers
                // are rewound before use.
                videoDrawer.vertexBuffer.position(0)
                GLES20.glVertexAttribPointer(videoDrawer.aPositionLocation, 3, GLES20.GL_FLOAT, false, videoDrawer.vertexStride, videoDrawer.vertexBuffer)
                GLES20.glEnableVertexAttribArray(videoDrawer.aPositionLocation)
                videoDrawer.texCoordBuffer.position(0)
                GLES20.glVertexAttribPointer(videoDrawer.aTexCoordLocation, 2, GLES20.GL_FLOAT, false, videoDrawer.texCoordStride, videoDrawer.texCoordBuffer)
                GLES20.glEnableVertexAttribArray(videoDrawer.aTexCoordLocation)
                val mvpMatrix = videoDrawer.mvpMatrix
                // An identity MVP leaves the quad's vertex positions unchanged. Only the
                // SurfaceTexture matrix changes the texture coordinates.
                Matrix.setIdentityM(mvpMatrix, 0)
                GLES20.glUniformMatrix4fv(videoDrawer.uMvpMatrixLocation, 1, false, mvpMatrix, 0)
                GLES20.glUniformMatrix4fv(videoDrawer.uTexMatrixLocation, 1, false, texMatrix, 0)
                // Four vertices as a triangle strip make one quad.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                // Blocks until GL has finished all queued commands.
                GLES20.glFinish()
            }
        }
    }

    /**
     * Left empty, so the viewport is never set here.
     */
    override fun onSurfaceChanged(p0: GL10?, p1: Int, p2: Int) {
    }

    override fun onSurfaceCreated(p0: GL10?, p1: EGLConfig?) {
        transition?.let { player?.setTransition(it) }

        if (theme.themeVideoFilePath != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
            val videoDrawer = videoDrawer
            if (videoDrawer != null) {
                val vertexShader = Utils.compileShader(GLES20.GL_VERTEX_SHADER, videoDrawer.vertexShaderSource)
                val fragmentShader = Utils.compileShader(GLES20.GL_FRAGMENT_SHADER, videoDrawer.fragmentShaderSource)
                // A shader id of 0 skips the whole setup, leaving program, locations and texture
                // unset, so onDrawFrame would draw with those unset values.
                if (vertexShader != 0 && fragmentShader != 0) {
                    videoDrawer.program = Utils.createAndLinkProgram(vertexShader, fragmentShader, arrayOf<String>())
                    videoDrawer.aPositionLocation = GLES20.glGetAttribLocation(videoDrawer.program,
                        import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    videoDrawer.aTexCoordLocation = GLES20.glGetAttribLocation(videoDrawer.program,
                        import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    videoDrawer.uMvpMatrixLocation = GLES20.glGetUniformLocation(videoDrawer.program,
                        import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    videoDrawer.uTexMatrixLocation = GLES20.glGetUniformLocation(videoDrawer.program,
                        import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    val textures = IntArray(1)
                    GLES20.glGenTextures(1, textures, 0)
                    videoDrawer.textureId = textures[0]
                    // The SurfaceTexture feeds decoded video into the texture just generated.
                    val surfaceTexture = SurfaceTexture(videoDrawer.textureId)
                    videoDrawer.surfaceTexture = surfaceTexture
                    // videoDrawer gets the frame callbacks. onDrawFrame consumes its
                    // frameAvailable flag.
                    surfaceTexture.setOnFrameAvailableListener(videoDrawer)
                    GLES20.glBindTexture(videoDrawer.textureTarget, videoDrawer.textureId)
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                    // Reset under videoDrawer's lock so no flag from before this setup survives.
                    synchronized(videoDrawer) { videoDrawer.frameAvailable = false }
                    // Checks videoDrawer's own themeData, not theme, before preparing the media
                    // player.
                    if (videoDrawer.themeData.themeVideoFilePath != import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                        videoDrawer.prepareMediaPlayer()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun readRawResource(shaderRawId: Int): String {
            // Appends the raw resource's text after the value from import__2.catch__3, then passes
            // the joined string through for__2.class__3 and returns its result.
            return for__2.class__3(byteArrayOf(), byteArrayOf(),
                StringBuilder().append(import__2.catch__3(
                    byteArrayOf(), byteArrayOf())).append(
                        Utils.readTextFileFromRawResource(
                            AppContextHolder.context(),
                            shaderRawId
                        ))
            )
        }
    }
}
