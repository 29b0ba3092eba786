/*
 * Runnable that captures an event's origin, name, value and timestamp and later hands them to the
 * owning MeasurementService's logEvent.
 */
package app.fetch;

import java.util.Objects;

final class EventLogTask implements Runnable {
    final String origin;
    final String name;
    final Object value;
    final MeasurementService owner;
    final long timestamp;

    /**
     * The timestamp is fixed when the task is created, not when it runs, so a queued event keeps
     * its original time.
     */
    EventLogTask(MeasurementService service, String origin, String eventName, Object valueObject, long timestamp) {
        this.origin = origin;
        this.name = eventName;
        this.value = valueObject;
        this.timestamp = timestamp;
        Objects.requireNonNull(service);
        this.owner = service;
    }

    @Override
    public final void run() {
        owner.logEvent(origin, name, value, timestamp);
    }
}
