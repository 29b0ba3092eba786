/*
 * Runnable that captures an event name and a timestamp and, when run, passes both to
 * EventRecorder.record. The recorder must be non-null at construction.
 */
package app.fetch;

import java.util.Objects;

final class DeferredCall2 implements Runnable {
    final String eventName;
    final long timestamp;
    final EventRecorder target;

    DeferredCall2(EventRecorder recorder, String eventName, long timestamp) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        Objects.requireNonNull(recorder);
        this.target = recorder;
    }

    @Override
    public final void run() {
        this.target.record(this.eventName, this.timestamp);
    }
}
