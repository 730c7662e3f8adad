package codec;

import app.network2.ByteBuffer2;

/**
 * table is allocated at 256 entries; other fields start at zero or false.
 */
public final class CodecState
{
	public final ByteBuffer2 lock;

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
		lock = new ByteBuffer2();
		table = new int[256];
	}
}
