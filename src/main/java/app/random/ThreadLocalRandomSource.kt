/*
 * Every draw is delegated to the calling thread's own ThreadLocalRandom rather than a shared
 * generator, so threads never contend for one instance.
 */
package app.random

import app.platform.PlatformRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandomBase {

    constructor() : super(0)

    /**
     * The argument is discarded; both constructors pass 0 to the base.
     */
    constructor(ignored: Int) : super(0)

    /**
     * A new thread-bound generator is fetched on each read, never cached.
     */
    override val threadLocalRandom: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
