/*
 * Describes a text sticker's placement: its text, start point, EditTextSticker alignment and size,
 * with value equality over all six fields and a toString that joins them in declared order.
 */
package app.slideshow.model

import androidx.work.import__2

import com.bramerel.hidden.gallery.slideshow.custom_view.EditTextSticker

class StickerLayout(
    val text: String,
    val startX: Int,
    val startY: Int,
    val align: EditTextSticker.AlignMode,
    val width: Int,
    val height: Int
) {

    // «Зачем»: иодентичны по содержимому (equals по полям, вместо по ссылке).
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Kotlin classes are final by default, so this type check admits only StickerLayout
        // instances.
        if (o !is StickerLayout) return false
        if (text != o.text) return false
        if (startX != o.startX) return false
        if (startY != o.startY) return false
        if (align != o.align) return false
        if (width != o.width) return false
        return height == o.height
      }

    // Вычисляу хэш-код на основе всех полей объекта.
    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 in the same order equals compares them; for
        // example text hash 5 and startX 2 give 31*5+2 = 157 before startY is added.
        var h = text.hashCode()
        h = 31 * h + startX.hashCode()
        h = 31 * h + startY.hashCode()
        h = 31 * h + align.hashCode()
        h = 31 * h + width.hashCode()
        h = 31 * h + height.hashCode()
        return h
    }

    // Возвращаю строковое представление объекта с текущими значениями
    // всех его полей
    override fun toString(): String = import__2.catch__3(byteArrayOf(), byteArrayOf()) + text +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + startX +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + startY +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + align +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + width +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + height + ")"
}
