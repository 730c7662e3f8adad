package app.slideshow.model

import androidx.work.import__2

class MediaRecord(
    val dateAdded: Long,
    val path: String,
    val mimeType: String,
    val displayName: String
) {

    // «Зачем»: иодентичны по содержимому (equals по полям, вместо по ссылке).
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MediaRecord) return false
        if (path != o.path) return false
        if (mimeType != o.mimeType) return false
        if (displayName != o.displayName) return false
        return dateAdded == o.dateAdded
    }

    // Вычисляу хэш-код на основе всех полей объекта.
    override fun hashCode(): Int {
        var h = path.hashCode()
        h = 31 * h + mimeType.hashCode()
        h = 31 * h + displayName.hashCode()
        h = 31 * h + dateAdded.hashCode()
        return h
    }

    // Возвращаю строковое представление объекта с текущими значениями
    // всех его полей
    override fun toString(): String = import__2.catch__3(byteArrayOf(), byteArrayOf()) + path +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + mimeType +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + displayName +
            import__2.catch__3(byteArrayOf(), byteArrayOf()) + dateAdded + ")"
}
