/*
 * Loading contract: query loading state and positions, continue loading with a LoadingInfo, and
 * seek.
 */
package app.dispatch;

public interface MediaPeriodLoader{

    public boolean isLoading();

    public long getBufferedPositionUs();

    public boolean continueLoading(androidx.media3.exoplayer.LoadingInfo loadingInfo);

    public void seekToUs(long positionUs);

    public long getNextLoadPositionUs();

}
