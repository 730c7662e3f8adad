package app.flags;

/**
 * Provides the flags defined at the declaration site of a property.
 */
public interface KAnnotatedFlags extends CancelAction {

    /**
     * Returns {@code true} if this property is marked 'const'.
     */
    boolean isConst();

    /**
     * Returns {@code true} if this property is marked 'lateinit'.
     */
    boolean isLateinit();

}
