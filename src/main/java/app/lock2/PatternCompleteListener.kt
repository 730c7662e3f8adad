/*
 * Routes a finished pattern on the main thread through the activity's lifecycle scope, so the work
 * is cancelled if the activity is destroyed. Any nonzero mode sends the dots to PatternConfirmTask
 * for checking, while mode 0 hands them to the activity's setup step.
 */
package app.lock2

import androidx.lifecycle.lifecycleScope
import com.bramerel.hidden.gallery.lock.activity.SetPasswordActivity
import com.bramerel.hidden.gallery.lock.pattern.Dot
import com.bramerel.hidden.gallery.lock.pattern.PatternListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PatternCompleteListener(
    private val activity: SetPasswordActivity,
    private val mode: Int
) : PatternListener {
    override fun onPatternChanged(dots: ArrayList<Dot>) {
        // No action is needed for this callback
    }
    
    override fun onPatternComplete(dots: ArrayList<Dot>) { 
        if (mode != 0) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                PatternConfirmTask(dots, activity).run()
            }
            // Returning here keeps a confirmation from also reaching the setup step below.
            return
        }
        
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.PatternSetupStep(dots)
        }
    }
}
