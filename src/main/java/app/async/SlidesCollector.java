package app.async;

import com.bramerel.hidden.gallery.fragment.MyWorkSlidesFragment;
import com.bramerel.hidden.gallery.models.BaseData;
import com.bramerel.hidden.gallery.slideshow.models.SlidesData;
import com.bramerel.hidden.gallery.viewmodel.SelectionViewModel;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Flow collector for the slides fragment. Kind 0 submits the emitted list as it is. Other kinds
 * mark which slides are checked.
 */
public final class SlidesCollector implements kotlinx.coroutines.flow.FlowCollector {
    
    public final MyWorkSlidesFragment fragment;
    
    public final int kind;
    
    public SlidesCollector(MyWorkSlidesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
    
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                List<BaseData> list = (List<BaseData>) obj;
                fragment.getAdapter().setItems(list);
                return Unit.INSTANCE;
            default:
                List<BaseData> list2 = (List<BaseData>) obj;
                
                // The slides list comes from the shared flow state, not from the emitted value. A
                // null result skips the update entirely.
                List<BaseData> list3 = (List<BaseData>) CollectionsKt.firstOrNull(SelectionViewModel.INSTANCE.getSlidesFlow().getReplayCache());
                Unit units;
                if (list3 == null) {
                    units = Unit.INSTANCE;
                } else {
                    
                    // A slide is checked only if its id appears in the emitted list, otherwise it
                    // is unchecked.
                    for (BaseData baseData : list3) {
                        if (baseData instanceof SlidesData) {
                            SlidesData slidesItem = (SlidesData) baseData;
                            Iterable iterable = (Iterable) list2;
                            boolean z = false;
                            boolean z2 = iterable instanceof Collection;
                            // An empty emitted collection leaves every slide unchecked without
                            // iterating.
                            if (!z2 || !((Collection) iterable).isEmpty()) {
                                Iterator it = iterable.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    // Every emitted element must be SlidesData, or the cast
                                    // throws.
                                    if (((SlidesData) it.next()).getId() == slidesItem.getId()) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            slidesItem.setChecked(z);
                        }
                    }
                    // Submits the state list itself, with its items' checked flags changed in
                    // place.
                    fragment.getAdapter().setItems(list3);
                    units = Unit.INSTANCE;
                }
                return units;
        }
    }
}
