/*
 * Receives opacity changes as an int and size changes as a float.
 */
package app.text;

public interface StickerStyleListener {
    void onOpacityChanged(int i);

    void onSizeChanged(float f);
}
