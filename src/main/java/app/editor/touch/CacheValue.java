/*
 * Empty interface implemented by EmptyValue and NoValue to type cache values.
 */
package app.editor.touch;

public interface CacheValue {
}
