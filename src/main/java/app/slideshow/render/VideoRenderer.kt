/*
 * Plays a theme's video onto a full-screen quad through an external texture fed by a
 * SurfaceTexture. A MediaPlayer decodes into that SurfaceTexture. initGl must run first on the GL
 * thread: it builds the shader program, looks up attribute and uniform locations, creates the
 * texture and SurfaceTexture, and prepares a looping player when the video path differs from the
 * string import__2.catch__3 returns. onFrameAvailable and initGl share the frameAvailable flag
 * under the renderer's own lock. When no video is set up, play and pause only flip the playing
 * flag.
 */
package app.slideshow.render

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import androidx.work.import__2
import com.bramerel.hidden.gallery.slideshow.models.ThemeData
import com.bramerel.hidden.gallery.slideshow.utils.Utils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

@Suppress("CascadeIf")
class VideoRenderer(
    var themeData: ThemeData
) : SurfaceTexture.OnFrameAvailableListener {
    val vertexShaderSource = import__2.catch__3(
        byteArrayOf(), byteArrayOf()
    )
    val fragmentShaderSource = import__2.catch__3(
        byteArrayOf(), byteArrayOf()
    )
    /**
     * 3 floats of 4 bytes each give 12 bytes per vertex, so the 4 corners need 48 bytes.
     */
    val vertexStride = 3 * Float.SIZE_BYTES
    /**
     * 2 floats of 4 bytes each give 8 bytes per vertex, so 32 bytes for 4 corners.
     */
    val texCoordStride = 2 * Float.SIZE_BYTES
    /**
     * A SurfaceTexture can only write into an external OES texture, so binds use this target
     * instead of GL_TEXTURE_2D.
     */
    val textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
    /**
     * The buffer is direct and in native order because GL reads it outside the Java heap.
     */
    val vertexBuffer: FloatBuffer = ByteBuffer
        .allocateDirect(4 * vertexStride)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    val texCoordBuffer: FloatBuffer = ByteBuffer
        .allocateDirect(4 * texCoordStride)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
    var surfaceTexture: SurfaceTexture? = null
    var mediaPlayer: MediaPlayer? = null
    val mvpMatrix = FloatArray(16)
    val textureMatrix = FloatArray(16)
    var program = 0
    var aPositionLocation = 0
    var aTexCoordLocation = 0
    var uMvpMatrixLocation = 0
    var uTexMatrixLocation = 0
    var textureId = 0
    /**
     * Written from the SurfaceTexture callback and from initGl, always inside synchronized(this).
     */
    var frameAvailable = false
    var playing = true

    init {
        // The corners run bottom-left, bottom-right, top-left, top-right over clip space.
        // position(0) rewinds the buffer so reads start at the first float.
        vertexBuffer.put(
            floatArrayOf(
                -1.0f, -1.0f, 0.0f,
                1.0f, -1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f,
                1.0f, 1.0f, 0.0f
            )
        ).position(0)
        // These texture coordinates follow the same corner order, so the whole 0..1 texture covers
        // the quad.
        texCoordBuffer.put(
            floatArrayOf(
                0.0f, 0.0f,
                1.0f, 0.0f,
                0.0f, 1.0f,
                1.0f, 1.0f
            )
        ).position(0)
        Matrix.setIdentityM(textureMatrix, 0)
    }

    /**
     * Initializes OpenGL resources for video rendering.
     * Compiles shaders, sets up texture, SurfaceTexture, and MediaPlayer.
     *
     * @param themeData The [ThemeData] containing video details.
     */
    fun initGl(themeData: ThemeData) {
        this.themeData = themeData
        val vertexShader = Utils.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource)
        val fragmentShader = Utils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)
        // If either shader fails to compile, the method stops here, so program, texture and player
        // are never created.
        if (vertexShader == 0 || fragmentShader == 0) return
        program = Utils.createAndLinkProgram(vertexShader, fragmentShader, emptyArray<String>())
        aPositionLocation =
            GLES20.glGetAttribLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        aTexCoordLocation =
            GLES20.glGetAttribLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        uMvpMatrixLocation =
            GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        uTexMatrixLocation =
            GLES20.glGetUniformLocation(program, import__2.catch__3(byteArrayOf(), byteArrayOf()))
        // glGenTextures writes one new texture name into the array.
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        // The renderer registers itself, so each decoded frame arrives through onFrameAvailable.
        surfaceTexture = SurfaceTexture(textureId).apply {
            setOnFrameAvailableListener(this@VideoRenderer)
        }
        GLES20.glBindTexture(textureTarget, textureId)
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        // Clears any flag left from an earlier run, using the same lock as onFrameAvailable.
        synchronized(this) {
            frameAvailable = false
        }
        // A MediaPlayer is created only when the path differs from this string. Otherwise
        // mediaPlayer stays null.
        if (themeData.themeVideoFilePath != import__2.catch__3(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            playing = true
            prepareMediaPlayer()
        }
    }

    /**
     * Prepares the MediaPlayer for video playback.
     * Initializes and configures the MediaPlayer with the video surface.
     */
    fun prepareMediaPlayer() {
        val surface = Surface(surfaceTexture)
        mediaPlayer = MediaPlayer().apply {
            setSurface(surface)
            setOnCompletionListener(PickMediaSelectionLoader())
            // Looping keeps the theme video repeating without a restart call.
            isLooping = true
        }
        surface.release()
        try {
            mediaPlayer?.setDataSource(themeData.themeVideoFilePath)
            // The listener is registered before prepare() so it is already attached when
            // preparation ends.
            mediaPlayer?.setOnPreparedListener(
                MediaPlayerPreparedListener(this)
            )
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Called when a new frame is available from the SurfaceTexture.
     *
     * @param surfaceTexture The SurfaceTexture receiving the frame.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // Runs on the thread that delivers SurfaceTexture callbacks, so the write takes the shared
        // lock.
        synchronized(this) {
            frameAvailable = true
        }
    }

    /**
     * Starts video playback.
     * Initiates MediaPlayer playback if available.
     */
    fun play() {
        // With no video, only the flag changes and the player is not touched.
        if (themeData.themeVideoFilePath == import__2.catch__3(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            playing = true
            return
        }
        try {
            // start() is called only when the player is not already playing. playing is set only
            // after start() returns, so an exception leaves the flag as it was.
            mediaPlayer?.takeIf { !it.isPlaying }?.let {
                it.start()
                playing = true
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Pauses video playback.
     * Stops MediaPlayer playback if active.
     */
    fun pause() {
        try {
            if (themeData.themeVideoFilePath == import__2.catch__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                playing = false
                return
            }
            // This mirrors play(): pause() runs only while the player is playing, and the flag is
            // cleared after it succeeds.
            mediaPlayer?.takeIf { it.isPlaying }?.let {
                it.pause()
                playing = false
            }
        } catch (e: Exception) {
            return
        }
    }

}
