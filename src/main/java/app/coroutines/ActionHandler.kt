/*
 * Dispatches one callback by `kind` to one of nine behaviours, each casting `activity`, `payload`
 * and `extra` to the types that branch expects. A cast that does not match throws a
 * ClassCastException. Branches 0 to 5 launch a coroutine on the activity's lifecycleScope and
 * return Unit at once, so their work runs after `invoke` has returned. Branches 6 and 7 call
 * `moveItems` directly. Any other kind asks the media scanner to scan one path and answers a
 * callback exactly once, with either the scan result or false after one second.
 */
package app.coroutines

import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.vault.move.ActivityFunction
import app.util2.MediaUtils

import com.bramerel.hidden.gallery.activities.DeleteTrashActivity
import com.bramerel.hidden.gallery.activities.DialogClickEnum
import com.bramerel.hidden.gallery.activities.MediaDetailActivity
import com.bramerel.hidden.gallery.activities.MediaFolderActivity
import com.bramerel.hidden.gallery.activities.RecoverDataTypeEnum
import com.bramerel.hidden.gallery.activities.VaultActivity
import com.bramerel.hidden.gallery.base.BaseActivity
import com.bramerel.hidden.gallery.models.DeleteData
import com.bramerel.hidden.gallery.models.FileDirItem
import com.bramerel.hidden.gallery.models.MediaData
import com.bramerel.hidden.gallery.vo.VaultMoveVO

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * `kind` fixes which branch `invoke` takes for the life of this object, and with it the concrete
 * activity class and the payload and extra types that must have been passed in.
 */
class ActionHandler(
    private val activity: BaseActivity,
    private val payload: Serializable,
    private val extra: Any?,
    private val kind: Int,
) : Function1<Any?, Any> {
    /**
     * `value` is whatever the caller reports, a Boolean or a DialogClickEnum depending on the
     * branch, and every branch returns Unit.
     */
    override fun invoke(value: Any?): Any {
        val payload = payload
        val extra = extra
        val activity = activity
        when (kind) {
            0 -> {
                value as Boolean
                activity as DeleteTrashActivity
                run {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        DeleteTrashAction(payload as DeleteData, extra as Ref.BooleanRef, activity)
                    }
                }
                return Unit
            }
            1 -> {
                val enum = value as DialogClickEnum
                activity as MediaDetailActivity
                run {
                    // With no dispatcher given, the coroutine uses the lifecycleScope's own
                    // context, unlike branches 0, 3, 4 and 5, which name Dispatchers.Main.
                    activity.lifecycleScope.launch {
                        activity.recoverMediaCoroutine(enum, payload as MediaData, extra as RecoverDataTypeEnum)
                    }
                }
                return Unit
            }
            2 -> {
                val checked = value as Boolean
                activity as MediaDetailActivity
                run {
                    activity.lifecycleScope.launch {
                        deleteMediaCoroutine(checked, activity, payload as MediaData, extra as FileDirItem)
                    }
                }
                return Unit
            }
            3 -> {
                val renamed = value as Boolean
                // Nothing happens when the rename was not confirmed, so the adapter and the bottom
                // bar stay as they were.
                if (renamed) {
                    activity as MediaFolderActivity
                    run {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            renameMedia(activity, payload as String, extra as String)
                        }
                    }
                    // This refresh and the hiding below run right after the launch call, so they
                    // can happen before the launched rename coroutine has started.
                    activity.getAdapter().notifyDataSetChanged()
                    val root: ConstraintLayout = activity.getBinding().folderTabBottomActions
                    MediaUtils.hide(root)
                    val spacer: Space = activity.getBinding().bottomSpace
                    MediaUtils.hide(spacer)
                }
                return Unit
            }
            4 -> {
                value as Boolean
                val list = MediaFolderActivity.activeInstances
                // The payload cast sits inside the predicate, so it is evaluated once per list
                // entry and never when the list is empty.
                val inner = { it: MediaData -> it.path == (payload as DeleteData).path }
                // Every entry with a matching path is removed from the shared list, so two entries
                // both at "/a/b.jpg" are both dropped.
                list.removeIf { inner(it) }
                activity as MediaFolderActivity
                run {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        mediaRefresh(activity, extra as Ref.BooleanRef)
                    }
                }
                return Unit
            }
            5 -> {
                value as Boolean
                val list = MediaFolderActivity.activeInstances
                // Here the path is read once before filtering, and the removal works the same way
                // as in branch 4.
                val path = (payload as MediaData).path
                list.removeIf({ it.path == path })
                activity as MediaFolderActivity
                run {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.mediaFolderRefresh(extra as CopyOnWriteArrayList<MediaData>)
                    }
                }
                return Unit
            }
            6 -> {
                val conflict = value as Boolean
                if (conflict) {
                    // The ref's current element is read at call time, so any value stored into the
                    // shared ref before this point is the one used.
                    val conflictResolution = (payload as Ref.ObjectRef<String>).element
                    activity as MediaFolderActivity
                    // Adapts the suspend move-completion handler to the form that `moveItems`
                    // takes, binding it to this activity.
                    val inner: suspend (VaultMoveVO) -> Unit = { mediaFolderMoveLambda2(it, activity) }
                    activity.moveItems(
                        conflictResolution,
                        extra as List<MediaData>,
                        true,
                        inner
                    )
                }
                return Unit
            }
            7 -> {
                val conflict = value as Boolean
                if (conflict) {
                    activity as VaultActivity
                    val inner: suspend (VaultMoveVO) -> Unit = { vaultMoveVOCoroutine(activity, it) }
                    activity.moveItems(
                        payload as String,
                        extra as List<MediaData>,
                        true,
                        inner
                    )
                }
                return Unit
            }
            else -> {
                // This branch is taken for any kind outside 0 to 7.
                val prompted = value as Boolean
                val callback = extra as Function1<Boolean, Unit>
                if (prompted) {
                    // The caller's callback is wrapped in ActivityFunction, and this wrapper
                    // receives both the success flag and the uri.
                    val throwingCallback = ActivityFunction(2, activity, callback)
                    val filePaths = arrayOf(payload as String)
                    // The handler is bound to the main looper, so the timeout fires on the UI
                    // thread while the scan answer arrives on the scanner's thread.
                    val mainHandler = Handler(Looper.getMainLooper())
                    // Set by whichever answers first, the timeout or the scan (on its own thread)
                    val answered = AtomicBoolean(false)
                    // After 1000 ms, if the scan has not answered yet, the callback reports false
                    // with a null uri. The compareAndSet lets only the first of the timeout and
                    // the scan reply get through.
                    mainHandler.postDelayed({ if (answered.compareAndSet(false, true)) throwingCallback(false, null) }, 1000L)
                    MediaScannerConnection.scanFile(
                        activity.applicationContext,
                        filePaths,
                        null,
                        { path, uri ->
                            if (!answered.compareAndSet(false, true)) return@scanFile
                            // Cancels the pending timeout, which is the only thing posted to this
                            // new handler.
                            mainHandler.removeCallbacksAndMessages(null)
                            // A non-null uri counts as success, and this call runs on the
                            // scanner's callback thread, not the UI thread.
                            throwingCallback(uri != null, uri)
                        },
                    )
                } else {
                    // Without the prompt no scan is made, and the callback gets false on the UI
                    // thread.
                    activity.runOnUiThread({ callback(false) })
                }
                return Unit
            }
        }
    }
}
