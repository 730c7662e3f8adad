/*
 * Holds an event holder, an owner, a generator and chunk info, and when run passes the holder's
 * index and its payload, cast to ChunkRequest, to one of three owner methods chosen by caseIndex.
 */
package app.dispatch;

public final class DispatchRunnable implements Runnable {
  public final int caseIndex;
  public final ImageEventListener holder;
  public final DispatchOwner owner;
  public final LoadIdGenerator handler;
  public final MediaChunkInfo callback;

  /**
   * The parameters are stored under other names: cueGroup becomes holder, callback becomes owner,
   * clock becomes handler and position becomes callback.
   */
  public DispatchRunnable(ImageEventListener cueGroup, DispatchOwner callback, LoadIdGenerator clock, MediaChunkInfo position, int i) {
    this.caseIndex = i;
    this.holder = cueGroup;
    this.owner = callback;
    this.handler = clock;
    this.callback = position;
  }

  @Override
  public final void run() {
    // Index 0 calls dispatchFirst, 1 calls dispatchSecond, and any other value, negatives
    // included, calls dispatchDefault.
    switch (this.caseIndex) {
      case 0:
        this.owner.dispatchFirst(this.holder.index, (ChunkRequest) this.holder.payload, this.handler, this.callback);
        return;
      case 1:
        this.owner.dispatchSecond(this.holder.index, (ChunkRequest) this.holder.payload, this.handler, this.callback);
        return;
      default:
        this.owner.dispatchDefault(this.holder.index, (ChunkRequest) this.holder.payload, this.handler, this.callback);
        return;
    }
  }
}
