/*
 * Immutable width and height pair, assigned once in the constructor.
 */
package app.model.sparse;

public final class Size2 {
    public final int width, height;

    public Size2(int w, int h) {
        width = w;
        height = h;
    }
}
