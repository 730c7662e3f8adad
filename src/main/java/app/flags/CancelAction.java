package app.flags;

/**
 * A callable (function or property) of the reflection copy: what KCallableMeta and
 * KAnnotatedFlags build on. Only the member its subtypes name is declared.
 */
public interface CancelAction {

    /**
     * Returns {@code true} if this callable is a 'suspend' function.
     */
    boolean isSuspend();
}
