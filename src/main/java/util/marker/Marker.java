/*
 * An empty interface; implementing it only tags a type.
 */
package util.marker;

public interface Marker {}
