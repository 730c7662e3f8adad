/*
 * Predicate that matches an AppLockData against a stored one by package name; the integer flag
 * only decides whether LockGuideBottomDialog.DEFAULT_STATE is read first.
 */
package app.factory

import com.bramerel.hidden.gallery.lock.dialog.LockGuideBottomDialog
import com.bramerel.hidden.gallery.lock.models.AppLockData

class AppLockPackageMatcher(
    private val appData: AppLockData,
    private val unshadowedLoginBackground: Int
) :
    Function1<AppLockData, Boolean> {
    /**
     * Both branches return the same comparison, so for any flag value two entries with equal
     * packageName give true.
     */
    override fun invoke(it: AppLockData): Boolean {
        when (unshadowedLoginBackground) {
            0 -> {
                return it.packageName == appData.packageName
            }

            else -> {
                LockGuideBottomDialog.DEFAULT_STATE
                return it.packageName == appData.packageName

            }

        }
    }
}
