/*
 * Builds an argument list from text and the encoder's temporary video path, output path and ratio,
 * then runs it through CommandRunner with a progress adapter around transform and count.
 */
package app.coroutine

import com.bumptech.glide.for__2
import app.command.CommandRunner

class SplitAndRunLambda(
    private val text: String,
    private val owner: SlideshowEncoder,
    private val transform: (Float) -> Unit,
    private val count: Int,
    private val block: suspend (String) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {

        // The encoder's paths and ratio are read each time invoke runs, not when this object is
        // built.
        val commandArgs = for__2.finally__2(
            text,
            owner.tempVideoPath,
            owner.outputPath,
            owner.ratio
        )
        CommandRunner(0, commandArgs)
            .execute(
                ProgressListenerAdapter(
                    transform,
                    count,
                    1
                ),
                StringReturnLambdaAlt(block, owner)
            )
    }
}
