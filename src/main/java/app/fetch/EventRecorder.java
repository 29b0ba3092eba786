/*
 * Callback for recording a named event, given its source, Bundle payload and timestamp.
 */
package app.fetch;

import android.os.Bundle;

public interface EventRecorder {
    void recordEvent(String eventSource, String eventName, Bundle data, long timestamp);
}
