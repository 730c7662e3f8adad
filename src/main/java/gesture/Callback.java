/*
 * Declares an empty interface with no methods in this package.
 */
package gesture;

public interface Callback {
}
