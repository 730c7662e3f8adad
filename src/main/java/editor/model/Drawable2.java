/*
 * Marker interface with no methods, implemented by BaseDrawable.
 */
package editor.model;

public interface Drawable2 {
}
