package app.media;

/**
 * Text direction checks used by ConditionVariable.isPrefixMatch.
 */
public final class PrefixMatcher {
    private PrefixMatcher() {
    }

    /**
     * Looks at the text from the given position: 0 means a match, 1 no match, anything else that
     * the text does not tell.
     */
    public interface Matcher {
        int match(CharSequence text, int position);
    }
}
