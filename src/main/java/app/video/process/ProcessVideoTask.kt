/*
 * Runs a media command whose arguments depend on whether the input video has its own audio track
 * and on whether the separate audio file is longer than the video's audio. Both durations are read
 * first, then one of four branches builds an argument array. The array goes to CommandRunner with
 * id 0. Every branch passes a RenameFileLambda for outputPath and outputFileName, so the same
 * follow-up runs whichever branch was taken.
 */
package app.video.process

import androidx.recyclerview.widget.for__2
import androidx.work.import__2
import app.command.CommandRunner
import com.bramerel.hidden.gallery.slideshow.ui.process_video.ProcessVideoActivity
import com.bramerel.hidden.gallery.slideshow.utils.Utils

suspend fun ProcessVideoTask(
    activity: ProcessVideoActivity, inputVideoPath: String, audioForVideo: String, outputPath: String, outputFileName: String
) {
    with(ProcessVideoActivity) {
        // The duration is read from the input video, not from a music file.
        val durationNormalMusic = Utils.getAudioDuration(inputVideoPath)
        val audioDuration = Utils.getAudioDuration(audioForVideo)
        val isVideoHaveAudio = Utils.videoHasAudio(inputVideoPath)

        // The command depends on whether the video has its own audio track and which of the two is longer
        if (isVideoHaveAudio) {
            // A tie takes this branch: with audio of 30 and video of 30, the first array is used.
            if (audioDuration <= durationNormalMusic) {
                // There are 19 arguments: the input video at index 2, the audio file at index 6,
                // an argument ending in "0.0" at index 8, and outputPath last.
                val cmd: Array<String> = arrayOf(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    inputVideoPath,
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    audioForVideo,
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    for__2.class__3(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder().append(import__2.catch__3(byteArrayOf(), byteArrayOf())).append(0.0f)
                    ),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    outputPath
                )
                CommandRunner(0, cmd).run(RenameFileLambda(outputPath, outputFileName, activity))
            } else {
                // There are 17 arguments: the input video is still at index 2, but the audio moves
                // to index 4 and the "0.0"-suffixed argument to index 6, with outputPath last.
                val cmd: Array<String> = arrayOf(
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    inputVideoPath,
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    audioForVideo,
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    for__2.class__3(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder().append(import__2.catch__3(byteArrayOf(), byteArrayOf())).append(0.0f)
                    ),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    import__2.catch__3(byteArrayOf(), byteArrayOf()),
                    outputPath
                )
                CommandRunner(0, cmd).run(RenameFileLambda(outputPath, outputFileName, activity))
            }

        } else {

            // Without an audio track the duration comparison still picks a branch, but both
            // branches pass an empty argument array.
            if (audioDuration <= durationNormalMusic) {
                val cmd: Array<String> = arrayOf()
                CommandRunner(0, cmd).run(RenameFileLambda(outputPath, outputFileName, activity))
            } else {
                val cmd: Array<String> = arrayOf()
                CommandRunner(0, cmd).run(RenameFileLambda(outputPath, outputFileName, activity))
            }
        }
    }
}
