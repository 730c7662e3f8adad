package androidx.viewpager.widget;

/**
 * One of the R8-named records in the ViewPager package (not in the real library): a page's place, ordered by
 * SortComparator kind 7 (do__3, ascending).
 */
public final class case__2 {
    public int do__3;
}
