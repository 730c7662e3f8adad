/*
 * Holds both the binding supplier and the close action for the swipe guide activity, told apart by
 * the mode given at construction.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.SwipeMainGuideActivity;
import com.bramerel.hidden.gallery.databinding.ActivitySwipeGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 inflates the binding; any other mode closes the activity.
public final class SwipeGuideLazyInit implements Function0 {
    public final int mode;
    public final SwipeMainGuideActivity activity;

    public SwipeGuideLazyInit(SwipeMainGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SwipeMainGuideActivity swipeMainGuideActivity = activity;
        if (mode == 0) {
            return ActivitySwipeGuideBinding.inflate(swipeMainGuideActivity.getLayoutInflater());
        }
        // The close path returns Unit, so only a mode 0 result can be cast to
        // ActivitySwipeGuideBinding.
        swipeMainGuideActivity.finish();
        return Unit.INSTANCE;
    }
}
