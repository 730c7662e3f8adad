package logging;

import runtime.LogEvent;

public interface LogCallback {
    void onLogEvent(LogEvent logEvent);
}
