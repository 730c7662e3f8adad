package results

/** A callback handed one result (an activity result, a permission map...). */
fun interface ResultCallback<T> {
    fun onResult(value: T)
}
