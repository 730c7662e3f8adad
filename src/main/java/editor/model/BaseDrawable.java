/*
 * Empty abstract base whose subclasses implement Drawable2.
 */
package editor.model;

public abstract class BaseDrawable implements Drawable2 {
}
