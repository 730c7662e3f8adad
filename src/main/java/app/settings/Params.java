/*
 * Immutable holder for a count, an enabled flag and a limit, all set at construction.
 */
package app.settings;

public final class Params {
	public final int count;
	public final boolean enabled;
	public final int limit;

	public Params(int count, boolean enabled, int limit) {
		this.count = count;
		this.enabled = enabled;
		this.limit = limit;
	}
}
