/*
 * Callback for logging a named event with its source, Bundle data and timestamp.
 */
package app.fetch;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String eventSource, String eventName, Bundle data, long timestamp);
}
