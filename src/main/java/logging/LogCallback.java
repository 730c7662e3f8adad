/*
 * Single-method interface, so a lambda can implement it, for handlers that are passed a LogEvent.
 */
package logging;

public interface LogCallback {
    void onLogEvent(LogEvent logEvent);
}
