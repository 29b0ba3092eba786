/*
 * Captures every argument of an event-logging call so the call can be deferred and run later as a
 * Runnable. run passes all nine captured values, in constructor order, to the owner's
 * logEventInternal.
 */
package app.fetch;

import android.os.Bundle;

import java.util.Objects;

final class EventLoggingTask implements Runnable {

    final String name;
    final String origin;
    final long timestamp;
    final long previousTimestamp;
    final Bundle params;
    final boolean isRealtime;
    final boolean isFirstOpen;
    final boolean isUrgent;
    final String sessionName;
    final AnalyticsCore owner;

    /**
     * Only owner is null-checked. The Bundle is stored by reference, so changes the caller makes
     * to it before run executes reach logEventInternal.
     */
    EventLoggingTask(AnalyticsCore owner, String name, String origin, long timestamp, long previousTimestamp, Bundle bundle, boolean isRealtime, boolean isFirstOpen, boolean isUrgent, String sessionName) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = bundle;
        this.isRealtime = isRealtime;
        this.isFirstOpen = isFirstOpen;
        this.isUrgent = isUrgent;
        this.sessionName = sessionName;

        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void run() {
        // The argument order must match logEventInternal's parameter list; swapping the two longs
        // or any of the three booleans would still compile but log the wrong values.
        owner.logEventInternal(this.name, this.origin, this.timestamp, this.previousTimestamp, this.params, this.isRealtime, this.isFirstOpen, this.isUrgent, this.sessionName);
    }
}
