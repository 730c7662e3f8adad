package app.lazy;

/**
 * Marker for the function types of the copy (Function3 .. Function7): a value that can be invoked.
 * Declares no members.
 */
public interface CancelAction {
}
