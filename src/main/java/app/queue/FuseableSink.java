package app.queue;

import reactive.Observer;

/**
 * A {@link FuseableQueue} that is also an {@link Observer}.
 */
public interface FuseableSink extends FuseableQueue, Observer {}
