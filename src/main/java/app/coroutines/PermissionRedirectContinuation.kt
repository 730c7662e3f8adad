/*
 * After a 200 ms delay, starts the permission guide activity from the blank activity and passes
 * the blank activity's permission action along as an intent extra.
 */
package app.coroutines

import android.content.Intent
import com.bramerel.hidden.gallery.activities.PermissionBlankActivity
import com.bramerel.hidden.gallery.activities.PermissionGuideActivity
import kotlinx.coroutines.delay

suspend fun permissionRedirect(activity: PermissionBlankActivity) {
    delay(200L)
    val intent = Intent(activity, PermissionGuideActivity::class.java)
    intent.putExtra(androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()), activity.permissionAction)
    activity.startActivity(intent)
}
