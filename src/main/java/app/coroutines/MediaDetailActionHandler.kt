/*
 * Handles the choices from the media detail screen's more dialog and the directory choices that
 * follow them. A single handler class serves both roles, selected by actionKind. Kind 0 receives a
 * DetailMoreDialogEnum, and its copy and move items open a DirectoryPicker that is given a new
 * handler of kind 1 or 2. When a directory String comes back, the handler launches
 * updateMediaDetail with false on the copy path and true on the move path.
 */
package app.coroutines

import android.content.Intent
import androidx.work.import__2
import app.analytics.AnalyticsHelper
import app.cue.DirectoryPicker
import app.util.LifecycleScopes
import app.util2.MediaUtils
import app.util2.UiUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.DetailMoreDialogEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.SetWallpaperActivity
import kotlinx.coroutines.launch

/**
 * Used as a plain one-argument function whose argument type depends on actionKind; an argument of
 * the wrong type fails with ClassCastException at the cast.
 */
class MediaDetailActionHandler(
    val activity: MediaDetailActivity,
    private val actionKind: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        val activity = this.activity
        when (actionKind) {
            0 -> {
                val action = v as DetailMoreDialogEnum
                when (action) {
                    DetailMoreDialogEnum.RENAME -> {
                        // Rename, copy and move each log a tagged analytics event first, while the
                        // wallpaper action logs nothing.
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(
                                byteArrayOf(-54, 50, 37, 33, -104, 55, 3, -27, -59, 83, 65, -51, 91, -115, 38),
                                byteArrayOf(-88, 54, 73, 74, -14, 81, 98, -119),
                            ),
                        )
                        // Any Exception thrown while showing the rename dialog is caught and
                        // ignored.
                        try {
                            activity.showRenameDialog()
                        } catch (e: Exception) {
                            // No Op
                        }
                    }

                    DetailMoreDialogEnum.SET_WALLPAPER -> {
                        val path = activity.currentPath
                        val uri = UiUtils.createUri(activity, path, import__2.catch__3(byteArrayOf(), byteArrayOf()))

                        // If createUri returns null, the wallpaper action does nothing. Otherwise
                        // the mime type is looked up from the path and uri, and both are set on
                        // the SetWallpaperActivity intent.
                        uri?.let {
                            val intent = Intent(activity, SetWallpaperActivity::class.java)
                            val mimeType = MediaUtils.getMimeTypeOf(activity, path, it)
                            intent.setDataAndType(it, mimeType)
                            activity.startActivity(intent)
                        }
                    }

                    DetailMoreDialogEnum.COPY_TO -> {
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(
                                byteArrayOf(-68, 100, 75, 68, 108, 106, -53, -53, -126, -95, -122, 119, -95, -56),
                                byteArrayOf(-117, 58, -70, 106, 127, Byte.MAX_VALUE, 10, 104),
                            ),
                        )
                        // The picker gets a kind-1 handler, so the chosen directory comes back
                        // through branch 1 of this class.
                        DirectoryPicker(
                            R.string.copy_to,
                            activity,
                            MediaDetailActionHandler(
                                activity,
                                1,
                            ),
                        )
                    }

                    DetailMoreDialogEnum.MOVE_TO -> {
                        AnalyticsHelper.logTagged(
                            import__2.catch__3(
                                byteArrayOf(41, -95, -104, 34, 106, -42, 87, -96, -78, -79, 107, 87, 79, -12, -15),
                                byteArrayOf(69, -27, -9, 94, 8, -78, 58, -88),
                            ),
                        )
                        DirectoryPicker(
                            R.string.move_to,
                            activity,
                            MediaDetailActionHandler(
                                activity,
                                2,
                            ),
                        )
                    }
                }
            }

            1 -> {
                val destination = v as String
                // launch returns immediately, so invoke does not wait for updateMediaDetail to
                // finish.
                LifecycleScopes.lifecycleScope(activity).launch(
                    block = { updateMediaDetail(activity, false, destination) },
                )
            }

            else -> {
                // Every kind except 0 and 1 lands here, including the 2 used by MOVE_TO.
                val destination = v as String
                LifecycleScopes.lifecycleScope(activity).launch(
                    block = { updateMediaDetail(activity, true, destination) },
                )
            }
        }
    }
}
