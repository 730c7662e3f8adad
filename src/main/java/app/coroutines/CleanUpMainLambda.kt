package app.coroutines

import com.bramerel.hidden.gallery.activities.CleanUpMainActivity
import com.bramerel.hidden.gallery.databinding.ActivityCleanupMainBinding

/**
 * Function object for the clean-up main screen: index 0 requests storage access, any other index inflates the screen's binding.
 */
class CleanUpMainLambda(val activity: CleanUpMainActivity, val index: Int) : Function0<Any> {

    override fun invoke(): Any {
        return if (index != 0) {
            ActivityCleanupMainBinding.inflate(activity.layoutInflater)
        } else {
            activity.requestStorageAccess()
            Unit
        }
    }
}
