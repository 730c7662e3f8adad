/*
 * Groups mutable codec state: a ParsableByteArray buffer, several integer fields, a flag, and a
 * 256-entry int table allocated per instance.
 */
package codec;

import androidx.media3.common.util.ParsableByteArray;

public final class CodecState
{
	public final ParsableByteArray lock;

	public int index;
	public int position;
	public int count;
	public boolean flag;
	public int offset;
	public int level;
	public int mode;
	public final int[] table;

	public CodecState()
	{
		lock = new ParsableByteArray();
		table = new int[256];
	}
}
