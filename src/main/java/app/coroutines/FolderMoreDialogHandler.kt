/*
 * Handles the results of the "more" dialogs in MediaFolderActivity. Case 0 acts on the chosen menu
 * entry. Copy and move open a DirectoryPicker that is given a new handler with case 2 or 3. The
 * picker's chosen path string then comes back here and starts the copy or move. Each case casts p1
 * to the type it expects, so a wrong type throws ClassCastException. Every case returns Unit.
 */
package app.coroutines

import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsHelper
import app.analytics.CompatUtils
import app.cue.DirectoryPicker
import app.dialog2.PermissionDialog
import app.util2.ActivityUtils
import app.util2.FileAccessHelper
import app.util2.MediaUtils
import app.util2.MediaUtils.Companion.showToastResource
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.FolderMoreDialogEnum
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callbacks of MediaFolderActivity's "more" dialogs; caseIndex selects the
 * handler: 0 menu choice, 1 delete dialog, 2 copy target, else move target.
 */
class FolderMoreDialogHandler(
	val activity: MediaFolderActivity,
	val caseIndex: Int
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			0 -> {
				val message = p1 as FolderMoreDialogEnum
				when (message) {
					FolderMoreDialogEnum.COPY_TO -> {
						AnalyticsHelper.logTagged(
							androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
						)
						// Case 2 passes false to mediaFolderMove, so the picked folder becomes a
						// copy target.
						DirectoryPicker(R.string.copy_to, activity, FolderMoreDialogHandler(activity, 2))
					}
					FolderMoreDialogEnum.MOVE_TO -> {
						AnalyticsHelper.logTagged(
							androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
						)
						DirectoryPicker(R.string.move_to, activity, FolderMoreDialogHandler(activity, 3))
					}
					FolderMoreDialogEnum.ADD_TO_FAVORITE -> {
						// With no selection, favorite does nothing and shows no toast.
						if (activity.selectedItems.isEmpty())
							return Unit
						val arrayList = activity.selectedItems
						if (arrayList.isNotEmpty()) {
							activity.lifecycleScope.launch {
								try {
									// The toggle runs on IO, then the refresh and the success
									// toast run back on the launching dispatcher. An exception
									// from any of these three steps shows the error toast instead.
									withContext(Dispatchers.IO) { FavoriteToggleLambda(arrayList, activity) }
									MediaFolderRefreshAction(activity)()
									showToastResource(activity, R.string.operation_successful, 0)
								} catch (e: Exception) {
									MediaFolderErrorToast(activity)()
								}
							}
						}
					}
					FolderMoreDialogEnum.PROPERTY -> {
						// Properties are shown only for the first selected item; with no selection
						// nothing happens.
						val path = activity.selectedItems.getOrNull(0)?.path
							?: return Unit
						com.bumptech.glide.manager.new_(activity, path)
					}
					FolderMoreDialogEnum.RENAME -> {
						AnalyticsHelper.logTagged(
							androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
						)
						val path = activity.selectedItems.getOrNull(0)?.path
							?: return Unit

						// True only when the parent folder is on the SD card and the path is not
						// under the internal storage path.
						val isOnSdCard = FileAccessHelper.isPathOnSd(
							activity,
							MediaUtils.getParentPath(path)
						) && !path.startsWith(FileAccessHelper.getInternalStoragePath(activity), false)

						// Under scoped storage without full storage access, renaming on the SD
						// card is refused with a longer toast (duration 1).
						if (CompatUtils.isScopedStorage() && isOnSdCard
							&& !ActivityUtils.hasFullStorageAccess()
						) {
							showToastResource(
								activity,
								R.string.rename_in_sd_card_system_restriction,
								1
							)
						} else {
							PermissionDialog(activity, path,
								J3.do__2(4, path, activity)).show()
						}
					}
				}
				return Unit
			}

			1 -> {
				// Case 1 passes the delete dialog's button to deleteSelectedMedia in a coroutine.
				val message = p1 as DialogClickEnum
				activity.lifecycleScope.launch {
					deleteSelectedMedia(activity, message)
				}
				return Unit
			}

			2 -> {
				val message = p1 as String
				activity.lifecycleScope.launch {
					mediaFolderMove(activity, message, false)
				}
				return Unit
			}

			else -> {
				val message = p1 as String
				activity.lifecycleScope.launch {
					// The true flag makes this a move, unlike case 2's copy.
					mediaFolderMove(activity, message, true)
				}
				return Unit
			}
		}
	}
}
