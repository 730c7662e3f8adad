/*
 * Chooses how a photo detail fragment shows its media item, checking GIF, then SVG, then APNG, and
 * otherwise falling back to displayImage(true). GIFs go to the fragment's static loadImage. SVGs
 * are decoded by Glide as PictureDrawable into the gestures view. APNGs are decoded straight from
 * the file path.
 */
package app.async

import android.graphics.drawable.PictureDrawable
import app.svg.DrawableTransition
import com.bumptech.glide.Glide
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.FileLoader
import com.bramerel.hidden.gallery.fragment.PhotoDetailFragment

class PhotoDetailRenderer(private val fragment: PhotoDetailFragment) {

    fun run() {
        val mediaItem = this.fragment.mediaData
        if (mediaItem.isGIF) {
            PhotoDetailFragment.loadImage(this.fragment)
            return
        }
        if (mediaItem.isSVG) {
            // If the binding or gestures view is null, the SVG is not loaded, and the method still
            // returns without the fallback.
            this.fragment.binding?.gesturesView?.let { imageView ->
                Glide.with(this.fragment)
                    .`as`(PictureDrawable::class.java)
                    .listener(DrawableTransition())
                    .load(mediaItem.`path`)
                    .into(imageView)
            }
            return
        }
        if (mediaItem.isApng) {
            val drawable = APNGDrawable(FileLoader(mediaItem.`path`))
            this.fragment.binding?.gesturesView?.setImageDrawable(drawable)
            return
        }
        this.fragment.displayImage(true)
    }
}
