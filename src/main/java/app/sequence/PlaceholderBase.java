/*
 * Both constructors pass zero to the SimpleBase int constructor, ignoring any argument.
 */
package app.sequence;

public class PlaceholderBase extends SimpleBase {
	public PlaceholderBase() {
		super(0);
	}

	public PlaceholderBase(int i) {
		super(0);
	}
}
