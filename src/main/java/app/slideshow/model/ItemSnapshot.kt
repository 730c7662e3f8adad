package app.slideshow.model

/** Immutable snapshot of an ItemLabel. */
class ItemSnapshot(source: ItemLabel) {

    val name: String = source.text

    val order: Int = source.order
}
