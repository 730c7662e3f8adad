/*
 * Callback that receives the MediaPeriodLoader passed to onPeriodReady.
 */
package app.dispatch;

public interface MediaPeriodCallback{
    void onPeriodReady(MediaPeriodLoader mediaPeriod);
}
