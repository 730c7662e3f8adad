package app.slideshow.model

import androidx.work.import__2

class ItemLabel(
    val order: Int,
    val text: String
) {

    // «Зачем»: иодентичны по содержимому (equals по полям, вместо по ссылке).
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ItemLabel) return false
        if (order != o.order) return false
        return text == o.text
    }

    // Вычисляу хэш-код на основе всех полей объекта.
    override fun hashCode(): Int {
        var h = order.hashCode()
        h = 31 * h + text.hashCode()
        return h
    }

    // Возвращаю строковое представление объекта с текущими значениями
    // всех его полей
    override fun toString(): String = import__2.catch__3(byteArrayOf(), byteArrayOf()) + order +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + text + ")"
}
