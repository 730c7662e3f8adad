package app.dispatch;

/**
 * Loading operations of a media period, with positions in microseconds.
 */
public interface MediaPeriodLoader{

    public boolean isLoading();

    public long getBufferedPositionUs();

    public boolean continueLoading(androidx.media3.exoplayer.interface__2 loadingInfo);

    public void seekToUs(long positionUs);

    public long getNextLoadPositionUs();

}
