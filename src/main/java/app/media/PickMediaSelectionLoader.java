package app.media;

/** A record ordered by SortComparator kind 10: by its sort order, ascending. */
public final class PickMediaSelectionLoader {
    public int sortOrder;
}
