/*
 * Mutable builder for EventRecord. Each setter stores one value and returns the builder for
 * chaining, and build passes the collected values to the EventRecord constructor. Fields never set
 * stay at zero or null, and each call to build produces a new record from the current values.
 */
package app.fetch;

import java.util.Map;

final class EventRecordBuilder {
    private long timestamp;
    private long eventTime;
    private EventMetadata metadata;
    /**
     * Holds the graph given to setSource; build passes it as the record's source.
     */
    private NavGraph name;
    private long createdAt;
    private Map params;
    private long sessionTime;
    /**
     * Holds the value given to setName; build passes it as the record's name.
     */
    private String appName;
    private int priority;

    public final EventRecord build() {
        // The final null fills the constructor's trailing byte[] parameter.
        return new EventRecord(timestamp, name, appName, params, metadata, sessionTime, eventTime, createdAt, priority, null);
    }

    public final EventRecordBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final EventRecordBuilder setSource(NavGraph source) {
        this.name = source;
        return this;
    }

    public final EventRecordBuilder setName(String name) {
        this.appName = name;
        return this;
    }

    public final EventRecordBuilder setParams(Map params) {
        this.params = params;
        return this;
    }

    public final EventRecordBuilder setMetadata(EventMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public final EventRecordBuilder setSessionTime(long sessionTime) {
        this.sessionTime = sessionTime;
        return this;
    }

    public final EventRecordBuilder setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public final EventRecordBuilder setEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public final EventRecordBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
