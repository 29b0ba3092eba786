/*
 * Immutable record of a time window: its start and end times, an enabled flag, and an associated
 * RequestItem.
 */
package app.fetch;

final class SessionWindow {
    public final RequestItem config;
    public final long endTime;
    public final boolean enabled;
    public final long startTime;

    SessionWindow(long startTime, long endTime, boolean enabled, RequestItem requestItem) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.config = requestItem;
    }
}
