package app.command

import android.util.Log
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one FFmpeg command line off the main thread. The success callback runs only when FFmpeg ends with
 * RETURN_CODE_SUCCESS; a failed or cancelled run ends without it. [onProgress] takes progress steps from
 * FFmpeg's statistics, which the engine stand-in does not report.
 */
class CommandRunner(val kind: Int, val command: Array<String>) {

    suspend fun execute(onProgress: ((Int) -> Any?)?, onSuccess: suspend () -> Unit) {
        val returnCode = withContext(Dispatchers.IO) { FFmpeg.execute(command) }
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            onSuccess()
        } else {
            Log.w("CommandRunner", "FFmpeg ended with return code $returnCode")
        }
    }

    suspend fun execute(onSuccess: suspend () -> Unit) = execute(null, onSuccess)

    suspend fun run(onSuccess: suspend () -> Unit) = execute(null, onSuccess)
}
