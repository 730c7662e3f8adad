/*
 * Moves each media item into a destination folder, or out of the vault into internal storage when
 * no folder is given, applying the caller's conflict choices. Outcomes go into caller-supplied
 * counters and lists: moved or already-in-place items raise the success count, skipped conflicts
 * are only listed, and failed moves raise the failure count. After every item is handled, one
 * VaultMoveVO built from those values goes to the callback, even when the item list is empty.
 */
package app.vault.move

import androidx.work.import__2
import Coroutines.CoroutineLauncher
import app.files.FileMover
import app.util.LifecycleScopes
import app.util2.FileAccessHelper
import com.bramerel.hidden.gallery.activities.ConflictResolutionEnum
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.VaultMoveVO
import data.model.storage.FolderContents
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

suspend fun VaultMoveCoroutine(items: List<MediaData>, destinationDir: String?, activity: BaseActivity, startThumbnail: Ref.IntRef, imageRetriever: CopyOnWriteArrayList<MediaData>, operation: LinkedHashMap<String, ConflictResolutionEnum>, likedItems: CopyOnWriteArrayList<MediaData>, mediaList: FolderContents, favoritesList: Ref.IntRef, idEmbeddings: CopyOnWriteArrayList<MediaData>, callback: suspend (VaultMoveVO) -> Unit, vaultId: Int){
    for (mediaItem in items) {
        // Without a destination, the vault root is replaced by the internal storage path; e.g.
        // root /v, storage /s and item /v/a/b.jpg give /s/a/b.jpg.
        val relativePath =
                destinationDir
                        ?: (FileAccessHelper.getInternalStoragePath(activity) +
                                mediaItem.path.replace(FileAccessHelper.getVaultRootPath(activity), ""))
        val targetFilePath =
                if (destinationDir != null) "$destinationDir/${mediaItem.name}"
                else relativePath
        // An item already at its target counts as a success without any file being touched.
        if (targetFilePath == mediaItem.path) {
            startThumbnail.element++
            mediaItem.moveNewPath = targetFilePath
            imageRetriever.add(mediaItem)
            continue
        }
        val targetFile =
                if (FileAccessHelper.pathExists(activity, targetFilePath)) {
                    // A map holding only the key "" applies one choice to every conflict;
                    // otherwise the choice is looked up by target path, and a path with no entry
                    // falls back to CONFLICT_NORMAL, which takes the else branch and keeps the
                    // original target path.
                    val conflictChoice =
                            if (operation.size == 1 && operation.containsKey(""))
                                    operation[""]!!
                            else if (operation.containsKey(targetFilePath))
                                    operation[targetFilePath]!!
                            else ConflictResolutionEnum.CONFLICT_NORMAL
                    when (conflictChoice) {
                        ConflictResolutionEnum.CONFLICT_SKIP -> {
                            // Skipped items are listed, but neither counter changes.
                            likedItems.add(mediaItem)
                            continue
                        }
                        ConflictResolutionEnum.CONFLICT_KEEP_BOTH -> {
                            // Try numbered names next to the conflicting file until one is free
                            val conflictFile = File(targetFilePath)
                            var index = 1
                            var file: File
                            do {
                                // For a target photo.jpg the format receives photo, the index and
                                // jpg; the index starts at 1 and rises until no file with the
                                // built name exists in the same folder.
                                val name = String.format(
                                        Locale.getDefault(),
                                        import__2.catch__3(byteArrayOf(), byteArrayOf()),
                                        conflictFile.nameWithoutExtension,
                                        index,
                                        conflictFile.extension
                                )
                                file = File(conflictFile.parent, name)
                                index++
                            } while (FileAccessHelper.pathExists(activity, file.absolutePath))
                            file
                        }
                        else -> File(targetFilePath)
                    }
                } else {
                    File(targetFilePath)
                }
        val sourceFile = File(mediaItem.path)
        try {
            val success = FileMover.moveFile(sourceFile, targetFile)
            if (success) {
                // When the operation's flag is set, a job for the source path is launched on the
                // IO dispatcher in the activity's lifecycle scope, and the loop does not wait for
                // it.
                if (mediaList.flag) {
                    val item = FileDirItem(mediaItem.path)
                    CoroutineLauncher.launch(
                            LifecycleScopes.lifecycleScope(activity),
                            Dispatchers.IO,
                            null,
                            SourceItemJob(activity, item, false, null),
                            2
                    )
                }
                startThumbnail.element++
                mediaItem.moveNewPath = targetFile.absolutePath
                imageRetriever.add(mediaItem)
            } else {
                // A false result from moveFile is recorded as a failure.
                favoritesList.element++
                idEmbeddings.add(mediaItem)
            }
        } catch (e: Exception) {
            // An exception records a failure only if no item with this path is already in the
            // failure list, so no path is listed there twice.
            if (idEmbeddings.none { it.path == mediaItem.path }) {
                favoritesList.element++
                idEmbeddings.add(mediaItem)
            }
        }
    }
    // The counters continue from whatever the caller's refs held, so the totals include any
    // earlier counts.
    val data = VaultMoveVO(
        vaultId,
        startThumbnail.element,
        favoritesList.element,
        imageRetriever,
        idEmbeddings,
        likedItems
    )
    callback(data)
}
