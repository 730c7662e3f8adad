package tasks

import com.bramerel.hidden.gallery.models.VaultDirectoryData
import java.io.File

/**
 * A step run on its own thread, picked by [kind]. Kind 22 (the vault's new-folder dialog): makes the folder of the
 * vault album [target] on disk, so that the vault lists it.
 */
class BackgroundRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        File((target as VaultDirectoryData).directoryPath).mkdirs()
    }
}
