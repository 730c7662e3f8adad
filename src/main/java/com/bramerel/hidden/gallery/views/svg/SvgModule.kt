/*
 * Hooks SVG into Glide: a decoder turns an InputStream into an SVG, then a transcoder turns it
 * into a PictureDrawable.
 */
package com.bramerel.hidden.gallery.views.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import app.svg.SvgDrawableTranscoder
import decoding.MultiTypeDecoder
import app.work.BaseSvgModule
import com.caverock.androidsvg.SVG as Svg
import java.io.InputStream

class SvgModule : BaseSvgModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // glide注册转码：加载 Svg 后回调 transcode
        try {
            // If this throws, the decoder append is skipped; the exception is dropped, so no
            // Exception leaves this method.
            registry.register(Svg::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            // 注册解码：流转 SVG
            registry.append("legacy_append", InputStream::class.java, Svg::class.java, MultiTypeDecoder(2))
        } catch (parseException: Exception) {
        }
    }
}
