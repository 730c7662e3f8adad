/*
 * An empty interface that declares no methods.
 */
package app.service;

public interface Marker {
}
