package app.sequence;

/**
 * Base of PlaceholderBase; like Base it only has the constructors its subclass calls.
 */
public class SimpleBase {
	public SimpleBase(int i) {}
}
