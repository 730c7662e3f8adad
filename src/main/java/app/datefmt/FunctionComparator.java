/*
 * Comparator that delegates either to a two-argument function or to a key extractor, depending on
 * mode.
 */
package app.datefmt;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import sorting.KeyExtractor;

public final class FunctionComparator implements Comparator {
    // 0: delegate is a Function2, otherwise a KeyExtractor sorted by descending key
    public final int mode;
    public final Object delegate;

    @Override
    public final int compare(Object arg0, Object arg1) {
        switch (mode) {
            case 0:
                // The function must return a Number; its int value is the comparison result.
                return ((Number) ((Function2) delegate).invoke(arg0, arg1)).intValue();
            default:
                {
                    KeyExtractor extractor = (KeyExtractor) delegate;
                    // Subtracting the first key from the second sorts in descending order. Keys 3
                    // and 7 give 7-3=4, so the element with key 7 comes first.
                    return extractor.extractKey(arg1) - extractor.extractKey(arg0);
                }
        }
    }

    public FunctionComparator(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
}
