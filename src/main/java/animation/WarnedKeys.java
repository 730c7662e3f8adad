/*
 * Holds the process-wide set of warning strings that LottieLog fills.
 */
package animation;

import java.util.HashSet;

public final class WarnedKeys
{
	public static final HashSet<String> keys = new HashSet<>();
}
