/*
 * Glide resource decoder whose integer type fixes the expected source class and the resource it
 * wraps. Types 0 to 2 take a Drawable, File or SVG stream, and any other type takes a Bitmap.
 * handles accepts every source, so the caller's registration alone decides which decoder sees
 * which input.
 */
package decoding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.work.import__2

import com.caverock.androidsvg.SVGParseException

import com.bumptech.glide.load.ResourceDecoder as Decoder
import com.bumptech.glide.load.Options

import com.bumptech.glide.load.engine.Resource

import com.caverock.androidsvg.SVG

import app.db.wrap.SuccessResource

import java.io.File
import java.io.IOException
import java.io.InputStream

internal class MultiTypeDecoder<T : Any, Z : Any>(private val type: Int) : Decoder<T, Z> {
    override fun handles(source: T, options: Options): Boolean {
        return when (type) {
           0 ->  true;
            1-> true;
            2->true;
            else->true;
        }
    }

    @Throws(IOException::class)
    override fun decode(
         source: T,
         width: Int,
         height: Int,
         options: Options
    ): Resource<Z>? {
        // The unchecked cast to Resource<Z> relies on the source matching the type; a mismatched
        // source throws ClassCastException.
        return when(type){
            0->{
                // A null Drawable gives a null resource rather than an exception.
                val drawable = source as Drawable?
                if (drawable != null) DrawableResult(drawable, 0) else null
            }
            1->SuccessResource(source as File)
            2->{
                try{
                    ByteArrayResource(SVG.getFromInputStream(source as InputStream))
                }catch (ex:SVGParseException){
                    throw IOException(import__2.catch__3(byteArrayOf(), byteArrayOf()), ex)
                }
            }
            else -> {
                ByteArrayResource(source as Bitmap,2)
            }
        } as Resource<Z>?

    }
}
