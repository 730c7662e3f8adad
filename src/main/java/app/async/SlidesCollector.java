/*
 * Receives list values from a flow and pushes them into a slides fragment's adapter. Kind 0 shows
 * the emitted list as it is. Any other kind treats the emitted list as the current selection: it
 * marks the matching entries in the slides flow's latest cached list as checked and then shows
 * that cached list.
 */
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

public final class SlidesCollector implements kotlinx.coroutines.flow.FlowCollector {
    
    public final MyWorkSlidesFragment fragment;
    
    /**
     * 0 for plain lists, anything else for selection updates.
     */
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
                List<BaseData> selectedSlides = (List<BaseData>) obj;
                
                // Only the first replay-cache entry is read; with an empty cache nothing is marked
                // or shown.
                List<BaseData> slides = (List<BaseData>) CollectionsKt.firstOrNull(SelectionViewModel.INSTANCE.getSlidesFlow().getReplayCache());
                Unit units;
                if (slides == null) {
                    units = Unit.INSTANCE;
                } else {
                    
                    for (BaseData baseData : slides) {
                        // Entries that are not SlidesData keep their checked state untouched.
                        if (baseData instanceof SlidesData) {
                            SlidesData slidesItem = (SlidesData) baseData;
                            Iterable iterable = (Iterable) selectedSlides;
                            boolean selected = false;
                            boolean isCollection = iterable instanceof Collection;
                            // An empty selection skips the scan, so every slide is set unchecked.
                            if (!isCollection || !((Collection) iterable).isEmpty()) {
                                Iterator it = iterable.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    // Matches by id rather than by object; with slide ids 1, 2 and
                                    // 3 and selected id 2, only slide 2 ends up checked. Each
                                    // selected item is cast to SlidesData.
                                    if (((SlidesData) it.next()).getId() == slidesItem.getId()) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                            slidesItem.setChecked(selected);
                        }
                    }
                    fragment.getAdapter().setItems(slides);
                    units = Unit.INSTANCE;
                }
                return units;
        }
    }
}
