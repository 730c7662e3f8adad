/*
 * Plain base class; the int constructor ignores its argument entirely.
 */
package app.sequence;

public class Base {
	public Base() {}

	public Base(int i) {}
}
