/*
 * Declares an empty final class that holds nothing and does nothing.
 */
package app.media.model;

public final class PlaceholderThree {
}
