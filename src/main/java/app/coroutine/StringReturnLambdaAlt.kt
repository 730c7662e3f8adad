package app.coroutine

/**
 * Runs [body] with the encoder's current output path.
 */
class StringReturnLambdaAlt(
    private val body: suspend (String) -> Unit,
    private val owner: SlideshowEncoder,
) : suspend () -> Unit {
    override suspend fun invoke() = body(owner.outputPath)
}
