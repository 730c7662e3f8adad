/*
 * Holds one public mutable int that callers read and update directly.
 */
package animation;

public final class Counter
{
	public int value;
}
