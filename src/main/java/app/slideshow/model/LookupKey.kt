package app.slideshow.model

import androidx.work.import__2

import com.bramerel.hidden.gallery.slideshow.utils.Utils

class LookupKey(
    val type: Utils.LookupType,
    val key: String
) {

    // «Зачем»: иодентичны по содержимому (equals по полям, вместо по ссылке).
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LookupKey) return false
        if (type != o.type) return false
        return key == o.key
    }

    // Вычисляу хэш-код на основе всех полей объекта.
    override fun hashCode(): Int {
        var h = type.hashCode()
        h = 31 * h + key.hashCode()
        return h
    }

    // Возвращаю строковое представление объекта с текущими значениями
    // всех его полей
    override fun toString(): String = import__2.catch__3(byteArrayOf(), byteArrayOf()) + type +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + key + ")"
}
