/*
 * Routes clicks on CleanUpMainActivity by the action code given at construction. Code 0 cancels
 * any running scan job and requests storage access again. Codes 1 to 3 each open
 * CleanUpDetailActivity with one string extra, and any other code opens SwipeMainActivity.
 */
package app.coroutines

import android.content.Intent
import com.bramerel.hidden.gallery.R
import com.bramerel.hidden.gallery.activities.CleanUpDetailActivity
import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.activities.SwipeMainActivity
import app.util2.MediaUtils

class CleanUpMainClickListener(
    val activity: CleanUpMainActivity,
    val action: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (action) {
    0 -> {
        activity.scanJob?.cancel(null)
        activity.requestStorageAccess()
    }
    1 -> {
        // While a scan has started, action 1 only shows a wait toast and opens nothing.
        if (activity.scanStarted) {
            val message: String = activity.getString(R.string.scanning_please_wait)
            MediaUtils.showToast(activity, 0, message)
        } else {
            val detailIntent = Intent(
                activity,
                CleanUpDetailActivity::class.java
            )
            // Each of codes 1 to 3 puts its own key and value here; CleanUpDetailActivity reads
            // them as its filter.
            detailIntent.putExtra(
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
                androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
            )
            activity.startActivity(detailIntent)
        }
    }
    // Unlike action 1, actions 2 and 3 open the detail screen without checking scanStarted.
    2 -> {
        val detailIntent = Intent(
            activity,
            CleanUpDetailActivity::class.java
        )
        detailIntent.putExtra(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        activity.startActivity(detailIntent)
    }
    3 -> {
        val detailIntent = Intent(
            activity,
            CleanUpDetailActivity::class.java
        )
        detailIntent.putExtra(
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf()),
            androidx.work.import__2.catch__3(byteArrayOf(), byteArrayOf())
        )
        activity.startActivity(detailIntent)
    }
    else -> activity.startActivity(Intent(activity, SwipeMainActivity::class.java))
}
    }
}
