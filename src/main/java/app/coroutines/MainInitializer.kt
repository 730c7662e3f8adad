/*
 * A no-argument function whose kind, fixed at construction, picks its result. Kind 0 inflates the
 * main layout binding, kind 1 creates a ViewPagerAdapter, and any other kind resets
 * evaluationShown and returns Unit.
 */
package app.coroutines

import com.bramerel.hidden.gallery.activities.MainActivity
import com.bramerel.hidden.gallery.adapters.ViewPagerAdapter
import com.bramerel.hidden.gallery.databinding.ActivityMainBinding

class `MainInitializer`(
    private val activity: MainActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = run {
        when (kind) {
            // The activity's own layout inflater is used, so the binding is built with the
            // activity's context.
            0 -> ActivityMainBinding.inflate(this.activity.getLayoutInflater())
            1 -> {
                ViewPagerAdapter(this.activity)
            }
            else -> {
                this.activity.evaluationShown = false
                Unit
            }
        }
    }
}
