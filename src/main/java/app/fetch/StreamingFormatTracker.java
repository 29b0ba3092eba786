/*
 * Holds a shared debug logger, a timestamp list and a last timestamp starting at -1.
 */
package app.fetch;

import java.util.LinkedList;

public final class StreamingFormatTracker {
    public static final DebugLogger LOGGER = new DebugLogger("StreamingFormatChecker", "");
    public final LinkedList timestamps = new LinkedList<>();
    public long lastTimestamp = -1L;
}
