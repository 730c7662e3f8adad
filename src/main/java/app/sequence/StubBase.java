/*
 * Both constructors pass zero to Base, whose int constructor ignores it.
 */
package app.sequence;

public class StubBase extends Base {
	public StubBase() {
		super(0);
	}

	public StubBase(int i) {
		super(0);
	}
}
