package app.result

/**
 * A handler of an activity result (ActivityResultCallback): it takes the result as [onResult]; being a
 * function of the result, it can be passed straight to registerForActivityResult.
 */
interface DataSourceHolder : (Any?) -> Unit {
    fun onResult(result: Any?)

    override fun invoke(result: Any?) = onResult(result)
}
