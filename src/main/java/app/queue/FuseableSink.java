package app.queue;

import org.reactivestreams.Subscription;

/**
 * A {@link FuseableQueue} that is also a {@link Subscription}.
 */
public interface FuseableSink extends FuseableQueue, Subscription {}
