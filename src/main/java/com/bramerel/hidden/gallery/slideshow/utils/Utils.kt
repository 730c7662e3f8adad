/*
 * Collects stateless helpers for the slideshow: transition catalogues, GL shader and texture
 * setup, bitmap scaling, time formatting, media probing, and working paths under the cache and
 * files folders. Transitions are always freshly built objects, picked through
 * TransitionTypeSwitchMap by type ordinal; the name lookups work by building each candidate and
 * comparing it. GL helpers must run on a thread with a current GL context and report failure as 0.
 * Bitmap loaders fall back to one shared black bitmap instead of returning null, and each folder
 * getter creates its folder on every read.
 */
package com.bramerel.hidden.gallery.slideshow.utils

import ContextHolder.AppContextHolder
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.opengl.GLES20
import android.opengl.GLUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.slideshow.model.LookupKey
import com.bramerel.hidden.gallery.slideshow.transition.*
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/** Helpers of the slideshow: transitions, GL programs, bitmaps, media durations and the working folders. */
object Utils {

    /**
     * The ordinal order of these categories is the order allTransitions sorts by.
     */
    enum class TransitionCategory { BASIC, DIMENSIONS, MASK, CAMERA }

    /**
     * NONE comes last and is left out of allTransitions.
     */
    enum class TransitionType {
        ANGULAR, BOW_TIE_HORIZONTAL, BOW_TIE_VERTICAL, CANNABIS_LEAF, CIRCLE, IN_HEART, PIN_WHEEL, POLAR_FUN,
        POLKA_DOTS, RANDOM_SQUARE, SQUARE_WIRE, CUBE, DOOR_WAY, GRID_FLIP, SWAP, MOSAIC, RIPPLE, ROTATE_SCALE_FADE,
        SIMPLE_ZOOM, WIPE_DOWN, BOUNCE, BUTTERFLY_WAVE, CIRCLE_OPEN, COLOR_PHASE, CRAZY_PARAMETRIC, CROSS_HATCH,
        CROSS_WARP, DIRECTION_WIPE, DIRECTION_WARP, DOOM_SCREEN, DREAMY, FLY_EYE, GLITCH, KALE_IDO_SCOPE,
        LINEAR_BLUR, MORPH, MULTIPLY_BLEND, PIXEL_IZE, RADIAL, SWIRL, UNDULATING_BURN, WATER_DROP, WIND,
        WINDOW_BLIND, WINDOW_SLICE, WIPE_LEFT, WIPE_UP, WIPE_RIGHT, NONE
    }

    /** The colour look-up tables a slide can be filtered with. */
    enum class LookupType {
        /**
         * getLookupDataList pairs each entry with its lower-cased name. Example: BLACK_WHITE
         * becomes "black_white".
         */
        NONE, BLACK_WHITE, CLASSIC, COOL, WARM, VINTAGE, FADE, SEPIA
    }

    /** The transitions a slide can take, grouped by category in the order of the editor's tabs. */
    val allTransitions: List<GSTransition>
        get() = TransitionType.entries.filter { it != TransitionType.NONE }
            .map { getTransitionByType(it) }
            .sortedBy { it.transitionCategory?.ordinal ?: -1 }

    /**
     * Each read rebuilds allTransitions, making a new object for every type but NONE. The list is
     * sorted stably by category ordinal, with a null category counting as -1 and coming first, and
     * then one item is picked at random.
     */
    val randomTransition: GSTransition
        get() = allTransitions.random()

    /** The transition drawn for [type]; keys follow [TransitionTypeSwitchMap]. */
    fun getTransitionByType(type: TransitionType): GSTransition =
        when (TransitionTypeSwitchMap.`$SwitchMap$com$photo$hidden$gallery$slideshow$utils$Utils$TransitionType`[type.ordinal]) {
            // The value stored for the type's ordinal picks the class. Any value outside 1 to 48
            // gives a plain GSTransition.
            1 -> GSAngularTransition()
            2 -> GSBowTieHorizontalTransition()
            3 -> GSBowTieVerticalTransition()
            4 -> GSCannabisLeafTransition()
            5 -> GSCircleTransition()
            6 -> GSInHeartTransition()
            7 -> GSPinWheelTransition()
            8 -> GSPolarFunTransition()
            9 -> GSPolkaDotsTransition()
            10 -> GSRandomSquareTransition()
            11 -> GSSquareWireTransition()
            12 -> GSCubeTransition()
            13 -> GSDoorWayTransition()
            14 -> GSGridFlipTransition()
            15 -> GSSwapTransition()
            16 -> GSMosaicTransition()
            17 -> GSRippleTransition()
            18 -> GSRotateScaleFadeTransition()
            19 -> GSSimpleZoomTransition()
            20 -> GSWipeDownTransition()
            21 -> GSBounceTransition()
            22 -> GSButterflyWaveTransition()
            23 -> GSCircleOpenTransition()
            24 -> GSColorPhaseTransition()
            25 -> GSCrazyParametricTransition()
            26 -> GSCrossHatchTransition()
            27 -> GSCrossWarpTransition()
            28 -> GSDirectionWipeTransition()
            29 -> GSDirectionWarpTransition()
            30 -> GSDoomScreenTransition()
            31 -> GSDreamyTransition()
            32 -> GSFlyEyeTransition()
            33 -> GSGlitchTransition()
            34 -> GSKaleIdoScopeTransition()
            35 -> GSLinearBlurTransition()
            36 -> GSMorphTransition()
            37 -> GSMultiplyBlendTransition()
            38 -> GSPixelIzeTransition()
            39 -> GSRadialTransition()
            40 -> GSSwirlTransition()
            41 -> GSUndulatingBurnTransition()
            42 -> GSWaterDropTransition()
            43 -> GSWindTransition()
            44 -> GSWindowBlindTransition()
            45 -> GSWindowSliceTransition()
            46 -> GSWipeLeftTransition()
            47 -> GSWipeUpTransition()
            48 -> GSWipeRightTransition()
            else -> GSTransition()
        }

    /** The type whose transition shows [name] (its display name); NONE when no transition has it. */
    fun getTransitionByName(name: String): TransitionType {
        val context = AppContextHolder.context
        // Builds every type's transition and resolves its name resource in the app's current
        // locale, so the name has to be the translated display text; the first match wins.
        return TransitionType.entries.firstOrNull { context.getString(getTransitionByType(it).transitionName) == name }
            ?: TransitionType.NONE
    }

    /** The type whose transition has the preview drawable [drawableName]. */
    fun getTransitionTypeByName(context: Context, drawableName: String): TransitionType =
        TransitionType.entries.firstOrNull { getTransitionByType(it).drawableName == drawableName }
            ?: TransitionType.NONE

    /**
     * The list follows the declaration order of LookupType.
     */
    fun getLookupDataList(): List<LookupKey> =
        LookupType.entries.map { LookupKey(it, it.name.lowercase(Locale.ROOT)) }

    /**
     * This reads the system's resources, not the app's, so it ignores any configuration the app
     * applies.
     */
    fun density(): Float = Resources.getSystem().displayMetrics.density

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    fun convertSecToTimeString(seconds: Int): String {
        // Example: 3725 s gives h = 1, m = 2, s = 5, so "1:02:05"; 125 s gives "02:05".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ROOT, "%02d:%02d", m, s)
    }

    fun getTextHeight(text: String, paint: Paint): Float {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Text with no visible glyphs, such as only spaces, has zero bounds, so the font's full
        // line height (descent minus ascent) is used instead.
        return if (bounds.height() > 0) bounds.height().toFloat() else paint.fontMetrics.run { descent - ascent }
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        // A missing input manager is silently skipped.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Slides [view] up from below its place. */
    fun playTranslationYAnimation(context: Context, view: View) {
        // Starts 80 dp below the resting place and reaches 0 in 300 ms.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 80f * context.resources.displayMetrics.density, 0f)
            .setDuration(300L)
            .start()
    }

    // ---- OpenGL ----

    fun readTextFileFromRawResource(context: Context, resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }

    /** A compiled shader, or 0 when it does not compile. */
    fun compileShader(type: Int, source: String): Int {
        // Needs a current GL context. Both a failed create and a failed compile return 0, and a
        // failed shader is deleted first.
        val shader = GLES20.glCreateShader(type)
        if (shader == 0) return 0
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** A linked program, or 0; [attributes] are bound to locations 0, 1, ... in their order. */
    fun createAndLinkProgram(vertexShader: Int, fragmentShader: Int, attributes: Array<String> = emptyArray()): Int {
        // Attribute locations must be bound before linking to take effect. On a link failure the
        // program is deleted, but the shaders stay with the caller.
        val program = GLES20.glCreateProgram()
        if (program == 0) return 0
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        attributes.forEachIndexed { i, name -> GLES20.glBindAttribLocation(program, i, name) }
        GLES20.glLinkProgram(program)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] == 0) {
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }

    /**
     * The new texture is left bound. It uses linear filtering with no mipmaps and clamps at the
     * edges, so bitmaps of any size can be used. The bitmap is only read, not recycled.
     */
    fun loadTexture(bitmap: Bitmap): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        if (ids[0] == 0) return 0
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        return ids[0]
    }

    // ---- Bitmaps ----

    val blackBitmap: Bitmap by lazy {
        // One 16 x 16 instance is shared by every fallback, so callers must not recycle it or draw
        // on it.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
    }

    /** The asset at [path]; a black bitmap when it can't be read. */
    fun getBitmapFromAsset(path: String): Bitmap = try {
        // A missing asset throws and a stream that cannot be decoded gives null; both end in the
        // black bitmap.
        AppContextHolder.context.assets.open(path).use { BitmapFactory.decodeStream(it) } ?: blackBitmap
    } catch (e: Exception) {
        blackBitmap
    }

    /**
     * An unreadable or undecodable file gives the shared black bitmap instead of null.
     */
    fun getBitmapFromFilePath(path: String): Bitmap = BitmapFactory.decodeFile(path) ?: blackBitmap

    /** [bitmap] scaled to fit inside a [size] x [size] square. */
    fun resizeWrapBitmap(bitmap: Bitmap, size: Float): Bitmap {
        // Scales by the longer side. Example: 400 x 200 with size 100 gives scale 0.25, so 100 x
        // 50; each side is kept at least 1.
        val scale = size / max(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true
        )
    }

    /** [bitmap] scaled to cover a [size] x [size] square. */
    fun resizeMatchBitmap(bitmap: Bitmap, size: Float): Bitmap {
        // Scales by the shorter side. Example: 400 x 200 with size 100 gives scale 0.5, so 200 x
        // 100.
        val scale = size / min(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true
        )
    }

    /** A blurred copy: scaled down by [radius] and back up with filtering. */
    fun blurBitmapV2(bitmap: Bitmap, radius: Int): Bitmap? {
        // A radius under 1 returns the input itself. Otherwise, for example, 400 x 300 with radius
        // 4 shrinks to 100 x 75 and is stretched back to 400 x 300; the input is not recycled.
        if (radius < 1) return bitmap
        val small = Bitmap.createScaledBitmap(
            bitmap, max(1, bitmap.width / radius), max(1, bitmap.height / radius), true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    // ---- Files ----

    private fun folder(file: File): String {
        // mkdirs runs on every call and its result is ignored; the path is returned either way.
        file.mkdirs()
        return file.absolutePath
    }

    private val cacheFolder: File get() = AppContextHolder.context.cacheDir

    val tempImageFolderPath: String get() = folder(File(cacheFolder, "slide_images"))

    /**
     * The file name is fixed, so each render overwrites the previous temporary video.
     */
    val tempVideoPath: String get() = File(folder(File(cacheFolder, "slide_video")), "temp_video.mp4").absolutePath

    /** Where finished slideshow videos are kept (My artwork > Slides lists this folder). */
    val outputFolderPath: String
        get() = folder(File(AppContextHolder.context.getExternalFilesDir(null) ?: AppContextHolder.context.filesDir, "Slideshow"))

    /**
     * Files go to the external app folder, or to internal storage when that folder is missing; the
     * millisecond timestamp keeps names apart.
     */
    fun getOutputVideoPath(): String? = File(outputFolderPath, "slideshow_${System.currentTimeMillis()}.mp4").absolutePath

    /**
     * The timestamp prefix lets several trims of the same song sit side by side.
     */
    fun getTempAudioOutPutFile(name: String): String =
        File(folder(File(cacheFolder, "slide_audio")), "trim_${System.currentTimeMillis()}_$name").absolutePath

    fun getTempMp3OutPutFile(): String =
        File(folder(File(cacheFolder, "slide_audio")), "mix_${System.currentTimeMillis()}.mp3").absolutePath

    fun saveBitmapToTempData(bitmap: Bitmap, name: String): String {
        val file = File(tempImageFolderPath, name)
        // JPEG at quality 95; an existing file with the same name is overwritten.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    fun saveStickerToTemp(bitmap: Bitmap): String {
        // PNG keeps the sticker's transparent background; nanoTime keeps names apart even within
        // one millisecond.
        val file = File(folder(File(cacheFolder, "slide_stickers")), "sticker_${System.nanoTime()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    // ---- Media ----

    private fun durationOf(path: String): Long {
        // Any failure to open the file or read the metadata gives 0, and the retriever is always
        // released.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /** Duration in ms. */
    fun getVideoDuration(path: String): Int = durationOf(path).toInt()

    /** Duration in ms. */
    fun getAudioDuration(path: String): Long = durationOf(path)

    private fun selectTrack(extractor: MediaExtractor, mimePrefix: String): MediaFormat? {
        // Takes the first track whose MIME type starts with the prefix and selects it on the
        // extractor as a side effect; null means no such track.
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            if (format.getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true) {
                extractor.selectTrack(i)
                return format
            }
        }
        return null
    }

    /** Selects the first video track of [extractor] and gives its format. */
    fun selectVideoTrack(extractor: MediaExtractor): MediaFormat =
        selectTrack(extractor, "video/") ?: throw IllegalArgumentException("no video track")

    /** Selects the first audio track of [extractor] and gives its format. */
    fun selectAudioTrack(extractor: MediaExtractor): MediaFormat =
        selectTrack(extractor, "audio/") ?: throw IllegalArgumentException("no audio track")

    /**
     * Only checks the tracks and selects none; a file that cannot be opened counts as having no
     * audio.
     */
    fun videoHasAudio(path: String): Boolean {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(path)
            (0 until extractor.trackCount).any {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
        } catch (e: Exception) {
            false
        } finally {
            extractor.release()
        }
    }
}
