package app.queue;

import ui.disposable.Disposable;

/**
 * A {@link FuseableQueue} that is also {@link Disposable}.
 */
public interface FuseableQueueHandler extends FuseableQueue, Disposable {}
