/*
 * Function0 bound to the art activity whose mode selects one of three jobs. Only mode 0 acts on
 * the activity. Modes 1 and above build and return an object.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.activities.MyArtActivity;
import com.bramerel.hidden.gallery.adapters.MyWorkViewPagerAdapter;
import com.bramerel.hidden.gallery.databinding.ActivityMyArtBinding;
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 handles back (refresh or close), mode 1 inflates the binding, others create the pager adapter.
public final class MyArtLazyInit implements Function0 {
    public final int mode;
    public final MyArtActivity activity;

    public MyArtLazyInit(MyArtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MyArtActivity myArtActivity = activity;
        // Mode 1 returns the binding. Mode 2, or any other non-zero value, returns a new
        // MyWorkViewPagerAdapter for the activity.
        if (mode != 0) {
            if (mode == 1) {
                return ActivityMyArtBinding.inflate(myArtActivity.getLayoutInflater());
            }
            return new MyWorkViewPagerAdapter(myArtActivity);
        }
        // selectAllPending is a static flag on SelectionViewModel. When it is true, mode 0 calls
        // refreshData and keeps the activity open; when it is false, the activity finishes.
        if (SelectionViewModel.selectAllPending) {
            myArtActivity.refreshData();
        } else {
            myArtActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
