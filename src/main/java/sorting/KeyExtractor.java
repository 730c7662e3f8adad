package sorting;

/**
 * Gives an item's sort key; FunctionComparator's second mode orders items by it, largest first.
 */
public interface KeyExtractor {
    int extractKey(Object item);
}
