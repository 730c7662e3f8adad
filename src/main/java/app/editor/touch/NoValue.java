/*
 * Cache value that carries no content; each construction makes a new instance, unlike the shared
 * EmptyValue.INSTANCE.
 */
package app.editor.touch;

public final class NoValue implements CacheValue {

	public NoValue() {
	}
}
