package decoding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.work.import__2

import com.caverock.androidsvg.SVGParseException

import load.Decoder
import load.Options

import media.offload.Resource

import svg.SvgParser

import app.db.wrap.SuccessResource

import java.io.File
import java.io.IOException
import java.io.InputStream

internal class MultiTypeDecoder(private val type: Int) : Decoder {
    override fun handles(source: Any, options: Options): Boolean {
        return when (type) {
           0 ->  true;
            1-> true;
            2->true;
            else->true;
        }
    }

    @Throws(IOException::class)
    override fun decode(
         source: Any,
         width: Int,
         height: Int,
         options: Options
    ): Resource<*>? {
        return when(type){
            0->{
                val drawable = source as Drawable?
                if (drawable != null) DrawableResult(drawable, 0) else null
            }
            1->SuccessResource(source as File)
            2->{
                try{
                    ByteArrayResource(SvgParser().parse(source as InputStream))
                }catch (ex:SVGParseException){
                    throw IOException(import__2.catch__3(byteArrayOf(), byteArrayOf()), ex)
                }
            }
            else -> {
                ByteArrayResource(source as Bitmap,2)
            }
        }

    }
}
