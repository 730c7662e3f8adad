package app.editor.touch;

/**
 * Shared instance of a value without content.
 */
public final class EmptyValue implements CacheValue {
	/**
	 * Shared instance. The implicit public constructor still allows other instances.
	 */
	public static final EmptyValue INSTANCE = new EmptyValue();
}
