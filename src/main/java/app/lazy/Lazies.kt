package app.lazy

/** Lazily made values (the standard `lazy`, synchronized). */
object Lazies {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
