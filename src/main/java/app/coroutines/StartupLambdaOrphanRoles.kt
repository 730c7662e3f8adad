package app.coroutines

import app.lambdas.Action
import app.util2.MediaUtils
import com.bramerel.hidden.gallery.activities.SwipeMainGuideActivity

/**
 * StartupLambda's second mode: the swipe guide screen's hint overlay. It reads views the swipe guide layout does not
 * have (firstView, secondView, guideLayout) and a hint class no file defines (Action); nothing starts StartupLambda in
 * this mode (the swipe guide screen wires its own button), so this stays out of the build.
 */
private fun startupLambdaGuide(activity: Any, flag: Int) {
                val activity = activity as SwipeMainGuideActivity
                val bind = activity.binding
                MediaUtils.show2(bind.firstView)
                MediaUtils.hide(bind.secondView)
                MediaUtils.showGuide(
                    bind.guideLayout,
                    activity,
                    flag,
                    Action(1),
                    SwipeGuideAction(activity, 1)
                )
}
