/*
 * Abstract base class whose only member is a public no-argument constructor.
 */
package app.editor.touch;

public abstract class CacheEntryBase {

    public CacheEntryBase() {
    }

}
