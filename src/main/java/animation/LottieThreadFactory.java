package animation;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory
		implements ThreadFactory
{

	/** The group of this pool */
	public final ThreadGroup group;
	/** The next worker ID of this pool */
	public final AtomicInteger threadCount = new AtomicInteger(1);
	/** The naming prefix of this pool */
	public final String namePrefix;
	/** The counter of all thread pools */
	public static final AtomicInteger poolCount = new AtomicInteger(1);

	public LottieThreadFactory()
	{
		SecurityManager s = System.getSecurityManager();
		this.group = (s == null) ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
		// Each factory takes the next pool number, so names read lottie-1-thread-1,
		// lottie-1-thread-2.
		this.namePrefix = "lottie-" + poolCount.getAndIncrement() + "-thread-";
	}

	@Override
	public final Thread newThread(Runnable runnable)
	{
		String name = this.namePrefix + this.threadCount.getAndIncrement();
		// Stack size 0 lets the VM choose.
		Thread thread = new Thread(this.group, runnable, name, 0);

		// Non-daemon threads at maximum priority keep the process alive until they finish.
		thread.setDaemon(false);
		thread.setPriority(10);
		return thread;
	}
}
