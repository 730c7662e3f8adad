/*
 * Routes the result an AllFilePermissionActivity receives, with kind choosing how to read it.
 * Kinds 0 and 1 expect an ActivityResult. Any other kind expects a map from permission name to
 * granted flag.
 */
package app.coroutines

import androidx.activity.result.ActivityResult
import app.actions.DeleteDataWrapper
import app.result.DataSourceHolder
import app.util.FrameworkHelper
import com.bramerel.hidden.gallery.activities.AllFilePermissionActivity
import com.bramerel.hidden.gallery.dialog.LowVersionStoragePermissionDialog

class AllFilePermissionCallback(activity: AllFilePermissionActivity, kind: Int) : DataSourceHolder {
    val activity: AllFilePermissionActivity = activity
    val kind: Int = kind

    override fun onResult(result: Any?) {
        when (this.kind) {
            0 -> {
                result as ActivityResult

                // -1 is Activity.RESULT_OK, and storage access is checked again, so a cancelled
                // result or missing access leaves the activity where it is.
                if (result.resultCode == -1 && FrameworkHelper.hasStorageAccess(this.activity)) {
                    this.activity.openMainScreen()
                }
            }

            1 -> {
                result as ActivityResult

                if (result.resultCode == -1 && FrameworkHelper.hasStorageAccess(this.activity)) {
                    this.activity.openMainScreen()
                }
            }

            else -> {
                result as Map<String, Boolean>

                if (result.isNotEmpty()) {
                    for ((_, value) in result.entries) {
                        // The first denied entry bumps the activity's state, shows the low-version
                        // permission dialog and returns, so the main screen opens only if every
                        // entry is granted or the map is empty.
                        if (!value!!) {
                            this.activity.state++
                            LowVersionStoragePermissionDialog(this.activity, DeleteDataWrapper(this.activity, 7)).show()
                            return
                        }
                    }
                    this.activity.openMainScreen()
                } else {
                    this.activity.openMainScreen()
                }
            }
        }
    }
}
