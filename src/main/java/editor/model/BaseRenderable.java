/*
 * Empty abstract base whose subclasses implement Renderable.
 */
package editor.model;

public abstract class BaseRenderable implements Renderable {
}
