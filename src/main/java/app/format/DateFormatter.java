package app.format;

/** A record ordered by SortComparator kind 9: by its index, ascending. */
public final class DateFormatter {
    public int index;
}
