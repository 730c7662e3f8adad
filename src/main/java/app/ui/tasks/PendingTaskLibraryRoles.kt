package app.ui.tasks

import android.graphics.Bitmap
import androidx.collection.ArrayMap
import androidx.fragment.app.C
import androidx.fragment.app.r_2
import androidx.fragment.app.w_2
import imaging.ImageUtils
import android.graphics.Canvas

/**
 * The library roles that R8 merged into [PendingTask]: an image renderer's "set the bitmap" step (kind 0: an odd-width
 * bitmap is padded, loaded as a texture, the size kept) and a fragment transition step (kind 1). They need classes no
 * file defines and androidx.fragment's internal transition classes, and nothing creates them, so this file stays out
 * of the build.
 */
class PendingTaskLibraryRoles : Runnable {
    val kind: Int
    val target: Any
    val payload: Any
    var flag: Boolean = false

    constructor(p: BitmapHolder, bmp: Bitmap) {
        this.kind = 0
        this.target = p
        this.payload = bmp
        this.flag = false
    }

    constructor(outState: C, f: C, isPop: Boolean, nameToEpicenter: ArrayMap<*, *>) {
        this.kind = 1
        this.payload = outState
        this.target = f
        this.flag = isPop
    }

    override fun run() {
        val src: Bitmap
        when (this.kind) {
            0 -> {
                src = this.payload as Bitmap
                val padded: Bitmap?
                // Bitmaps of odd width are padded by one transparent column
                if (src.width % 2 == 1) {

                    padded = Bitmap.createBitmap(src.width + 1, src.height, Bitmap.Config.ARGB_8888)
                    padded.density = src.density
                    val canvas: Canvas = Canvas(padded)
                    canvas.drawARGB(0, 0, 0, 0)
                    canvas.drawBitmap(src, 0f, 0f, null)
                } else {
                    padded = null
                }
                (target as BitmapHolder).result =
                    ImageUtils.processBitmap(padded ?: src, (target as BitmapHolder).result, this.flag)
                padded?.recycle()
                (target as BitmapHolder).width = src.width
                (target as BitmapHolder).height = src.height
                (target as BitmapHolder).onReady()

            }


            1 -> {
                val f = (this.payload as C).for__3
                val f2 = (this.target as C).for__3

                val impl: w_2 = r_2.do__3

                if (this.flag) f2.enterTransitionCallback else f.enterTransitionCallback

            }

        }
    }
}
