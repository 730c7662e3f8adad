/*
 * Bundles media-file tasks behind a no-argument callable. The meaning of arg0, arg1 and arg2
 * depends on actionId, so each branch casts them to the types it needs. Ids 1, 3, 4 and 5 rescan a
 * path, share one file, share several files and delete a media-store row; any other id updates a
 * row. Passing argument types that do not fit the id throws ClassCastException.
 */
package app.slideshow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.TransactionTooLargeException
import androidx.work.import__2
import app.util2.FileAccessHelper
import app.util2.MediaUtils
import app.util2.UiUtils
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.base.BaseActivity

// Runs one of several actions, chosen by actionId, on the captured arguments
class SlideActionRunner(
    val arg0: Any?,
    val actionId: Int,
    val arg1: Any?,
    val arg2: Any?
) : Function0<Any?> {
    /**
     * Every branch returns Unit, so results reach callers only through callbacks or UI side
     * effects.
     */
    override fun invoke(): Any? {
        // Stays false unless the delete in branch 5 affects a row count other than exactly one.
        var deleteFailed = false
        when (this.actionId) {
            // arg0 is a BaseActivity, arg1 a path and arg2 an optional Boolean callback. The scan
            // runs on the calling thread, and the callback is wrapped with do__2 and posted to the
            // UI thread.
            1 -> {
                val baseActivity = this.arg0 as BaseActivity
                FileAccessHelper.scanPath(baseActivity, this.arg1 as String, null)
                baseActivity.runOnUiThread(com.appsflyer.do__2(7, this.arg2 as ((Boolean) -> Unit)?))
                return Unit
            }
            // arg0 is the Activity, arg1 the file path and arg2 a string passed to
            // UiUtils.createUri; a null uri ends the action with nothing shown.
            3 -> {
                val str = this.arg2 as String
                val activity = this.arg0 as Activity
                val filePath = this.arg1 as String
                val createUri = UiUtils.createUri(activity, filePath, str)
                if (createUri == null) {
                    return Unit
                }
                val intent = Intent()
                intent.setAction(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()))
                intent.putExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), createUri)
                intent.setType(MediaUtils.getMimeTypeOf(activity, filePath, createUri))
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the shared uri.
                intent.addFlags(1)
                // Read access is also granted explicitly to the package named by the decoded
                // string.
                activity.grantUriPermission(import__2.catch__3(byteArrayOf(), byteArrayOf()), createUri, 1)
                try {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)))
                } catch (e: ActivityNotFoundException) {
                    MediaUtils.showToastResource(activity, R.string.no_app_found, 0)
                } catch (e2: RuntimeException) {
                    // A binder overflow arrives as a RuntimeException wrapping
                    // TransactionTooLargeException and is shown as a share-limit toast; other
                    // runtime errors are only logged.
                    if (e2.cause is TransactionTooLargeException) {
                        MediaUtils.showToastResource(activity, R.string.maximum_share_reached, 0)
                    } else {
                        MediaUtils.logException(activity, e2)
                    }
                } catch (e3: java.lang.Exception) {
                    MediaUtils.logException(activity, e3)
                }
                return Unit
            }
            // Here arg0 is the list of paths, arg1 the Activity and arg2 the createUri string;
            // exactly one path goes to UiUtils.enqueueTask instead of a multi-file share.
            4 -> {
                val list = this.arg0 as List<String>
                if (list.size == 1) {
                    UiUtils.enqueueTask(this.arg1 as Activity, list.first(), this.arg2 as String)
                } else {
                    val activity2 = this.arg1 as Activity
                    val str3 = this.arg2 as String
                    val arrayList = ArrayList<String>()
                    val arrayList2 = ArrayList<Uri>()
                    for (filePath in list) {
                        val createUri2 = UiUtils.createUri(activity2, filePath, str3)
                        // One path without a uri cancels the whole share, even when earlier files
                        // resolved.
                        if (createUri2 == null) {
                            return Unit
                        }
                        // Throws if the created uri has no path component.
                        val path = createUri2.path!!
                        arrayList.add(path)
                        arrayList2.add(createUri2)
                    }
                    var joinStringPairs = MediaUtils.getCommonMimeType(arrayList)
                    // Fall back to the original paths when the uri paths give no usable type
                    if (joinStringPairs.length == 0 || joinStringPairs == import__2.catch__3(byteArrayOf(), byteArrayOf())) {
                        joinStringPairs = MediaUtils.getCommonMimeType(list)
                    }
                    val intent2 = Intent()
                    intent2.setAction(import__2.catch__3(byteArrayOf(), byteArrayOf()))
                    intent2.setType(joinStringPairs)
                    intent2.addFlags(1)
                    // The uris travel as a parcelable list, so a very large selection can end in
                    // the TransactionTooLargeException branch below.
                    intent2.putParcelableArrayListExtra(import__2.catch__3(byteArrayOf(), byteArrayOf()), arrayList2)
                    try {
                        activity2.startActivity(Intent.createChooser(intent2, activity2.getString(R.string.share_via)))
                    } catch (e4: ActivityNotFoundException) {
                        MediaUtils.showToastResource(activity2, R.string.no_app_found, 0)
                    } catch (e5: RuntimeException) {
                        if (e5.cause is TransactionTooLargeException) {
                            MediaUtils.showToastResource(activity2, R.string.maximum_share_reached, 0)
                        } else {
                            MediaUtils.logException(activity2, e5)
                        }
                    } catch (e6: java.lang.Exception) {
                        MediaUtils.logException(activity2, e6)
                    }
                }
                return Unit
            }
            // arg0 is a path, used both to find the content uri and as the only selection
            // argument; arg1 is the Context; arg2 is an optional callback that receives true on
            // failure.
            5 -> {
                val strArr = arrayOf(this.arg0 as String)
                val context = this.arg1 as Context
                val function1 = this.arg2 as ((Boolean) -> Unit)?
                try {
                    val selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
                    // Success means exactly one row deleted; 0 rows or 2 rows both count as
                    // failure.
                    if (context.contentResolver.delete(FileAccessHelper.getContentUri(context, strArr[0]), selection, strArr) != 1) {
                        deleteFailed = true
                    }
                    function1?.invoke(deleteFailed)
                    return Unit
                } catch (e7: java.lang.Exception) {
                    // Any exception from the resolver also reports failure to the callback.
                    function1?.invoke(true)
                    return Unit
                }
            }
            else -> {
                // Default branch: arg0 is the Context, arg1 the old path used for the uri and the
                // selection, and arg2 the new path. The new path goes under one decoded key and
                // its base name under two others.
                val contentValues = ContentValues()
                val key = import__2.catch__3(byteArrayOf(), byteArrayOf())
                val newPath = this.arg2 as String
                contentValues.put(key, newPath)
                contentValues.put(import__2.catch__3(byteArrayOf(), byteArrayOf()), MediaUtils.getBaseName(newPath))
                contentValues.put(import__2.catch__3(byteArrayOf(), byteArrayOf()), MediaUtils.getBaseName(newPath))
                val context = this.arg0 as Context
                val selectionArgs = arrayOf(this.arg1 as String)
                val uri = FileAccessHelper.getContentUri(context, selectionArgs[0])
                val selection = import__2.catch__3(byteArrayOf(), byteArrayOf())
                try {
                    // The updated row count is ignored and exceptions end the action silently, so
                    // this branch gives callers no result either way.
                    context.contentResolver.update(uri, contentValues, selection, selectionArgs)
                    return Unit
                } catch (e8: java.lang.Exception) {
                    return Unit
                }
            }
        }
    }
}
