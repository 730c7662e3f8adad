/*
 * Orders items for sorting, with the rule picked by the kind given at construction. Each case
 * casts both arguments to the type it expects, so a kind must only be paired with items of that
 * type. Several kinds share a rule: 1, 12, 13 and 14 sort media by update date in descending
 * order, and 2 to 5, 15 and every other value sort numeric strings in descending order. The
 * remaining kinds each sort by a single field or value.
 */
package app.ui.actions;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.case__2;

import app.format.DateFormatter;
import app.media.PickMediaSelectionLoader;

import com.bramerel.hidden.gallery.models.CleanUpDetailData;
import com.bramerel.hidden.gallery.models.MediaData;
import com.bramerel.hidden.gallery.slideshow.transition.GSTransition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * A comparator used for sorting items in different UI components of the app.
 * Depending on the value of {@code kind}, the comparison logic varies, but
 * it always returns a negative, zero, or positive integer to dictate the
 * ordering.
 */
public final class SortComparator implements Comparator {

    /**
     * The specific comparison mode representing a unique rule for sorting items.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                GSTransition transition1 = (GSTransition) o1;
                GSTransition transition2 = (GSTransition) o2;
                // compareValues puts a null category before any non-null one.
                return ComparisonsKt.compareValues(transition1.getTransitionCategory(), transition2.getTransitionCategory());
            }
            case 1: {
                MediaData mediaData1 = (MediaData) o1;
                MediaData mediaData2 = (MediaData) o2;
                // The arguments are swapped so that later update dates come first; a null date
                // sorts after every non-null one.
                return ComparisonsKt.compareValues(mediaData2.getUpdateDate(), mediaData1.getUpdateDate());
            }
            case 2: {
                // Text that is not a whole number, such as "abc" or "1.5", counts as 0. Example:
                // "12", "abc" and "3" sort as 12, 3, abc, and "-4" comes after abc.
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                // id2 is passed first, which gives descending order.
                return ComparisonsKt.compareValues(id2, id1);
            }
            case 3: {
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                return ComparisonsKt.compareValues(id2, id1);
            }
            case 4: {
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                return ComparisonsKt.compareValues(id2, id1);
            }
            case 5: {
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                return ComparisonsKt.compareValues(id2, id1);
            }
            case 6: {
                View view1 = (View) o1;
                View view2 = (View) o2;
                // ViewCompat.getZ adds translationZ to elevation, so views that sit higher come
                // first, and equal Z returns 0.
                float elevation1 = ViewCompat.getZ(view1);
                float elevation2 = ViewCompat.getZ(view2);
                if (elevation1 > elevation2) {
                    return -1;
                } else if (elevation1 < elevation2) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case 7: {
                case__2 item1 = (case__2) o1;
                case__2 item2 = (case__2) o2;
                // Ascending by do__3: a negative difference puts item1 first.
                return item1.do__3 - item2.do__3;
            }
            case 8: {
                int[] point1 = (int[]) o1;
                int[] point2 = (int[]) o2;
                // Only the first element is compared, so arrays with equal first elements compare
                // as equal.
                return point1[0] - point2[0];
            }
            case 9: {
                DateFormatter dateFormatter1 = (DateFormatter) o1;
                DateFormatter dateFormatter2 = (DateFormatter) o2;
                // Ascending by index.
                return dateFormatter1.index - dateFormatter2.index;
            }
            case 10: {
                PickMediaSelectionLoader setting1 = (PickMediaSelectionLoader) o1;
                PickMediaSelectionLoader setting2 = (PickMediaSelectionLoader) o2;
                // Integer.compare gives ascending sortOrder without the subtraction used by the
                // cases above.
                return Integer.compare(setting1.sortOrder, setting2.sortOrder);
            }
            case 11: {
                CleanUpDetailData detailData1 = (CleanUpDetailData) o1;
                CleanUpDetailData detailData2 = (CleanUpDetailData) o2;
                // The swapped arguments put the largest size first.
                return ComparisonsKt.compareValues(detailData2.getSize(), detailData1.getSize());
            }
            case 12: {
                MediaData mediaData1 = (MediaData) o1;
                MediaData mediaData2 = (MediaData) o2;
                return ComparisonsKt.compareValues(mediaData2.getUpdateDate(), mediaData1.getUpdateDate());
            }
            case 13: {
                MediaData mediaData1 = (MediaData) o1;
                MediaData mediaData2 = (MediaData) o2;
                return ComparisonsKt.compareValues(mediaData2.getUpdateDate(), mediaData1.getUpdateDate());
            }
            case 14: {
                MediaData mediaData1 = (MediaData) o1;
                MediaData mediaData2 = (MediaData) o2;
                return ComparisonsKt.compareValues(mediaData2.getUpdateDate(), mediaData1.getUpdateDate());
            }
            case 15: {
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                return ComparisonsKt.compareValues(id2, id1);
            }
            default: {
                // Any kind above 15 or below 0 also lands here.
                Long id2 = StringsKt.toLongOrNull((String) o2);
                if (id2 == null) {
                    id2 = 0L;
                }
                Long id1 = StringsKt.toLongOrNull((String) o1);
                if (id1 == null) {
                    id1 = 0L;
                }
                return ComparisonsKt.compareValues(id2, id1);
            }
        }
    }
}
