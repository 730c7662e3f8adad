/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.media;

public interface Marker {
}
