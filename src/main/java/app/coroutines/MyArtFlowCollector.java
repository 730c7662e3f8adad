/*
 * Collects emitted lists of selected items for the two pages of the art screen and refreshes the
 * toolbar from them. Mode 0 reacts only while the pager shows page 0 and compares against
 * getCountMedia; any other mode reacts only on page 1 and compares against getCountSlides. On the
 * matching page, it sets the select-all button, the title count, the navigation icon and the
 * delete button from the list size; emissions for the other page are ignored. It returns Unit
 * without suspending.
 */
package app.coroutines;

import com.bramerel.hidden.gallery.R;
import com.bramerel.hidden.gallery.activities.MyArtActivity;
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public final class MyArtFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final MyArtActivity activity;
    public final int mode;

    public MyArtFlowCollector(MyArtActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object items, Continuation continuation) {
        MyArtActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                List items2 = (List) items;
                SelectionViewModel viewModel = SelectionViewModel.INSTANCE;
                // The flag is read once per emission, so the button state and the icon below use
                // the same value.
                boolean selectAllPending = SelectionViewModel.selectAllPending;
                int defaultValue = MyArtActivity.defaultValue;
                if (activity.getBinding().viewPager.getCurrentItem() == 0) {
                    // Selected only when the select-all flag is set and the list holds every item
                    // of the page; e.g. 5 selected of 5 with the flag gives true, and 4 of 5 gives
                    // false.
                    activity.getBinding().selectAllButton.setSelected(selectAllPending && items2.size() == SelectionViewModel.INSTANCE.getCountMedia());
                    MyArtActivity.updateTitle(activity, items2.size());
                    // A close icon while select-all is pending, otherwise a back arrow.
                    int iconRes = selectAllPending ? R.drawable.ic_close : R.drawable.ic_go_back;
                    activity.getBinding().toolbar.setNavigationIcon(iconRes);
                    MyArtActivity.updateDeleteButton(activity, items2.size());
                }
                return Unit.INSTANCE;
            default:
                List items3 = (List) items;
                SelectionViewModel viewModel2 = SelectionViewModel.INSTANCE;
                boolean selectAllPending2 = SelectionViewModel.selectAllPending;
                int defaultValue2 = MyArtActivity.defaultValue;
                if (activity.getBinding().viewPager.getCurrentItem() == 1) {
                    activity.getBinding().selectAllButton.setSelected(selectAllPending2 && items3.size() == SelectionViewModel.INSTANCE.getCountSlides());
                    MyArtActivity.updateTitle(activity, items3.size());
                    int iconRes2 = selectAllPending2 ? R.drawable.ic_close : R.drawable.ic_go_back;
                    activity.getBinding().toolbar.setNavigationIcon(iconRes2);
                    MyArtActivity.updateDeleteButton(activity, items3.size());
                }
                return Unit.INSTANCE;
        }
    }
}
