/*
 * Records warning messages in the static set WarnedKeys.keys, adding each distinct string only
 * once; later calls with the same string leave the set unchanged.
 */
package animation;

import java.util.HashSet;

public abstract class LottieLog
{

	public static final WarnedKeys warned = new WarnedKeys();

	public static void clearWarnings()
	{
		warned.getClass();
	}
	public static void warnOnce(String string, Throwable any)
	{
		warned.getClass();
		HashSet<String> set = WarnedKeys.keys;
		if (!set.contains(string))
		{
			set.add(string);
		}
	}
	public static void warnOnce(String string)
	{
		warned.getClass();
		HashSet<String> set = WarnedKeys.keys;
		if (!set.contains(string))
		{
			set.add(string);
		}
	}
}
